/*
 * Loads one level and runs its play. createScene builds the wallpaper and HUD, creates a
 * fixed-step Box2D world, then reads level/<id>.lvl through SimpleLevelLoader, turning each entity
 * element into a sprite, enemy, pickup or static body. The per-entity onManagedUpdate overrides
 * poll collidesWith each frame against the player's hidden hart and voeten children, the player
 * itself, or the single thrown apple sprite. Shared instance fields (collisionInt, levelUp,
 * jumpInt, keyInt, gotGem) carry state between those callbacks, while static fields carry drop,
 * spike and explosion requests set from outside this class. The Box2D contact listener keeps the
 * player's foot-contact count from sensor bodies, and the overlays are MenuScene child scenes
 * whose button IDs onMenuItemClicked dispatches. Call order matters: physics before the level, the
 * level before anything that touches player.
 */
package com.weldanor.software.runningralph.season1;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.weldanor.software.runningralph.BaseScene;
import com.weldanor.software.runningralph.Coins;
import com.weldanor.software.runningralph.MFX;
import com.weldanor.software.runningralph.Player;
import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.SFX;
import com.weldanor.software.runningralph.SceneManager;
import com.weldanor.software.runningralph.UserData;
import com.weldanor.software.runningralph.enemies.Apples;
import com.weldanor.software.runningralph.enemies.Barrel;
import com.weldanor.software.runningralph.enemies.BombCrate;
import com.weldanor.software.runningralph.enemies.Crate;
import com.weldanor.software.runningralph.enemies.ExitKey;
import com.weldanor.software.runningralph.enemies.Exitdoor;
import com.weldanor.software.runningralph.enemies.Jas;
import com.weldanor.software.runningralph.enemies.Shoot;
import com.weldanor.software.runningralph.enemies.bee.Bee;
import com.weldanor.software.runningralph.enemies.bee.Bomb;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein1;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein2;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein3;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein4;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein5;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein6;
import com.weldanor.software.runningralph.enemies.plant.Plant1;
import com.weldanor.software.runningralph.enemies.skull.Skull;
import com.weldanor.software.runningralph.enemies.spikes.Spike;
import com.weldanor.software.runningralph.enemies.spikes.Spikes0;
import com.weldanor.software.runningralph.enemies.spikes.Spikes1;
import com.weldanor.software.runningralph.enemies.spikes.Spikes2;
import com.weldanor.software.runningralph.enemies.spikes.Spikes3;
import com.weldanor.software.runningralph.enemies.spikes.Spikes4;
import com.weldanor.software.runningralph.enemies.spikes.Spikes5;
import com.weldanor.software.runningralph.enemies.spikes.Spikes6;
import com.weldanor.software.runningralph.enemies.textures.Grass1;
import com.weldanor.software.runningralph.enemies.textures.Grass10;
import com.weldanor.software.runningralph.enemies.textures.Grass2;
import com.weldanor.software.runningralph.enemies.textures.Grass4;
import com.weldanor.software.runningralph.enemies.textures.Grass6;
import com.weldanor.software.runningralph.enemies.textures.Grass8;
import com.weldanor.software.runningralph.enemies.textures.Grassxs;
import com.weldanor.software.runningralph.enemies.textures.Grassxsh;
import com.weldanor.software.runningralph.enemies.textures.Val;
import com.weldanor.software.runningralph.enemies.vis.Vis;
import com.weldanor.software.runningralph.enemies.yellow.Yellow1;
import com.weldanor.software.runningralph.enemies.yellow.Yellow2;
import com.weldanor.software.runningralph.enemies.yellow.Yellow3;
import com.weldanor.software.runningralph.enemies.yellow.Yellow4;
import com.weldanor.software.runningralph.enemies.yellow.Yellow5;
import com.weldanor.software.runningralph.enemies.yellow.Yellow6;
import com.weldanor.software.runningralph.enemies.zombie.Zombie1;
import com.weldanor.software.runningralph.enemies.zombie.Zombie2;
import com.weldanor.software.runningralph.enemies.zombie.Zombie3;
import com.weldanor.software.runningralph.enemies.zombie.Zombie4;
import com.weldanor.software.runningralph.enemies.zombie.Zombie5;
import com.weldanor.software.runningralph.enemies.zombie.Zombie6;
import com.weldanor.software.runningralph.foil.Paddestoel1;
import com.weldanor.software.runningralph.foil.Paddestoel2;
import com.weldanor.software.runningralph.foil.Steen;
import com.weldanor.software.runningralph.foil.Struik1;
import com.weldanor.software.runningralph.foil.Struik2;
import com.weldanor.software.runningralph.foil.Tree1;
import com.weldanor.software.runningralph.foil.Tree2;
import com.weldanor.software.runningralph.obstacles.Drop;
import com.weldanor.software.runningralph.obstacles.Trap;

import java.io.IOException;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.engine.camera.hud.controls.BaseOnScreenControl;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.SAXUtils;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.andengine.util.level.simple.SimpleLevelLoader;
import org.xml.sax.Attributes;

/**
 * Scene for this episode; it also receives menu item clicks, which is why it implements the menu
 * listener interface.
 * <p>
 * Level scene that drives the player's foot-contact count from sensor contacts, builds the pause,
 * game-over, world-cleared and level-complete overlays, and handles their buttons by menu item ID.
 */
public class S1E1 extends BaseScene implements MenuScene.IOnMenuItemClickListener {

    /**
     * The element and attribute names read for each entity. x and y are read with
     * getIntAttributeOrThrow and type with getAttributeOrThrow, so an entity that lacks any of
     * them stops the whole level load with an exception rather than taking a default.
     */
    private static final String TAG_ENTITY = "entity";
    private static final String TAG_ENTITY_ATTRIBUTE_X = "x";
    private static final String TAG_ENTITY_ATTRIBUTE_Y = "y";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE = "type";

    /**
     * Static, so these four values are shared by every instance of this scene and keep their last
     * values when a new instance is created. setDropNumber writes mDropX and mDropY (the drop
     * position), and setSpikeNumber writes mSpikeX and mSpikeY (the spike shooting position).
     */
    private static float mDropX;
    private static float mSpikeX;
    private static float mDropY;
    private static float mSpikeY;

    /**
     * Public, static and mutable, so any class can change these counters. They start at 0 once,
     * when the class is loaded, and a new scene instance does not reset them by itself.
     * For dropNumber and spikeNumber, 1 means an item drop or a spike shot is pending; the
     * update that acts on it sets it back to 0.
     */
    public static int explode = 0;
    public static int dropNumber = 0;
    public static int spikeNumber = 0;

    // Entity type values used in the level XML
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_EXITDOOR = "exitdoor";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS10 = "grass10";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS8 = "grass8";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS6 = "grass6";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS4 = "grass4";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS2 = "grass2";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS1 = "grass1";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXS = "grassxs";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_CRATE = "crate";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARREL = "barrel";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELGEM = "barrelgem";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELAPPLE = "barrelapple";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELJAS = "barreljas";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELBOM = "barrelbom";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXSDROP = "grassxsdrop";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VAL = "val";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_DROP = "drop";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_TRAP = "trap";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SIGN = "sign";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COIN = "coin";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COINS = "coins";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_KEY = "key";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_APPLE = "apple";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_JAS = "jas";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLAYER = "player";
	// enemies
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLANT = "plant";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEE = "bee";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEEJAS = "beejas";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PIPE = "pipe";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE1 = "zombie1";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE2 = "zombie2";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE3 = "zombie3";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE4 = "zombie4";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE5 = "zombie5";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE6 = "zombie6";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIEJAS = "zombiejas";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE1 = "blue1";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE2 = "blue2";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE3 = "blue3";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE4 = "blue4";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE5 = "blue5";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE6 = "blue6";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW1 = "yellow1";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW2 = "yellow2";
	private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW3 = "yellow3";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW4 = "yellow4";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW5 = "yellow5";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW6 = "yellow6";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOWJAS = "yellowjas";

    /**
     * Every spike type shares spikemonster_reg and the static spike request below; the classes
     * differ, the handling in loadLevel does not.
     */
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES0 = "spikes0";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES1 = "spikes1";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES2 = "spikes2";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES3 = "spikes3";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES4 = "spikes4";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES5 = "spikes5";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES6 = "spikes6";

    /**
     * "gem" places a gem pickup straight from the level file; barrelgem drops one through dropGem
     * instead.
     */
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VIS = "vis";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SKULL = "skull";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GEM = "gem";

    /**
     * Each of these holds the last entity of its type that loadLevel created. A second entity of
     * the same type overwrites the field while the earlier object stays attached to the scene, so
     * the field never lists all instances. exitDoor is the one the key pickup reads later, when it
     * changes the door's tile.
     */
    private Vis vis;
    private Skull skull;
    private Spikes0 spikes0;
    private Spikes1 spikes1;
    private Spikes2 spikes2;
    private Spikes3 spikes3;
    private Spikes4 spikes4;
    private Spikes5 spikes5;
    private Spikes6 spikes6;
    private Yellow1 yellow1;
    private Yellow2 yellow2;
    private Yellow3 yellow3;
    private Yellow4 yellow4;
    private Yellow5 yellow5;
    private Yellow6 yellow6;
    private Yellow3 yellowjas;
    private ZombieKlein1 zombieklein1;
    private ZombieKlein2 zombieklein2;
    private ZombieKlein3 zombieklein3;
    private ZombieKlein4 zombieklein4;
    private ZombieKlein5 zombieklein5;
    private ZombieKlein6 zombieklein6;
    private Zombie1 zombie1;
    private Zombie2 zombie2;
    private Zombie3 zombie3;
    private Zombie4 zombie4;
    private Zombie5 zombie5;
    private Zombie6 zombie6;
    private Zombie3 zombiejas;
    private Paddestoel1 paddestoel1;
    private Plant1 plant1;
    private Paddestoel2 paddestoel2;
    private Tree1 tree1;
    private Tree2 tree2;
    private Struik1 struik1;
    private Struik2 struik2;
    private Steen steen;
    private Spike spike;
    private Drop drop;
    private Trap trap;
    private Barrel barrel;
    private Barrel barrelgem;
    private Barrel barrelapple;
    private Barrel barreljas;
    private Barrel barrelbom;
    private Jas jas;
    private Apples apples;
    private Exitdoor exitDoor;
    private Crate crate;
    private Bomb bomb;
    private ExitKey exitKey;
    private Coins coins;
    private Grassxsh grassxsh;
    private Grassxs grassxs;
    private Grass1 grass1;
    private Grass2 grass2;
    private Grass4 grass4;
    private Grass6 grass6;
    private Grass8 grass8;
    private Grass10 grass10;
    private Val val;
    private Bee bee;
    private Bee beejas;
    private Sprite shoot;
    private Sprite jass;
    /**
     * 0 or 1, kept in step with the ResourcesManager flag and the player by levelUp() and
     * levelDown(). Damage handlers branch on it: at 0 a hit opens the game-over overlay, at 1 the
     * hit only removes the power-up. It is also passed to player.startRunning on every analog
     * change.
     */
    private int levelUp;
    private Sprite gemdrop;
    /**
     * hart and voeten are invisible children of the player, used only as collision boxes. apple,
     * jass, gemdrop and applebag are single scene-level sprites: each shot or drop moves and shows
     * the same object again instead of creating a new one.
     */
    private Sprite wallpaper, shootShade, hart, voeten, key, apple, applebag, applehud, gem, gem2, up, gameovershade, frame, frame2, frame3;
    private int level= UserData.getInstance().getCurrentLevel();
    /**
     * 0 lets the shoot button fire and 1 blocks it. The touch handler sets 1 and resetShootInt
     * returns 0 after 1.1 seconds, which also hides shootShade.
     */
    private int shootInt=0;
    /**
     * Each overlay method assigns a fresh Text to one of these, so after several overlays they
     * refer only to the latest one.
     */
    private Text leveltext, applenumber, gameover, yourscore, endgame, complete, pause;
    /**
     * A copy of the stored score taken at construction. Progress made in this scene is not saved
     * unless it is written back to UserData: addToScore changes only this copy and the HUD text,
     * and completeScene writes this value back.
     */
    private int mScore = UserData.getInstance().getScore();
    /**
     * Created in createPhysics before the level loads. The entity loaders and the Player, Bee and
     * Grassxsh constructors receive it, so it must exist before loadXMLLevel runs.
     */
    private PhysicsWorld physicsWorld;
    /**
     * Set to 0 on each jump press and to 1 by setJumpKill 0.2 seconds later. Every stomp check
     * requires 1, so no stomp registers before the first jump or during the 0.2 seconds after each
     * press. Nothing else sets it back to 0, so it stays 1 between jumps.
     */
    private int jumpInt = 0;
    /**
     * Becomes 1 once the key is touched and never returns to 0 in this scene. From then on the HUD
     * key shows, and the exit door's sensor reacts only while it is 1.
     */
    private int keyInt = 0;
    /**
     * 1 once a gem is collected, whether from the level's gem entity or from gemdrop. It starts
     * gem2's fly-in animation and decides whether completeScene or endGameScene records this
     * level's gem flag.
     */
    private int gotGem = 0;
    /**
     * 5.0 without the power-up and 6.5 with it; only levelDown and levelUp set it. The analog
     * listener multiplies it by the knob's x value.
     */
    private float runSpeed;
    /**
     * The modifiers of the current rightward and leftward throws. Any obstacle that stops the
     * apple unregisters both from it, so the obstacle need not know which direction is flying.
     * Each throw overwrites the matching field.
     */
    private MoveModifier move, move1;
    /**
     * Overwritten by each setJumpKill call. Modifiers created earlier stay registered on the scene
     * and still run.
     */
    private DelayModifier wait;
    private HUD gameHUD;
    private Text mText;
    /**
     * 0 means the player can be hit. The first hit sets 1. On the power-up path a 2.1 second delay
     * returns it to 0, which gives a short window without damage. On the game-over path it stays
     * 1, so the guarded handlers do not open another overlay when the player touches again in
     * later frames.
     */
    private int collisionInt=0;
    /**
     * The scene's child scene during play. Any overlay replaces it through setChildScene, so the
     * resume button must set it again.
     */
    private AnalogOnScreenControl mController;
    private Player player;
    /**
     * Starts at 0 for each new scene instance.
     * 0 while play is running, 1 while an overlay is showing. The back key only opens the pause
     * overlay at 0, so a second press cannot stack another overlay.
     */
    private int backkeycounter = 0;

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public void createScene() {
		// Both tracks are silenced first. initSound at the end of createScene starts gamemusic
		// again and passes the mute state to MFX.
		ResourcesManager.getInstance().gamemusic.setVolume(0);
		ResourcesManager.getInstance().menumusic.setVolume(0);
		// explode is static, so a 1 left by an earlier scene would carry over into this one.
		// Resetting it here means bomb crates from dropBom do not hurt until something sets it to
		// 1 again.
		setExplosionNumber(0);
		createBackground();
		createHUD();

		// The physics world must exist before the level is read, because ground, crates, pipes and
		// sensors create their bodies in physicsWorld while loading.
		createPhysics();

		loadXMLLevel(UserData.getInstance().getCurrentLevel());

		// This needs player, which exists only after the level file's "player" entity has loaded.
		// The same holds for checkLevel, which calls player.levelUp or levelDown.
		createRalphhart();
		createAppleEnJas();
		checkLevel();
		// The controller is set as child scene last. Pause and the other overlays replace it, and
		// onMenuItemClicked's resume case puts it back.
		createController();

		initSound();
	}

	/**
	 * Thin wrapper; the level ID comes from UserData's current level in createScene.
	 */
	private void loadXMLLevel(int levelId) {
		loadLevel(levelId);
	}

	/**
	 * Sets four things together: the ResourcesManager flag through trekJasAan, the local levelUp,
	 * the player's own state, and runSpeed 6.5. The ResourcesManager flag outlives the scene, so
	 * checkLevel in the next scene reads it back and keeps the power-up.
	 */
	private void levelUp() {
		resourcesManager.trekJasAan();
		levelUp = 1;
		player.levelUp();
		runSpeed = 6.5f;
	}

	/**
	 * Mirror of levelUp(): clears all four and sets runSpeed to 5.0. Damage handlers call it when
	 * levelUp is 1, so a hit costs the power-up instead of ending the game.
	 */
	private void levelDown() {
		levelUp = 0;
		resourcesManager.trekJasUit();
		player.levelDown();
		runSpeed = 5.0f;
	}

	/**
	 * Reads back the flag that levelUp() or levelDown() wrote in an earlier scene, and that the
	 * game-over and reload paths clear with trekJasUit. A value other than 0 or 1 calls neither
	 * method, which leaves levelUp at 0 and runSpeed at its default 0.
	 */
	private void checkLevel() {
		if (resourcesManager.getJasAan() == 1) {
			levelUp();
		} else if (resourcesManager.getJasAan() == 0) {
			levelDown();
		}
	}

	/**
	 * hart sits at the player's centre, 5 units up, height 50 scaled by 0.6. Most enemy and pickup
	 * updates test against it with collidesWith. Both sprites stay hidden yet are still used for
	 * collision tests, and as children of player they follow it without extra code.
	 */
	private void createRalphhart() {
		hart = new Sprite(0, 5, resourcesManager.ralphhart_reg, vbom);
		hart.setPosition(player.getWidth() / 2, (player.getHeight() / 2) + 5);
		hart.setHeight(50f);
		hart.setScale(0.6f);
		hart.setVisible(false);
		player.attachChild(hart);

		// voeten is a 35 by 5 strip at local (17, 0), along the player's bottom edge. The
		// checkCollision overrides test it against each enemy's stomp sensor.
		voeten = new Sprite(17f, 0f, resourcesManager.sensor_reg, vbom);
		voeten.setWidth(35f);
		voeten.setHeight(5f);
		voeten.setVisible(false);
		player.attachChild(voeten);
	}

	/**
	 * Each frame the wallpaper follows the player, with x held between 400 and 20000 and y kept at
	 * 240 or above. Example: a player at (150, 300) matches only the third test, which places the
	 * wallpaper at (400, 300). A player at (1000, 100) matches only the second test, which places
	 * it at (1000, 240).
	 */
	private void createBackground() {
		wallpaper = new Sprite(400f, 270f,
				resourcesManager.gamewallpaper_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// The four tests cover the player's position region by region. With x below 400
				// and y below 240, or x above 20000 and y below 240, no test matches and the
				// wallpaper keeps its last position.
				if (player.getX() >= 400
						&& player.getX() <= 20000
						&& player.getY() >= 240)
					wallpaper.setPosition(player.getX(), player.getY());
				if (player.getY() < 240 && player.getX() >= 400
						&& player.getX() <= 20000)
					wallpaper.setPosition(player.getX(), 240);
				if (player.getY() >= 240 && player.getX() < 400) {
					wallpaper.setPosition(400, player.getY());
				}
				if (player.getY() >= 240
						&& player.getX() > 20000)
					wallpaper.setPosition(20000,
							player.getY());
			}
		};
		wallpaper.setScale(2f);
		attachChild(wallpaper);
	}

	/**
	 * Creates the four reusable scene sprites behind throws and drops. Each pickup hides itself
	 * and sets setIgnoreUpdate(true), so its collision check stops until a drop method places it
	 * and turns updates back on.
	 */
	private void createAppleEnJas() {
		apple = new Sprite(0, 0, resourcesManager.apple_reg, vbom);
		apple.setVisible(false);
		attachChild(apple);

		// Taking jass grants the power-up only while levelUp is 0, but the sprite disappears and
		// stops updating either way. dropJass and dropJas turn its updates back on when they place
		// it again.
		jass = new Sprite(0, 0, resourcesManager.jas_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this)) {
					if (levelUp == 0) {
						levelUp();
						ResourcesManager.getInstance().powerup.play();
					}
					setVisible(false);
					setIgnoreUpdate(true);
				}
			}
		};
		jass.setVisible(false);
		jass.setScale(1.4f);
		attachChild(jass);

		// Each frame it first reads this level's gem flag from UserData and, if that is already 1,
		// hides itself and stops updating; levels outside 1 to 18 match no case. Touching the
		// player then sets gotGem to 1, adds 200 points and plays the gem sound, once only,
		// because updates stop straight after.
		gemdrop = new Sprite(0, 0, resourcesManager.gemgame_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				switch (UserData.getInstance().getCurrentLevel()) {
				case 1:
					if (UserData.getInstance().getGem1() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 2:
					if (UserData.getInstance().getGem2() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 3:
					if (UserData.getInstance().getGem3() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 4:
					if (UserData.getInstance().getGem4() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 5:
					if (UserData.getInstance().getGem5() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 6:
					if (UserData.getInstance().getGem6() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 7:
					if (UserData.getInstance().getGem7() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 8:
					if (UserData.getInstance().getGem8() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 9:
					if (UserData.getInstance().getGem9() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 10:
					if (UserData.getInstance().getGem10() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 11:
					if (UserData.getInstance().getGem11() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 12:
					if (UserData.getInstance().getGem12() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 13:
					if (UserData.getInstance().getGem13() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 14:
					if (UserData.getInstance().getGem14() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 15:
					if (UserData.getInstance().getGem15() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 16:
					if (UserData.getInstance().getGem16() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 17:
					if (UserData.getInstance().getGem17() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				case 18:
					if (UserData.getInstance().getGem18() == 1) {
						setVisible(false);
						setIgnoreUpdate(true);
					}
					break;
				}
				if (player.collidesWith(this)) {
					gotGem = 1;
					addToScore(200);
					ResourcesManager.getInstance().gemsound.play();
					setVisible(false);
					setIgnoreUpdate(true);
				}
			}
		};
		gemdrop.setVisible(false);
		attachChild(gemdrop);

		// Touching hart adds five apples through addApples and hides the bag until dropApples
		// places it again.
		applebag = new Sprite(0, 0, resourcesManager.bag_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this)) {
					ResourcesManager.getInstance().apple.play();
					addApples();
					setVisible(false);
					setIgnoreUpdate(true);
				}
			}
		};
		applebag.setScale(0.9f);
		applebag.setVisible(false);
		attachChild(applebag);
	}

	/**
	 * Waits one second, then plays the drop sound and moves the single shared jass sprite to (x,
	 * y). A second drop before pickup moves that same sprite, so at most one jass shows at a time.
	 * Used by beejas, zombiejas and yellowjas.
	 */
	private void dropJass(final float x, final float y) {
		DelayModifier wait = new DelayModifier(1) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				ResourcesManager.getInstance().dropjas.play();
				jass.setPosition(x, y);
				jass.setIgnoreUpdate(false);
				jass.setVisible(true);
			}
		};
		this.registerEntityModifier(wait);
	}

	/**
	 * Called by the barreljas barrel. It places the same shared jass sprite as dropJass and
	 * re-enables its updates, so its pickup check runs again.
	 */
	private void dropJas(final float x, final float y) {
		// Drops a jass after one second.
		DelayModifier wait = new DelayModifier(1f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				ResourcesManager.getInstance().dropjas.play();
				jass.setPosition(x, y);
				jass.setIgnoreUpdate(false);
				jass.setVisible(true);
			}
		};
		registerEntityModifier(wait);
	}

	/**
	 * Waits one second, then drops the gem only if this level's gem flag is still 0, so a gem
	 * collected on an earlier run does not come back. For levels outside 1 to 18 nothing is
	 * dropped.
	 */
	private void dropGem(final float x, final float y) {
		DelayModifier wait = new DelayModifier(1f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				switch (UserData.getInstance().getCurrentLevel()) {
				case 1:
					if (UserData.getInstance().getGem1() == 0) {
						dropIt(x, y);
					}
					break;
				case 2:
					if (UserData.getInstance().getGem2() == 0) {
						dropIt(x, y);
					}
					break;
				case 3:
					if (UserData.getInstance().getGem3() == 0) {
						dropIt(x, y);
					}
					break;
				case 4:
					if (UserData.getInstance().getGem4() == 0) {
						dropIt(x, y);
					}
					break;
				case 5:
					if (UserData.getInstance().getGem5() == 0) {
						dropIt(x, y);
					}
					break;
				case 6:
					if (UserData.getInstance().getGem6() == 0) {
						dropIt(x, y);
					}
					break;
				case 7:
					if (UserData.getInstance().getGem7() == 0) {
						dropIt(x, y);
					}
					break;
				case 8:
					if (UserData.getInstance().getGem8() == 0) {
						dropIt(x, y);
					}
					break;
				case 9:
					if (UserData.getInstance().getGem9() == 0) {
						dropIt(x, y);
					}
					break;
				case 10:
					if (UserData.getInstance().getGem10() == 0) {
						dropIt(x, y);
					}
					break;
				case 11:
					if (UserData.getInstance().getGem11() == 0) {
						dropIt(x, y);
					}
					break;
				case 12:
					if (UserData.getInstance().getGem12() == 0) {
						dropIt(x, y);
					}
					break;
				case 13:
					if (UserData.getInstance().getGem13() == 0) {
						dropIt(x, y);
					}
					break;
				case 14:
					if (UserData.getInstance().getGem14() == 0) {
						dropIt(x, y);
					}
					break;
				case 15:
					if (UserData.getInstance().getGem15() == 0) {
						dropIt(x, y);
					}
					break;
				case 16:
					if (UserData.getInstance().getGem16() == 0) {
						dropIt(x, y);
					}
					break;
				case 17:
					if (UserData.getInstance().getGem17() == 0) {
						dropIt(x, y);
					}
					break;
				case 18:
					if (UserData.getInstance().getGem18() == 0) {
						dropIt(x, y);
					}
					break;
				}
			}
		};
		registerEntityModifier(wait);
	}

	/**
	 * Plays the drop sound and shows gemdrop at (x, y). gemdrop's own update then rechecks the
	 * level's flag and the player overlap.
	 */
	private void dropIt(float x, float y) {
		ResourcesManager.getInstance().dropjas.play();
		gemdrop.setPosition(x, y);
		gemdrop.setVisible(true);
	}

	/**
	 * Waits one second, then shows the shared applebag at the barrel's position with updates on,
	 * so its hart check runs again.
	 */
	private void dropApples(final float x, final float y) {
		DelayModifier wait = new DelayModifier(1f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				ResourcesManager.getInstance().dropjas.play();
				applebag.setPosition(x, y);
				applebag.setIgnoreUpdate(false);
				applebag.setVisible(true);
			}
		};
		registerEntityModifier(wait);
	}

	/**
	 * While explode is 1, bomb crates made by dropBom test the player's hart each frame. In this
	 * class it is only ever set to 0, in createScene.
	 */
	public static int getExplosionNumber() {
		return explode;
	}

	public static void setExplosionNumber(int number) {
		explode = number;
	}

	/**
	 * Each call attaches a new BombCrate at the barrel's position. While explode is 1 and hart
	 * overlaps the crate, collisionInt lets only one hit through. Without the power-up the
	 * game-over overlay opens. With it, the power-up is lost and resetCollisionInt allows hits
	 * again after 2.1 seconds.
	 */
	private void dropBom(float x, float y) {
		BombCrate boxBomb = new BombCrate(x, y,
				resourcesManager.bomcrate_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// Checks whether the explosion hits the heart.
				if (S1E1.explode == 1) {
					if (hart.collidesWith(this)) {
						if (collisionInt == 0) {
							collisionInt = 1;

							// Without a level up the game is over.
							if (levelUp == 0) {
								setChildScene(gameoverScene(), false, true, true);
							}

							// With a level up the player loses it and gets hurt.
							if (levelUp == 1) {
								levelDown();
								player.showHurt();
								resetCollisionInt();
							}
						}
					}
				}
			}
		};
		attachChild(boxBomb);
	}

	/**
	 * Passes 1 to setApples, where addApples passes 5 and shootApples passes -1, then refreshes
	 * the HUD count.
	 */
	private void addApple() {
		resourcesManager.setApples(1);
		updateAppleNumber(); // Updates number on HUD.
	}

	private void addApples() {
		resourcesManager.setApples(5);
		updateAppleNumber(); // Updates number on HUD.
	}

	private synchronized int getShootInt() {
		return shootInt;
	}

	/**
	 * The cooldown is 1.1 seconds, a little longer than the 1-second throw in shootApples. The
	 * previous flight's modifier has therefore finished before the next shot overwrites move or
	 * move1.
	 */
	private void resetShootInt() {
		// Allows the next apple after 1.1 seconds.
		DelayModifier wait = new DelayModifier(1.1f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				shootShade.setVisible(false);
				shootInt = 0;
			}
		};
		registerEntityModifier(wait);
	}

	/**
	 * Each jump press registers a new 0.2 second modifier on the scene. Two quick presses leave
	 * two running, and each sets jumpInt to 1 when it finishes.
	 */
	private void setJumpKill() {
		// Sets jumpInt to 1, 0.2 seconds after a jump.
		wait = new DelayModifier(.2f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				jumpInt = 1;
			}
		};
		registerEntityModifier(wait);
	}

	/**
	 * The HUD is drawn in camera space and does not scroll with the level. The shoot and jump
	 * sprites are registered as touch areas so their onAreaTouched runs. Overlays set the camera's
	 * HUD to null, which hides all of this until resume sets gameHUD back.
	 */
	private void createHUD() {
		gameHUD = new HUD();

		//Shoot class. Is called when you trigger the shoot-HUD-button.
		Shoot mShoot = new Shoot(0, 0, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only a finger going down fires, so holding the button throws one apple. A shot
				// needs a non-zero apple count and shootInt 0. player.getCheckFlip() picks the
				// direction: 0 throws toward increasing x and 1 toward decreasing x.
				if (pSceneTouchEvent.isActionDown()) {
					if (resourcesManager.getApples() != 0) {
						// Gets shootInt.
						getShootInt();
						// Only shoots when no shot is cooling down.
						if (shootInt == 0) {
							shootShade.setVisible(true);
							//If player flip = 0 ->  shootApples(0)
							if (player.getCheckFlip() == 0) {
								shootApples(0);
							}
							//If player flip = 1 -> shootApples(1)
							else if (player.getCheckFlip() == 1) {
								shootApples(1);
							}
							//ShootInt is set to 1.
							shootInt = 1;
							// Resets shootInt after the cooldown.
							resetShootInt();
						}
					}
				}
				// Returning true claims the touch for this button in both branches, even when no
				// shot is fired.
				return true;
			}
		};

		// Register and attach touchArea.
		gameHUD.registerTouchArea(mShoot);
		gameHUD.attachChild(mShoot);

		// Jump
		up = new Sprite(710, 90, resourcesManager.up_reg, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// If ActionDown.
				if (pSceneTouchEvent.isActionDown()) {
					//Player.jump() is called
					player.jump();
					// jumpInt is reset.
					jumpInt = 0;
					//In 0.2 seconds, JumpInt is set to ONE.
					setJumpKill();
				}
				return true;

			}
		};
		// Each press on the jump button calls player.jump(), sets jumpInt to 0 and starts
		// setJumpKill. That sequence is what keeps stomps off for 0.2 seconds after the press.
		up.setScale(1.8f);
		gameHUD.registerTouchArea(up);
		gameHUD.attachChild(up);

		// Shown when a shot fires. It is hidden again by resetShootInt, or by this per-frame check
		// as soon as the apple count is 0.
		shootShade = new Sprite(730, 200, resourcesManager.shootshade_reg, vbom) {

			// Hides the shootShade while no apples are left.
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// If apples = 0 -> shootShade = off.

				if (ResourcesManager.getInstance().getApples() == 0) {
					setVisible(false);
				}
			}
		};
		shootShade.setVisible(false);
		shootShade.setScale(1.4f);
		gameHUD.attachChild(shootShade);

		// :::::::::::  GEM  ::::::::::

		//MAIN GEM ON HUD.
		gem = new Sprite(750, 430, resourcesManager.gemgame_reg, vbom);
		// The HUD gem starts visible, and the switch below hides it while this level's flag is 0;
		// gem2's fly-in shows it again. Example: on level 3 with getGem3() at 0 it hides, and
		// after the gem is collected it reappears when the 2 second animation ends. For levels
		// outside 1 to 18 it stays visible.
		gameHUD.attachChild(gem);
		// Hides the HUD gem while this level's gem value is 0.
		switch (UserData.getInstance().getCurrentLevel()) {
		case 1:
			if (UserData.getInstance().getGem1() == 0) {
				gem.setVisible(false);
			}
			break;
		case 2:
			if (UserData.getInstance().getGem2() == 0) {
				gem.setVisible(false);
			}
			break;
		case 3:
			if (UserData.getInstance().getGem3() == 0) {
				gem.setVisible(false);
			}
			break;
		case 4:
			if (UserData.getInstance().getGem4() == 0) {
				gem.setVisible(false);
			}
			break;
		case 5:
			if (UserData.getInstance().getGem5() == 0) {
				gem.setVisible(false);
			}
			break;
		case 6:
			if (UserData.getInstance().getGem6() == 0) {
				gem.setVisible(false);
			}
			break;
		case 7:
			if (UserData.getInstance().getGem7() == 0) {
				gem.setVisible(false);
			}
			break;
		case 8:
			if (UserData.getInstance().getGem8() == 0) {
				gem.setVisible(false);
			}
			break;
		case 9:
			if (UserData.getInstance().getGem9() == 0) {
				gem.setVisible(false);
			}
			break;
		case 10:
			if (UserData.getInstance().getGem10() == 0) {
				gem.setVisible(false);
			}
			break;
		case 11:
			if (UserData.getInstance().getGem11() == 0) {
				gem.setVisible(false);
			}
			break;
		case 12:
			if (UserData.getInstance().getGem12() == 0) {
				gem.setVisible(false);
			}
			break;
		case 13:
			if (UserData.getInstance().getGem13() == 0) {
				gem.setVisible(false);
			}
			break;
		case 14:
			if (UserData.getInstance().getGem14() == 0) {
				gem.setVisible(false);
			}
			break;
		case 15:
			if (UserData.getInstance().getGem15() == 0) {
				gem.setVisible(false);
			}
			break;
		case 16:
			if (UserData.getInstance().getGem16() == 0) {
				gem.setVisible(false);
			}
			break;
		case 17:
			if (UserData.getInstance().getGem17() == 0) {
				gem.setVisible(false);
			}
			break;
		case 18:
			if (UserData.getInstance().getGem18() == 0) {
				gem.setVisible(false);
			}
			break;
		}

		// Animation when a gem gets picked up: it flies to the HUD gem.
		gem2 = new Sprite(400, 240, resourcesManager.gemgame_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);

				if (gotGem == 1) {
					gem2.setVisible(true); // Moving gem animation becomes VISIBLE.

					MoveModifier move = new MoveModifier(2, getX(), getY(),
							750, 430) {
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							setVisible(false); // Animation becomes OFF.
							setIgnoreUpdate(true);
							gem.setVisible(true); // Gem on HUD becomes VISIBLE.
						}
					};
					registerEntityModifier(move); // Start moving animation.
				}
			}
		};

		gem2.setVisible(false);
		gameHUD.attachChild(gem2);

		// Polls keyInt each frame. Because keyInt never returns to 0, the key stays shown once it
		// is visible.
		key = new Sprite(700, 430, resourcesManager.key_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// Shows the key once keyInt is 1.
				if (keyInt == 1) {
					key.setVisible(true);
				}
			}
		};
		key.setVisible(false);
		gameHUD.attachChild(key);

		// :::::::::::::::::::::::::::::::::::::

		yourscore = new Text(20, 430, resourcesManager.gameFont,
				"Score: 0123456789", new TextOptions(HorizontalAlign.CENTER), vbom);
		yourscore.setScale(0.5f);
		// The initial string gives this Text a capacity of 17 characters, so "Score: " leaves room
		// for the ten digits of any int score. addToScore writes into the same Text.
		yourscore.setText("Score: " + UserData.getInstance().getScore());
		yourscore.setAnchorCenter(0, 0);
		gameHUD.attachChild(yourscore);

		applehud = new Sprite(30, 410, resourcesManager.apple_reg, vbom);
		gameHUD.attachChild(applehud);

		// The initial string reserves 13 characters, but only the bare number is written, so the
		// "= " prefix shows only until this first setText. Any int written as text needs at most
		// 11 characters.
		applenumber = new Text(60, 410, resourcesManager.gameFont,
				"= 0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
		applenumber.setText(String.valueOf(resourcesManager.getApples()));
		applenumber.setScale(0.5f);
		gameHUD.attachChild(applenumber);

		// "Level: 0123456789 " reserves 18 characters. "Level: " plus up to 11 characters for any
		// int level fits.
		leveltext = new Text(400, 450, resourcesManager.gameFont,
				"Level: 0123456789 ", new TextOptions(HorizontalAlign.CENTER),
				vbom);
		leveltext.setText("Level: " + UserData.getInstance().getCurrentLevel());
		leveltext.setScale(.5f);
		gameHUD.attachChild(leveltext);

		// Set once the HUD is complete. Overlays set it to null and the resume case of
		// onMenuItemClicked restores gameHUD.
		camera.setHUD(gameHUD);
	}

	/**
	 * Example: with mScore at 1500, a gem pickup calls addToScore(200), which gives 1700 and shows
	 * "Score: 1700". Enemy kills pass 100 and coins pass 10.
	 */
	private void addToScore(int points) {
		mScore += points;
		// Must fit the 17-character capacity set in createHUD.
		yourscore.setText("Score: " + mScore);
	}

	/**
	 * Takes one apple, then flies the shared apple sprite for one second from 10 units below the
	 * player to 700 units away horizontally. Example: a player at (1200, 300) with direction 0
	 * throws from (1200, 290) to (1900, 290); direction 1 ends at (500, 290). A finished flight
	 * hides the apple and parks it at (0, 0), the same state an obstacle leaves it in when it
	 * stops the apple.
	 */
	private void shootApples(int direction) {
		resourcesManager.setApples(-1);
		ResourcesManager.getInstance().gooi.play();
		updateAppleNumber(); // Updates number on HUD.
		apple.setVisible(true);
		switch (direction) {
		case 0:
			move = new MoveModifier(1, player.getX(), player.getY() - 10,
					700 + player.getX(), player.getY() - 10) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					apple.setVisible(false);
					apple.setPosition(0, 0);
				}
			};
			apple.registerEntityModifier(move);
			break;
		case 1:
			move1 = new MoveModifier(1, player.getX(), player.getY() - 10,
					player.getX() - 700, player.getY() - 10) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					apple.setVisible(false);
					apple.setPosition(0, 0);
				}
			};
			apple.registerEntityModifier(move1);
			break;
		}
	}

	private void updateAppleNumber() {
		applenumber.setText(String.valueOf(resourcesManager.getApples()));
	}

	/**
	 * 60 fixed steps per second, gravity 15 units downward on y, and the third argument false
	 * stops bodies from sleeping. Registering the world as an update handler makes the scene step
	 * it each frame. The contact listener is attached before any body exists.
	 */
	private void createPhysics() {
		physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0,
				-15), false);
		physicsWorld.setContactListener(contactListener());
		registerUpdateHandler(physicsWorld);
	}

	/**
	 * The knob's x value, from -1 to 1, times runSpeed gives the speed passed to startRunning
	 * together with levelUp. Example: knob fully right with the power-up gives 6.5, and half left
	 * without it gives -2.5. The y value is ignored, and 0.01 is the time between control updates.
	 */
	private void createController() {
		mController = new AnalogOnScreenControl(50,
				60, camera,  // set up analog feature 
				resourcesManager.controlerBase_reg, resourcesManager.controlerKnob_reg,
				.01f, vbom, new AnalogOnScreenControl.IAnalogOnScreenControlListener() {

					@Override
					public void onControlChange(
							BaseOnScreenControl pBaseOnScreenControl,
							float pValueX, float pValueY) {
						player.startRunning(levelUp, runSpeed * pValueX);
					}

					@Override
					public void onControlClick(
							AnalogOnScreenControl pAnalogOnScreenControl) {
					}
				});
		mController.refreshControlKnobPosition();
		mController.setScale(2.2f);
		setChildScene(mController);
	}

	/**
	 * Read by bee and beejas updates before they test the flag.
	 */
	public static int getDropNumber() {
		return dropNumber;
	}


	/**
	 * Increments the flag rather than setting it, and stores the latest position. Bee updates act
	 * only when the value is exactly 1, and then write 0. Example: two calls before any bee update
	 * leave 2, which matches neither check, so no Bomb is created for either call.
	 */
	public static void setDropNumber(float pX, float pY) {
		dropNumber++;
		mDropX = pX;
		mDropY = pY;
	}

	/**
	 * Creates a new Bomb at the given point; the bee updates pass the stored drop position. It
	 * uses the damage rule of the other hazards: game over without the power-up, otherwise
	 * levelDown and an inline 2.1 second delay before collisionInt returns to 0.
	 */
	public void dropItem(float pX, float pY) {
		bomb = new Bomb(pX, pY, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this)) {

					if (collisionInt == 0) {
						collisionInt = 1;
						if (levelUp == 0) {
							setChildScene(gameoverScene(), false, true, true);
						}
						if (levelUp == 1) {
							levelDown();
							player.showHurt();
							DelayModifier wait = new DelayModifier(2.1f) {
								@Override
								protected void onModifierFinished(IEntity pItem) {
									super.onModifierFinished(pItem);
									collisionInt = 0;
								}
							};
							registerEntityModifier(wait);
						}
					}
				}
			}
		};
		attachChild(bomb);
	}

	/**
	 * Read by each spike enemy's update before it tests the flag.
	 */
	public static int getSpikeNumber() {
		return spikeNumber;
	}

	/**
	 * Same rule as setDropNumber: only a value of exactly 1 is acted on, by the first spike enemy
	 * whose update runs, which then writes 0.
	 */
	public static void setSpikeNumber(float pX, float pY) {
		spikeNumber++;
		mSpikeX = pX;
		mSpikeY = pY;
	}

	/**
	 * Attaches a new Spike at the stored shooting position. Touching hart follows the same damage
	 * rule and 2.1 second reset as dropItem.
	 */
	public void shootSpikes(float pX, float pY) {
		spike = new Spike(pX, pY, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this)) {

					if (collisionInt == 0) {
						collisionInt = 1;
						if (levelUp == 0) {
							setChildScene(gameoverScene(), false, true, true);
						}
						if (levelUp == 1) {
							levelDown();
							player.showHurt();
							DelayModifier wait = new DelayModifier(2.1f) {
								@Override
								protected void onModifierFinished(IEntity pItem) {
									super.onModifierFinished(pItem);
									collisionInt = 0;
								}
							};
							registerEntityModifier(wait);
						}
					}
				}
			}
		};
		attachChild(spike);
	}

	// ---------------------------------------------
	// LEVEL SPECIFIC LOADING DATA
	// ---------------------------------------------

	// Reads the level file and creates the sprites, enemies, obstacles and physics bodies for each entity.
	private void loadLevel(int levelID) {

		// One loader per call. The two entity loaders registered below handle the root "level"
		// element and each "entity" element.
		final SimpleLevelLoader levelLoader = new SimpleLevelLoader(vbom);

		// Density 10, elasticity 0, friction 0. The grass, crate and pipe bodies share this
		// definition.
		final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10, 0, 0);

		// Handles the root "level" element. Its width and height set the camera bounds, and
		// returning the scene makes it the parent that each entity element's returned sprite is
		// attached to.
		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>("level") {
			public IEntity onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData) throws IOException {
				final int width = SAXUtils.getIntAttributeOrThrow(pAttributes, "width");
				final int height = SAXUtils.getIntAttributeOrThrow(pAttributes, "height");

				camera.setBounds(0, 0, width, height); // here we set camera bounds
                camera.setBoundsEnabled(true);

				return S1E1.this;
			}
		});

		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>(TAG_ENTITY) {
			public IEntity onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData) throws IOException {
				// x and y are whole numbers from the file. Many branches add fixed offsets to them
				// before creating sprites.
				final int x = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_X);
				final int y = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_Y);
				final String type = SAXUtils.getAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_TYPE);

				final Sprite levelObject;


		
					/* Ground */
		if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS10)) //level substance
		{

			
			// Ground tiles override onManagedUpdate only to stop the thrown apple: both flight
			// modifiers are unregistered and the apple is hidden and parked at (0, 0). The same
			// block is repeated on each grass size, the crate and the grassxsh tile.
			grass10 = new Grass10(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass10;
			// Decorations sit at fixed offsets from the tile's x, on the same y, so moving a
			// grass10 tile in the file moves its mushrooms, trees, stone and bushes with it.
			paddestoel1 = new Paddestoel1(x + 200,y, vbom); //mushroom
			attachChild(paddestoel1);
			tree2 = new Tree2(x + 100,y, vbom); //tree
			attachChild(tree2);
			paddestoel2 = new Paddestoel2(x + 250,y, vbom); //mushroom
			attachChild(paddestoel2);
			steen = new Steen(x + 300,y, vbom); //stone
			attachChild(steen);
			struik1 = new Struik1(x + 500,y, vbom); //bush
			attachChild(struik1);	
			struik2 = new Struik2(x + 700,y, vbom); //bush
			attachChild(struik2);
			tree1 = new Tree1(x + 900,y, vbom); //tree
			attachChild(tree1);	    
			// The contact listener tests none of the grass bodies' user data names. Landing on the
			// tile body itself therefore leaves the foot-contact count unchanged, and only the
			// sensor above it counts.
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass10");

			// The connector copies position from the body to the sprite but not rotation. For a
			// static body neither changes after creation.
			physicsWorld.registerPhysicsConnector(new PhysicsConnector(levelObject, body, true, false));
			
			// A separate sensor strip 20 above the tile's y and 500 to its right. Its width of 990
			// is twice that offset minus 10, a pattern that grass8 (400, 790), grass6 (300, 590),
			// grass4 (200, 390), grass2 (100, 190), grass1 (50, 90) and grassxs (25, 40) also
			// follow.
			final Sprite sensor10 = new Sprite(x + 500, y + 20, resourcesManager.sensor_reg, vbom);
			sensor10.setWidth(990);
			sensor10.setVisible(false);

			// Sensor fixtures report begin and end contact but give no collision response. The
			// player passes through them while the contact listener counts foot contacts.
			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod10 = PhysicsFactory.createBoxBody(physicsWorld, sensor10, BodyDef.BodyType.StaticBody, areaFixtureDef);
			// This string must match the one tested in both beginContact and endContact, or
			// increases and decreases of the foot-contact count stop pairing up.
			bod10.setUserData("sensor10");

			attachChild(sensor10);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS8)) //level substance
		{

			
			grass8 = new Grass8(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			// A shorter tile than grass10: fewer decorations, placed at offsets up to 550, plus a
			// 790-wide sensor.
			levelObject = grass8;
		
			steen = new Steen(x + 100,y, vbom); //stone
			attachChild(steen);	
			paddestoel1 = new Paddestoel1(x + 150,y, vbom); //mushroom
			attachChild(paddestoel1);
			struik1 = new Struik1(x + 300,y, vbom); //bush
			attachChild(struik1);	
			tree1 = new Tree1(x + 400,y, vbom); //tree
			attachChild(tree1);
			struik2 = new Struik2(x + 450,y, vbom); //bush
			attachChild(struik2);			
			paddestoel2 = new Paddestoel2(x + 550,y, vbom); //mushroom
			attachChild(paddestoel2);

			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass8");

			physicsWorld.registerPhysicsConnector(new PhysicsConnector(levelObject, body, true, false));
	
			final Sprite sensor8 = new Sprite(x + 400, y + 20, resourcesManager.sensor_reg, vbom);
			sensor8.setWidth(790);
			sensor8.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod8 = PhysicsFactory.createBoxBody(physicsWorld, sensor8, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bod8.setUserData("sensor8");

			attachChild(sensor8);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS6)) //level substance
		{

			
			grass6 = new Grass6(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass6;
			
			struik1 = new Struik1(x + 100,y, vbom); //bush
			attachChild(struik1);
			tree1 = new Tree1(x + 200,y, vbom); //tree
			attachChild(tree1);
			struik2 = new Struik2(x + 400,y, vbom); //bush
			attachChild(struik2);
			tree2 = new Tree2(x + 450,y, vbom); //tree
			attachChild(tree2);		

			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass6");

			physicsWorld.registerPhysicsConnector(new PhysicsConnector(levelObject, body, true, false));
			
			final Sprite sensor6 = new Sprite(x + 300, y + 20, resourcesManager.sensor_reg, vbom);
			sensor6.setWidth(590);
			sensor6.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod6 = PhysicsFactory.createBoxBody(physicsWorld, sensor6, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bod6.setUserData("sensor6");

			attachChild(sensor6);
		}
		
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS4)) //level substance
		{

		
			grass4 = new Grass4(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass4;

			paddestoel2 = new Paddestoel2(x + 50,y, vbom); //mushroom
			attachChild(paddestoel2);
			struik1 = new Struik1(x + 200,y, vbom); //bush
			attachChild(struik1);
			paddestoel1 = new Paddestoel1(x + 300,y, vbom); //mushroom
			attachChild(paddestoel1);


			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass4");

			physicsWorld.registerPhysicsConnector(new PhysicsConnector(levelObject, body, true, false));
			
			final Sprite sensor4 = new Sprite(x + 200, y + 20, resourcesManager.sensor_reg, vbom);
			sensor4.setWidth(390);
			sensor4.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod4 = PhysicsFactory.createBoxBody(physicsWorld, sensor4, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bod4.setUserData("sensor4");

			attachChild(sensor4);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS2)) //level substance
		{

		
			grass2 = new Grass2(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass2;

			paddestoel1 = new Paddestoel1(x + 75,y, vbom); //mushroom
			attachChild(paddestoel1);
			struik2 = new Struik2(x + 150,y, vbom); //bush
			attachChild(struik2);


			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass2");

			physicsWorld.registerPhysicsConnector(new PhysicsConnector(levelObject, body, true, false));
			
			final Sprite sensor2 = new Sprite(x + 100, y + 20, resourcesManager.sensor_reg, vbom);
			sensor2.setWidth(190);
			sensor2.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod2 = PhysicsFactory.createBoxBody(physicsWorld, sensor2, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bod2.setUserData("sensor2");

			attachChild(sensor2);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS1)) //level substance
		{

			
			grass1 = new Grass1(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass1;


			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass1");
			
			final Sprite sensor1 = new Sprite(x + 50, y + 20, resourcesManager.sensor_reg, vbom);
			sensor1.setWidth(90);
			sensor1.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod1 = PhysicsFactory.createBoxBody(physicsWorld, sensor1, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bod1.setUserData("sensor1");

			attachChild(sensor1);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXS)) //level substance
		{
		
			grassxs = new Grassxs(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grassxs;

			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grassxs");
			
			final Sprite sensor = new Sprite(x + 25, y + 20, resourcesManager.sensor_reg, vbom);
			sensor.setWidth(40);
			sensor.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body sens = PhysicsFactory.createBoxBody(physicsWorld, sensor, BodyDef.BodyType.StaticBody, areaFixtureDef);
			sens.setUserData("sensor");

			attachChild(sensor);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_CRATE)) //usable crate
		{
			// The crate is a static box. Its foot sensor, 40 wide, sits 50 to the right of the
			// crate's x and 85 above its y, and is named "sensorcrate" for the contact listener.
			crate = new Crate(x, y, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = crate;

			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("crate");
			
			final Sprite sensorcrate = new Sprite(x + 50, y + 85, resourcesManager.sensor_reg, vbom);
			sensorcrate.setWidth(40);
			sensorcrate.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bodcrate = PhysicsFactory.createBoxBody(physicsWorld, sensorcrate, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bodcrate.setUserData("sensorcrate");

			attachChild(sensorcrate);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARREL)) //barrel

		{
			// Barrels get no body in this branch. breakInt, one per barrel, lets a stomp break the
			// barrel only once. This plain barrel drops nothing; the next four types differ only
			// in what breaking them drops.
			barrel = new Barrel(x, y, resourcesManager.barrel_reg, vbom)
			{
				int breakInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
						if(apple.collidesWith(this)) {
							ResourcesManager.getInstance().wood.play();
							apple.unregisterEntityModifier(move);
							apple.unregisterEntityModifier(move1);
							breekOpen();
							apple.setVisible(false); // removing collided object
							apple.setPosition(0, 0);
						}
				}

				// A stomp needs voeten over the barrel's sensbarrel and jumpInt 1. It also calls
				// player.killBarrel before opening the barrel.
				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbarrel) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(breakInt == 0)
					{
						breakInt = 1;
						player.killBarrel();
						breekOpen();
						
					}
				}	

			};
				
			levelObject = barrel;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELGEM)) //barrel with a gem

		{
			// Like barrel, but breaking it by apple or by stomp schedules dropGem at the barrel's
			// position. dropGem then checks the level's gem flag.
			barrelgem = new Barrel(x, y, resourcesManager.barrel_reg, vbom)
			{
				int breakInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
						if(apple.collidesWith(this)) {
							ResourcesManager.getInstance().wood.play();
							apple.unregisterEntityModifier(move);
							apple.unregisterEntityModifier(move1);
							breekOpen();
							dropGem(this.getX(),this.getY());
							apple.setVisible(false); // removing collided object
							apple.setPosition(0, 0);
						}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbarrel) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(breakInt == 0)
					{
						breakInt = 1;
						player.killBarrel();
						breekOpen();
						dropGem(this.getX(),this.getY());
					}
				}	

			};
				
			levelObject = barrelgem;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELAPPLE)) //barrel with apples

		{
			// Like barrel, but breaking it schedules dropApples, so after one second the shared
			// apple bag appears where the barrel stood.
			barrelapple = new Barrel(x, y, resourcesManager.barrel_reg, vbom)
			{
				int breakInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
						if(apple.collidesWith(this)) {
							ResourcesManager.getInstance().wood.play();
							apple.unregisterEntityModifier(move);
							apple.unregisterEntityModifier(move1);
							breekOpen();
							dropApples(this.getX(),this.getY());
							apple.setVisible(false); // removing collided object
							apple.setPosition(0, 0);
						}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbarrel) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(breakInt == 0)
					{
						breakInt = 1;
						player.killBarrel();
						breekOpen();
						dropApples(this.getX(),this.getY());
					}
				}	

			};
				
			levelObject = barrelapple;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELJAS)) //barrel with a powerup

		{
			// Like barrel, but breaking it calls dropJas, which moves the single shared jass
			// sprite to the barrel.
			barreljas = new Barrel(x, y, resourcesManager.barrel_reg, vbom)
			{
				int breakInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
						if(apple.collidesWith(this)) {
							ResourcesManager.getInstance().wood.play();
							apple.unregisterEntityModifier(move);
							apple.unregisterEntityModifier(move1);
							breekOpen();
							dropJas(this.getX(),this.getY());
							apple.setVisible(false); // removing collided object
							apple.setPosition(0, 0);
						}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbarrel) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(breakInt == 0)
					{
						breakInt = 1;
						player.killBarrel();
						breekOpen();
						dropJas(this.getX(),this.getY());
					}
				}	

			};
				
			levelObject = barreljas;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELBOM)) //barrel with a bomb

		{
			// Like barrel, but breaking it calls dropBom, which attaches a BombCrate. The crate
			// hurts only while the static explode flag is 1.
			barrelbom = new Barrel(x, y, resourcesManager.barrel_reg, vbom)
			{
				int breakInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
						if(apple.collidesWith(this)) {
							ResourcesManager.getInstance().wood.play();
							apple.unregisterEntityModifier(move);
							apple.unregisterEntityModifier(move1);
							breekOpen();
							dropBom(this.getX(),this.getY());
							apple.setVisible(false); // removing collided object
							apple.setPosition(0, 0);
						}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbarrel) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(breakInt == 0)
					{
						breakInt = 1;
						player.killBarrel();
						breekOpen();
						dropBom(this.getX(),this.getY());
					}
				}	

			};
				
			levelObject = barrelbom;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXSDROP)) //level substance
		{
			

			
			// The tile receives the camera and physicsWorld, and calls changeBody every frame the
			// player overlaps it.
			grassxsh = new Grassxsh(x, y, vbom,camera,physicsWorld) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
					
					if(player.collidesWith(this)) {

						changeBody();
					}
				}

			};
			
			levelObject = grassxsh;
			final Sprite sensordrop = new Sprite(x, y + 20, resourcesManager.sensor_reg, vbom);
			sensordrop.setWidth(40);
			sensordrop.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body dropbod = PhysicsFactory.createBoxBody(physicsWorld, sensordrop, BodyDef.BodyType.StaticBody, areaFixtureDef);
			// "sensorr" is one of the names the contact listener counts for foot contacts.
			dropbod.setUserData("sensorr");

			grassxsh.attachChild(sensordrop);
		}
		
		/* Control and Doors */
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VAL)) //evil villager
		{
			
			// Val cannot be killed: an apple only stops against it, with the hitapple sound.
			// Touching hart follows the usual damage rule, and the 2.1 second reset is registered
			// on the val itself.
			val = new Val(x, y, vbom) 

			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0) 
				{
					collisionInt = 1;
					if (levelUp == 0 ) {
						setChildScene(gameoverScene(), false, true, true);
					}

					if(levelUp == 1 )
					{
						levelDown();
						player.showHurt();
						DelayModifier wait = new DelayModifier(2.1f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								collisionInt = 0;
							}
						};

						this.registerEntityModifier(wait);
						

						
					}
				}
					// check apple touch
					if (apple.collidesWith(this)) {
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);		
					}
				}
			};
			levelObject = val;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_DROP)) //evil villager
		{
			
			// Like val, except that on the game-over path the overlay opens through a 0.01 second
			// delay registered on the drop entity, not at once.
			drop = new Drop(x, y, vbom) 

			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0) 
				{
					collisionInt = 1;
					if (levelUp == 0 ) {
						// collisionInt is already 1 when this delay starts, so later frames of
						// contact do not register a second delay.
						DelayModifier wait = new DelayModifier(0.01f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);

								setChildScene(gameoverScene(), false, true, true);
							}
						};
						this.registerEntityModifier(wait);
					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						DelayModifier wait = new DelayModifier(2.1f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								collisionInt = 0;
							}
						};

						this.registerEntityModifier(wait);
					}


				}
					// check apple touch
					if (apple.collidesWith(this)) {
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}
			};
			levelObject = drop;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_EXITDOOR)) //level complete door
		{
			// The door needs no body. The check lives on an invisible 10 by 40 child sprite at the
			// door's horizontal centre, 20 up.
			exitDoor = new Exitdoor(x, y, resourcesManager.exitdoor_reg, vbom) {};
			levelObject = exitDoor;
			// With keyInt 1 and hart over the sensor, level 18 opens endGameScene and any other
			// level opens completeScene.
			final Sprite sensor = new Sprite(levelObject.getWidth() / 2, 20, resourcesManager.sensor_reg, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// check key collision
					if (keyInt == 1 && hart.collidesWith(this)) {


						if(UserData.getInstance().getCurrentLevel() == 18)
						{
							setChildScene(endGameScene(), false, true, true);
						}
						else
						{
							setChildScene(completeScene(), false, true, true);
						}
					}
				}
			};
			sensor.setVisible(false);
			sensor.setWidth(10);
			sensor.setHeight(40);

			levelObject.attachChild(sensor);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_KEY)) //level complete key
		{
			// Touching hart sets keyInt and switches exitDoor to tile 1. A level with a key
			// therefore needs an exitdoor entity, because exitDoor is read only at that moment and
			// must not be null.
			exitKey = new ExitKey(x, y, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// check key collision
					if (hart.collidesWith(this)){
						ResourcesManager.getInstance().keypickup.play();
						keyInt = 1; // door unlocked
						exitDoor.setCurrentTileIndex(1); // changing door sprite
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};
			levelObject = exitKey;
		}
		
		
		/* Pickups */
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GEM)) //gem
		{
			// A gem from the level file is placed 24 to the right of the entity's x and 50 above
			// its y. Each frame it first hides itself if this level's flag is 1. Otherwise,
			// touching the player sets gotGem, adds 200 points and removes it.
			levelObject = new Sprite(x + 24, y + 50, resourcesManager.gemgame_reg, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// hide the gem if it was already collected in this level
					switch(UserData.getInstance().getCurrentLevel()){
					case 1:
						if(UserData.getInstance().getGem1() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
						
					case 2:
						if(UserData.getInstance().getGem2() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 3:
						if(UserData.getInstance().getGem3() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 4:
						if(UserData.getInstance().getGem4() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
						
					case 5:
						if(UserData.getInstance().getGem5() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 6:
						if(UserData.getInstance().getGem6() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 7:
						if(UserData.getInstance().getGem7() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 8:
						if(UserData.getInstance().getGem8() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
						
					case 9:
						if(UserData.getInstance().getGem9() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 10:
						if(UserData.getInstance().getGem10() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 11:
						if(UserData.getInstance().getGem11() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 12:
						if(UserData.getInstance().getGem12() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 13:
						if(UserData.getInstance().getGem13() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 14:
						if(UserData.getInstance().getGem14() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 15:
						if(UserData.getInstance().getGem15() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 16:
						if(UserData.getInstance().getGem16() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 17:
						if(UserData.getInstance().getGem17() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					default: break;
					}

					// check player collision
					if (player.collidesWith(this)){

						gotGem = 1;
						addToScore(200);
						ResourcesManager.getInstance().gemsound.play();
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};
			// A scale of 1.0 leaves the gem at its texture size, unlike the HUD and drop copies,
			// which keep their defaults.
			levelObject.setScale(1.0f);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_JAS)) //powerup
		{
			// Grants the power-up only while levelUp is 0, but disappears on any touch.
			jas = new Jas(x, y, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// check player collision
					if (hart.collidesWith(this)){
						if (levelUp == 0 ) { 
							levelUp();
							ResourcesManager.getInstance().powerup.play();
						}
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};
			levelObject = jas;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_APPLE)) //throwable Apples
		{
			// Each pickup adds one apple and then stops updating.
			apples = new Apples(x, y, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// check player collision
					if (hart.collidesWith(this)){
						ResourcesManager.getInstance().apple.play();
						addApple();
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};
			levelObject = apples;
		}



		/* Entities */
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLAYER))
		{


			// The player receives the camera and physicsWorld, and is the object that
			// createRalphhart, checkLevel and the analog control act on.
			player = new Player(x, y, vbom, camera, physicsWorld) {
				@Override
				public void onDie() {
					// onDie opens the game-over overlay only when the player's y is below 0. When
					// Player calls onDie is decided in Player.
					if (player.getY() < 0) {

						setChildScene(gameoverScene(), false, true, true);
					}
				}
			};
			levelObject = player;
		}
		
			/* Enemies */
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLANT)) //plant
		{

			// killInt, one per plant, stops a dead plant from hurting. An apple kill adds 100 and
			// calls isKilled. There is no checkCollision override, so the plant cannot be stomped.
			plant1 = new Plant1(x,y, resourcesManager.plant_reg, vbom)
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{

						collisionInt = 1;
						if (levelUp == 0 ) {	
							

							setChildScene(gameoverScene(), false, true, true);

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							DelayModifier wait = new DelayModifier(2.1f) {
								protected void onModifierFinished(IEntity pItem) {
									super.onModifierFinished(pItem);
									collisionInt = 0;
								}
							};

							this.registerEntityModifier(wait);
						}


					}
					if(apple.collidesWith(this)) {
						ResourcesManager.getInstance().hitapple.play();
						addToScore(100);
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			levelObject = plant1;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PIPE)) //pipe
		{

			// The pipe sprite is scaled 1.4 and gets a static box body. Two helpers follow: an
			// apple stopper and a foot sensor.
			levelObject = new Sprite(x + 45, y + 54, resourcesManager.pipe_reg, vbom);
			levelObject.setScale(1.4f);
			

			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("pipe");
			
			// sensorpip has no body: it is a 65 by 75 sprite that stops thrown apples with the hit
			// sound.
			final Sprite sensorpip = new Sprite(x + 45, y + 52, resourcesManager.sensor_reg, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
					if(collidesWith(apple)) {
						ResourcesManager.getInstance().hit.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
					
				}
			
				
			};
			sensorpip.setVisible(false);
			sensorpip.setWidth(65);
			sensorpip.setHeight(75);


			attachChild(sensorpip);
			


			// A 62-wide sensor body 97 above the entity's y, named "sensorpipe" for the
			// foot-contact count.
			final Sprite sensorpipe = new Sprite(x + 45, y + 97, resourcesManager.sensor_reg, vbom);
			sensorpipe.setWidth(62);
			sensorpipe.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body sensex = PhysicsFactory.createBoxBody(physicsWorld, sensorpipe, BodyDef.BodyType.StaticBody, areaFixtureDef);
			sensex.setUserData("sensorpipe");

			attachChild(sensorpipe);
			

		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VIS)) //villager fly
		{

			// Vis is killable only by an apple, for 100 points. While alive, touching hart follows
			// the usual damage rule.
			vis = new Vis(x,y, resourcesManager.vis_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
	
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);

							
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							DelayModifier wait = new DelayModifier(2.1f) {
								protected void onModifierFinished(IEntity pItem) {
									super.onModifierFinished(pItem);
									collisionInt = 0;
								}
							};

							this.registerEntityModifier(wait);
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};


			levelObject = vis;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEE)) 
		{

			// Bee takes physicsWorld. Besides the usual damage, apple-kill and stomp rules, each
			// bee also serves the static drop request.
			bee = new Bee(x,y, resourcesManager.bee_reg, vbom,physicsWorld) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							DelayModifier wait = new DelayModifier(2.1f) {
								protected void onModifierFinished(IEntity pItem) {
									super.onModifierFinished(pItem);
									collisionInt = 0;
								}
							};

							this.registerEntityModifier(wait);
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
						
					}
					
					// dropNumber is static, so every bee and beejas reads the same flag. Setting
					// it back to 0 here clears it for all of them. mDropX and mDropY are static too, so
					// the drop spot is shared.
					getDropNumber();
	            	if (dropNumber == 1)
	            	{
	            		dropItem(mDropX, mDropY);
	            		dropNumber = 0;
	            	}
				}


				@Override
				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbee) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				// killInt makes a stomp count once: 100 points, isKilled, and player.kill. The
				// stomp needs voeten over the bee's sensbee and jumpInt 1.
				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = bee;
		}
		
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEEJAS)) 
		{

			// Same as bee, but dropJass runs at the bee's position on both the apple kill and the
			// stomp.
			beejas = new Bee(x,y, resourcesManager.bee_reg, vbom,physicsWorld) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
						
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							DelayModifier wait = new DelayModifier(2.1f) {
								protected void onModifierFinished(IEntity pItem) {
									super.onModifierFinished(pItem);
									collisionInt = 0;
								}
							};

							this.registerEntityModifier(wait);
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						dropJass(this.getX(),this.getY());
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
						
					}
					
					getDropNumber();
	            	if (dropNumber == 1)
	            	{
	            		dropItem(mDropX, mDropY);
	            		dropNumber = 0;
	            	}
				}


				@Override
				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbee) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						dropJass(this.getX(),this.getY());
					}
				}

			};


			levelObject = beejas;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE1)) //villager white
		{
			// The zombie pattern: a hurt touch uses resetCollisionInt, an apple kill gives 100
			// points, and a stomp on the sens sensor gives another kill path. killInt is shared by
			// both kill paths, so a zombie scores once.
			zombie1 = new Zombie1(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				// A stomp needs voeten over sens and jumpInt 1.
				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie1;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE2)) //villager white
		{
			// Same handling as zombie1, with the Zombie2 class.
			zombie2 = new Zombie2(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie2;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE3)) //villager white
		{
			// Same handling as zombie1, with the Zombie3 class.
			zombie3 = new Zombie3(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie3;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIEJAS)) //villager white
		{
			// The Zombie3 class again. Here the stomp also calls dropJass at the zombie's
			// position.
			zombiejas = new Zombie3(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
						isKilled();
						player.kill();
						killInt = 1;
						dropJass(this.getX(),this.getY());
					}
				}

			};


			levelObject = zombiejas;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE4)) //villager white
		{
			// Same handling as zombie1, with the Zombie4 class.
			zombie4 = new Zombie4(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie4;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE5)) //villager white
		{
			// Same handling as zombie1, with the Zombie5 class.
			zombie5 = new Zombie5(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie5;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE6)) //villager white
		{
			// Same handling as zombie1, with the Zombie6 class.
			zombie6 = new Zombie6(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie6;
		}

		/* Blue enemies */

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE1)) //villager white
		{
			// Blue enemies repeat the zombie pattern with zombie2_reg. Their stomp sensor is the
			// sensklein field.
			zombieklein1 = new ZombieKlein1(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}
				
				// A stomp needs voeten over sensklein and jumpInt 1.
				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
					
				}

			};


			levelObject = zombieklein1;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE2)) //villager white
		{
			// Same handling as blue1, with ZombieKlein2.
			zombieklein2 = new ZombieKlein2(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombieklein2;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE3)) //villager white
		{
			// Same handling as blue1, with ZombieKlein3.
			zombieklein3 = new ZombieKlein3(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombieklein3;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE4)) //villager white
		{
			// Same handling as blue1, with ZombieKlein4.
			zombieklein4 = new ZombieKlein4(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombieklein4;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE5)) //villager white
		{
			// Same handling as blue1, with ZombieKlein5.
			zombieklein5 = new ZombieKlein5(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombieklein5;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE6)) //villager white
		{
			// Same handling as blue1, with ZombieKlein6.
			zombieklein6 = new ZombieKlein6(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						onStomp();
					}
				}

				private void onStomp() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombieklein6;
		}


	//Yellow

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW1)) //villager white
	{
		// Yellow enemies take two hits. i is their state: 0 unhurt, 1 just stomped, 2 hurt, 3
		// dead. killInt turns 1 only on death, so a hurt yellow can still damage the player.
		yellow1 = new Yellow1(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						// Qualifying with S1E1.this makes sure the scene's levelDown runs here,
						// even if the enemy class declares a method of the same name.
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				// Each apple hit stops the apple first. The i == 2 test comes before the i == 0
				// test, so a first hit moves 0 to 2 without also killing. Example: first apple, i
				// goes 0 to 2 with the hit sound and isHurt; second apple, i goes 2 to 3 with 100
				// points and isKilled.
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
			
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			// A stomp needs voeten over sensyellow and jumpInt 1. In the first stomp i goes 0 to
			// 1, so the i == 2 test below fails in the same call, and the 0.2 second delay then
			// sets 2. A later stomp with i at 2 kills: 3, killInt 1, 100 points.
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						// This delay is the only path from 1 to 2. While it runs, neither stomp
						// test matches, and the apple handler matches neither test either.
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow1;
	}

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW2)) //villager white
	{
		// Same two-hit handling as yellow1, with the Yellow2 class.
		yellow2 = new Yellow2(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
			
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow2;
	}
		

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW3)) //villager white
	{
		// Same two-hit handling as yellow1, with the Yellow3 class.
		yellow3 = new Yellow3(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
		
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						 ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow3;
	}	

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOWJAS)) //villager white
	{
		// The Yellow3 class again, with dropJass at the enemy's position when either path kills
		// it.
		yellowjas = new Yellow3(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
		
						addToScore(100);

						isKilled();
						// The jass drop happens only on the killing hit (state 2 to 3), not on the
						// first hit.
						dropJass(this.getX(),this.getY());
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						dropJass(this.getX(),this.getY());
						
					}
				}
			}
		};


		levelObject = yellowjas;
	}	
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW4)) //villager white
	{
		// Same two-hit handling as yellow1, with the Yellow4 class.
		yellow4 = new Yellow4(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
		
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow4;
	}	

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW5)) //villager white
	{
		// Same two-hit handling as yellow1, with the Yellow5 class.
		yellow5 = new Yellow5(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
		
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow5;
	}	

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW6)) //villager white
	{
		// Same two-hit handling as yellow1, with the Yellow6 class.
		yellow6 = new Yellow6(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
		
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow6;
	}	
	//spikes
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES0)) 
	{

		// Spike enemies are killable only by an apple, for 100 points, and have no stomp. Each one
		// also serves the static spike request.
		spikes0 = new Spikes0(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					addToScore(100);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		// spikeNumber, mSpikeX and mSpikeY are static and shared by every spike enemy. Resetting
        		// the flag to 0 here clears it for all of them.
        		getSpikeNumber();
            	// Only a value of exactly 1 fires. The spike enemy whose update runs first takes
            	// the request and writes 0, so one request creates one Spike.
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mSpikeX, mSpikeY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes0;
	}
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES1)) 
	{

		// Same handling as spikes0, with the Spikes1 class.
		spikes1 = new Spikes1(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					addToScore(100);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mSpikeX, mSpikeY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes1;
	}
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES2)) 
	{

		// Same handling as spikes0, with the Spikes2 class.
		spikes2 = new Spikes2(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					addToScore(100);
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mSpikeX, mSpikeY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes2;
	}
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES3)) 
	{

		// Same handling as spikes0, with the Spikes3 class.
		spikes3 = new Spikes3(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					ResourcesManager.getInstance().hitapple.play();
					addToScore(100);
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mSpikeX, mSpikeY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes3;
	}
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES4)) 
	{

		// Same handling as spikes0, with the Spikes4 class.
		spikes4 = new Spikes4(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					addToScore(100);
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mSpikeX, mSpikeY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes4;
	}
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES5)) 
	{

		// Same handling as spikes0, with the Spikes5 class.
		spikes5 = new Spikes5(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					addToScore(100);
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mSpikeX, mSpikeY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes5;
	}

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES6)) 
	{

		// Same handling as spikes0, with the Spikes6 class.
		spikes6 = new Spikes6(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					addToScore(100);
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mSpikeX, mSpikeY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes6;
	}

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SKULL)) //villager white
	{
		// Skull follows the zombie pattern: damage on touch, an apple kill, and a stomp on the
		// sensskull sensor. killInt is shared by both kill paths.
		skull = new Skull(x,y, resourcesManager.skull_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					addToScore(100);
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
				
			}
			
			// A stomp needs voeten over sensskull and jumpInt 1.
			public void checkCollision()
			{
								
				if(voeten.collidesWith(sensskull) && jumpInt == 1 )
				{
					onStomp();
				}
			}

			private void onStomp() {
				if(killInt == 0)
				{
					addToScore(100);
				
					isKilled();
					player.kill();
					killInt = 1;
					
				}
			}

		};


		levelObject = skull;
	}

		/* Coins */

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COIN))
		{



			// A plain coin hides on touching the player, with no score and no sound. Its test is
			// against player, not hart.
			levelObject = new Sprite(x, y, resourcesManager.coin_region, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);

					// check player collision
					if (player.collidesWith(this)){
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};

			// Repeats a one-second growth from scale 1 to 1.3, starting again at 1 each time.
			levelObject.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, 1f, 1.3f)));

		}
		
		
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COINS))
		{

			// A coins pickup adds 10 points and the coin sound when hart touches it.
			coins = new Coins(x, y, resourcesManager.coins_reg, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);

					// check player collision
					if (hart.collidesWith(this)){
						ResourcesManager.getInstance().coinpickup.play();
						
						addToScore(10);
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};
			
			levelObject = coins;

		}

		/*Traps */


		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_TRAP))
		{

			// i is the trap's cycle. A hart touch at t = 0 sets 1; at 0.7 s the sound plays and
			// setTrap runs; at 0.8 s i becomes 2 and the trap is armed; at 5.8 s i returns to 0
			// and the trap can start again.
			trap = new Trap(x, y, resourcesManager.trap_reg, vbom) {
				int i = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);

					// A touch while armed sets 3 and applies the usual damage rule once. The 5
					// second delay still returns i to 0 from 3.
					if (hart.collidesWith(this) && i == 0){
						i = 1;
						DelayModifier wait = new DelayModifier(0.7f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								ResourcesManager.getInstance().trap.play();
								setTrap();
								DelayModifier wait = new DelayModifier(0.1f) {
									protected void onModifierFinished(IEntity pItem) {
										super.onModifierFinished(pItem);

										i = 2; // trap is armed and can hurt
										DelayModifier wait = new DelayModifier(5f) {
											protected void onModifierFinished(IEntity pItem) {
												super.onModifierFinished(pItem);
												i = 0; // trap can be triggered again
											}
										};
										registerEntityModifier(wait);
									}
								};
								registerEntityModifier(wait);
							}
						};
						registerEntityModifier(wait);
					}
					if (hart.collidesWith(this) && i == 2){
						i = 3;
						if (collisionInt == 0) 
						{
							collisionInt = 1;


							if (levelUp == 0 ) {
								
								setChildScene(gameoverScene(), false, true, true);

								
							}

							if(levelUp == 1)
							{
								levelDown();
								player.showHurt();
								resetCollisionInt();
							
							}


						}

					}
				}
			};
			levelObject = trap;
		}

		/* Details */

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SIGN))
		{
			// Signs are decoration only: 40 above the entity's y, scaled 0.7, with no update
			// override.
			levelObject = new Sprite(x, y + 40, resourcesManager.sign_reg, vbom);
			levelObject.setScale(0.7f);
		}


		else
		{
			// An unknown type throws IllegalArgumentException with no message, which ends the
			// level load.
			throw new IllegalArgumentException();
		}

		// Culling skips drawing entities outside the camera. Their update code still runs each
		// frame.
		levelObject.setCullingEnabled(true);

		return levelObject;
	}
});

// Example: level 3 reads the asset "level/3.lvl".
levelLoader.loadLevelFromAsset(activity.getAssets(), "level/" + levelID + ".lvl");
}

    /**
     * Returns collisionInt to 0 after 2.1 seconds. The delay is registered on the scene, so it
     * runs even if the enemy that hurt the player is hidden later.
     */
    private void resetCollisionInt() {
        DelayModifier wait = new DelayModifier(2.1f) {

            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                collisionInt = 0;
            }
        };
        registerEntityModifier(wait);
    }

    //pause//

    public void onBackKeyPressed() {
        // Only opens the pause overlay while backkeycounter is 0. Each overlay method sets it to
        // 1, and only resume (ID 1) or ID 4 set it back to 0.
        if (backkeycounter == 0) {
            setChildScene(pauseScene(), false, true, true);
            backkeycounter = 1;
        }
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        // SceneManager uses this type to tell which scene is active.
        return SceneManager.SceneType.SCENE_S1E1;
    }

    @Override
    public void disposeScene() {
        // Clears the camera's HUD and chase entity so the camera no longer refers to this scene's
        // objects after disposal, then detaches and drops references to the wallpaper and HUD
        // sprites.
        camera.setHUD(null);
        detachChild(wallpaper);
        detachChild(up);
        detachChild(shoot);
        detachChild(shootShade);
        detachChild(gameHUD);
        shootShade = null;
        wallpaper = null;
        up = null;
        shoot = null;
        camera.setChaseEntity(null);
    }

    /**
     * Only beginContact and endContact act. Each test expects the player on fixture B and the
     * sensor on fixture A. The same ten sensor names appear in both methods, which keeps increases
     * and decreases in pairs.
     */
    private ContactListener contactListener() {//contact listener for sensors//
        ContactListener contactListener = new ContactListener() {
            public void beginContact(Contact contact) {
                final Fixture x1 = contact.getFixtureA();
                final Fixture x2 = contact.getFixtureB();

                // Every sensor body made in loadLevel has one of these ten names: sensor10,
                // sensor8, sensor6, sensor4, sensor2, sensor1, sensor, sensorr, sensorpipe and
                // sensorcrate. A new sensor type needs its name added here and in endContact.
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor10")) {
                    player.increaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor8")) {
                    player.increaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor6")) {
                    player.increaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor4")) {
                    player.increaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor2")) {
                    player.increaseFootContacts();
                }

                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor1")) {
                    player.increaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor")) {
                    player.increaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensorr")) {
                    player.increaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensorpipe")) {
                    player.increaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensorcrate")) {
                    player.increaseFootContacts();
                }


                // The body stays dynamic afterwards, because endContact never switches it back.
                // The switch is queued for the update thread: Box2D's world is locked here.
                if (x1.getBody().getUserData().equals("grassxsh") && x2.getBody().getUserData().equals("player")) {
                    engine.runOnUpdateThread(new Runnable() {
                        @Override
                        public void run() {
                            x1.getBody().setType(BodyDef.BodyType.DynamicBody);
                        }
                    });
                }
            }


            // Mirrors beginContact name for name, without the grassxsh case.
            public void endContact(Contact contact) {
                final Fixture x1 = contact.getFixtureA();
                final Fixture x2 = contact.getFixtureB();

                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor10")) {
                    player.decreaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor8")) {
                    player.decreaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor6")) {
                    player.decreaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor4")) {
                    player.decreaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor2")) {
                    player.decreaseFootContacts();
                }

                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor1")) {
                    player.decreaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensor")) {
                    player.decreaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensorr")) {
                    player.decreaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensorpipe")) {
                    player.decreaseFootContacts();
                }
                if (x2.getBody().getUserData().equals("player") && x1.getBody().getUserData().equals("sensorcrate")) {
                    player.decreaseFootContacts();
                }

            }

            // preSolve and postSolve are required by ContactListener and left empty.
            public void preSolve(Contact contact, Manifold oldManifold) {
            }

            public void postSolve(Contact contact, ContactImpulse impulse) {
            }
        };
        return contactListener;
    }

    /**
     * Sound state 0 plays effects and 1 mutes them. gamemusic is started and set to loop under
     * both music states; MFX then plays or mutes it.
     */
    private void initSound() {
        if (UserData.getInstance().getSoundState() == 0) {
            SFX.playSounds();
        }
        if (UserData.getInstance().getSoundState() == 1) {
            SFX.muteSounds();
        }
        if (UserData.getInstance().getMusicState() == 0) {
            ResourcesManager.getInstance().gamemusic.play();
            ResourcesManager.getInstance().gamemusic.setLooping(true);
            MFX.playMusic();
        }
        if (UserData.getInstance().getMusicState() == 1) {
            ResourcesManager.getInstance().gamemusic.play();
            ResourcesManager.getInstance().gamemusic.setLooping(true);
            MFX.muteMusic();
        }
    }

    /**
     * Pauses and rewinds the music, hides the HUD and sets backkeycounter to 1. The menu offers ID
     * 2 (menu) and ID 3 (reload).
     */
    private MenuScene gameoverScene() {
        ResourcesManager.getInstance().gamemusic.pause();
        ResourcesManager.getInstance().gamemusic.seekTo(0);
        final MenuScene gameoverGame = new MenuScene(camera);
        camera.setHUD(null);
        backkeycounter = 1;

        // //sound////
        ResourcesManager.getInstance().gameoversound.play();

        // Apples and the power-up are cleared here, so the next load's checkLevel starts without
        // the power-up. mScore is not written back on this path.
        resourcesManager.apples = 0;
        resourcesManager.trekJasUit();

        gameovershade = new Sprite(400, 240, resourcesManager.gameovershade_reg, vbom);
        gameovershade.setScale(8.2f);
        gameoverGame.attachChild(gameovershade);

        frame2 = new Sprite(400, 260, resourcesManager.frame_reg, vbom);
        frame2.setScale(4f);
        frame2.setAlpha(0.8f);
        gameoverGame.attachChild(frame2);

        gameover = new Text(400, 320, resourcesManager.gameFont, "Game Over", new TextOptions(HorizontalAlign.CENTER), vbom);
        gameoverGame.attachChild(gameover);

        final SpriteMenuItem btnMenu = new SpriteMenuItem(2, resourcesManager.menubt_reg, vbom);
        btnMenu.setPosition(330, 200);
        btnMenu.setScale(1.3f);
        gameoverGame.addMenuItem(btnMenu);

        final SpriteMenuItem btnReload = new SpriteMenuItem(3, resourcesManager.reloadbt_reg, vbom);
        btnReload.setPosition(470, 200);
        btnReload.setScale(1.3f);
        gameoverGame.addMenuItem(btnReload);

        gameoverGame.setBackgroundEnabled(false);
        gameoverGame.setOnMenuItemClickListener(this);
        return gameoverGame;
    }

    /**
     * The pause overlay offers ID 2 (menu) and ID 1 (resume). Unlike game over, it leaves apples
     * and the power-up as they are.
     */
    private MenuScene pauseScene() {
        ResourcesManager.getInstance().gamemusic.pause();
        ResourcesManager.getInstance().gamemusic.seekTo(0);

        final MenuScene pauseGame = new MenuScene(camera);
        ResourcesManager.getInstance().tune.play();
        backkeycounter = 1;
        camera.setHUD(null);

        gameovershade = new Sprite(400, 240, resourcesManager.gameovershade_reg, vbom);
        gameovershade.setScale(8.2f);
        pauseGame.attachChild(gameovershade);

        frame = new Sprite(400, 260, resourcesManager.frame_reg, vbom);
        frame.setScale(4f);
        frame.setAlpha(0.8f);
        pauseGame.attachChild(frame);

        pause = new Text(400, 320, resourcesManager.gameFont, "Game Paused", new TextOptions(HorizontalAlign.CENTER), vbom);
        pauseGame.attachChild(pause);

        final SpriteMenuItem btnMenu = new SpriteMenuItem(2, resourcesManager.menubt_reg, vbom);
        btnMenu.setPosition(330, 200);
        btnMenu.setScale(1.3f);
        pauseGame.addMenuItem(btnMenu);

        final SpriteMenuItem btnPlay = new SpriteMenuItem(1, resourcesManager.playbt_reg, vbom);
        btnPlay.setPosition(470, 200);
        btnPlay.setScale(1.3f);
        pauseGame.addMenuItem(btnPlay);

        pauseGame.setBackgroundEnabled(false);
        pauseGame.setOnMenuItemClickListener(this);
        return pauseGame;
    }

    /**
     * Opened from the exit door on level 18. It records gem 18 when gotGem is 1 and offers only
     * the menu button, ID 2.
     */
    private MenuScene endGameScene() {
        ResourcesManager.getInstance().gamemusic.pause();
        ResourcesManager.getInstance().gamemusic.seekTo(0);
        final MenuScene endGame = new MenuScene(camera);
        ResourcesManager.getInstance().tune.play();

        if (gotGem == 1) {
            UserData.getInstance().setGem18();
        }

        backkeycounter = 1;
        camera.setHUD(null);

        gameovershade = new Sprite(400, 240, resourcesManager.gameovershade_reg, vbom);
        gameovershade.setScale(8.2f);
        endGame.attachChild(gameovershade);

        frame = new Sprite(400, 260, resourcesManager.frame_reg, vbom);
        frame.setScale(4f);
        frame.setAlpha(0.8f);
        endGame.attachChild(frame);

        endgame = new Text(400, 300, resourcesManager.gameFont, "World 1" + "\n" + "cleared", new TextOptions(HorizontalAlign.CENTER), vbom);
        endGame.attachChild(endgame);

        final SpriteMenuItem btnMenu = new SpriteMenuItem(2, resourcesManager.menubt_reg, vbom);
        btnMenu.setPosition(400, 200);
        btnMenu.setScale(1.3f);
        endGame.addMenuItem(btnMenu);

        endGame.setBackgroundEnabled(false);
        endGame.setOnMenuItemClickListener(this);
        return endGame;
    }

    /**
     * Opened from the exit door on levels other than 18. It records progress, then offers ID 2
     * (menu), ID 3 (reload) and ID 5 (next).
     */
    private MenuScene completeScene() {
        ResourcesManager.getInstance().gamemusic.pause();
        ResourcesManager.getInstance().gamemusic.seekTo(0);
        final MenuScene completeGame = new MenuScene(camera);

        ResourcesManager.getInstance().completesound.play();

        // setLevel runs only when the level just finished equals getLevel(), so replaying an
        // earlier level does not call it.
        if (UserData.getInstance().getLevel() == UserData.getInstance().getCurrentLevel()) {
            UserData.getInstance().setLevel();
        }
        // Records this level's gem only if it was collected this run. A level outside 1 to 18
        // takes the default branch and records nothing.
        switch (UserData.getInstance().getCurrentLevel()) {
            case 1:
                if (gotGem == 1) {
                    UserData.getInstance().setGem1();
                }
                break;
            case 2:
                if (gotGem == 1) {
                    UserData.getInstance().setGem2();
                }
                break;
            case 3:
                if (gotGem == 1) {
                    UserData.getInstance().setGem3();
                }
                break;
            case 4:
                if (gotGem == 1) {
                    UserData.getInstance().setGem4();
                }
                break;
            case 5:
                if (gotGem == 1) {
                    UserData.getInstance().setGem5();
                }
                break;
            case 6:
                if (gotGem == 1) {
                    UserData.getInstance().setGem6();
                }
                break;
            case 7:
                if (gotGem == 1) {
                    UserData.getInstance().setGem7();
                }
                break;
            case 8:
                if (gotGem == 1) {
                    UserData.getInstance().setGem8();
                }
                break;
            case 9:
                if (gotGem == 1) {
                    UserData.getInstance().setGem9();
                }
                break;
            case 10:
                if (gotGem == 1) {
                    UserData.getInstance().setGem10();
                }
                break;
            case 11:
                if (gotGem == 1) {
                    UserData.getInstance().setGem11();
                }
                break;
            case 12:
                if (gotGem == 1) {
                    UserData.getInstance().setGem12();
                }
                break;
            case 13:
                if (gotGem == 1) {
                    UserData.getInstance().setGem13();
                }
                break;
            case 14:
                if (gotGem == 1) {
                    UserData.getInstance().setGem14();
                }
                break;
            case 15:
                if (gotGem == 1) {
                    UserData.getInstance().setGem15();
                }
                break;
            case 16:
                if (gotGem == 1) {
                    UserData.getInstance().setGem16();
                }
                break;
            case 17:
                if (gotGem == 1) {
                    UserData.getInstance().setGem17();
                }
                break;
            case 18:
                if (gotGem == 1) {
                    UserData.getInstance().setGem18();
                }
                break;
            default:
                break;
        }

        // This is where the session's mScore becomes the stored score. Leaving by any other
        // overlay keeps only the HUD copy.
        UserData.getInstance().setScore(mScore);
        backkeycounter = 1;
        camera.setHUD(null);

        gameovershade = new Sprite(400, 240, resourcesManager.gameovershade_reg, vbom);
        gameovershade.setScale(8.2f);
        completeGame.attachChild(gameovershade);

        frame3 = new Sprite(400, 260, resourcesManager.frame_reg, vbom);
        frame3.setScale(4f);
        frame3.setAlpha(0.8f);
        completeGame.attachChild(frame3);

        complete = new Text(400, 320, resourcesManager.gameFont, "Level Complete", new TextOptions(HorizontalAlign.CENTER), vbom);
        completeGame.attachChild(complete);

        final SpriteMenuItem btnMenu = new SpriteMenuItem(2, resourcesManager.menubt_reg, vbom);
        btnMenu.setPosition(260, 200);
        btnMenu.setScale(1.3f);
        completeGame.addMenuItem(btnMenu);

        final SpriteMenuItem btnReload = new SpriteMenuItem(3, resourcesManager.reloadbt_reg, vbom);
        btnReload.setPosition(400, 200);
        btnReload.setScale(1.3f);
        completeGame.addMenuItem(btnReload);

        final SpriteMenuItem btnNext = new SpriteMenuItem(5, resourcesManager.playbt_reg, vbom);
        btnNext.setPosition(540, 200);
        btnNext.setScale(1.3f);
        completeGame.addMenuItem(btnNext);

        completeGame.setBackgroundEnabled(false);
        completeGame.setOnMenuItemClickListener(this);
        return completeGame;

    }


    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
        // Each case is guarded by hasChildScene, so a click with no overlay showing does nothing
        // but is still reported as handled. Unknown IDs return false.
        switch (pMenuItem.getID()) {
            case 1:
                // setChildScene replaced mController when the overlay opened, so after
                // clearChildScene the HUD, the controller and backkeycounter must all be restored
                // before play continues.
                if (hasChildScene()) {
                    // Remove the menu and reset it.
                    clearChildScene();
                    camera.setHUD(gameHUD);
                    setChildScene(mController);
                    backkeycounter = 0;
                    ResourcesManager.getInstance().gamemusic.play();
                }
                return true;
            // The camera stops chasing the player and is recentred at (400, 240) before the
            // activity loads the menu.
            case 2:
                if (hasChildScene()) {
                    pauseMusic();
                    camera.setChaseEntity(null);
                    camera.setHUD(null);
                    camera.setCenter(400, 240);
                    ResourcesManager.getInstance().activity.displayInterstitialAndLoadMenuScene();
                    pauseMusic();
                }
                return true;

            // Clears apples and the power-up as game over does, so a reload from either overlay
            // starts without the power-up.
            case 3:
                if (hasChildScene()) {
                    pauseMusic();
                    resourcesManager.apples = 0;
                    resourcesManager.trekJasUit();
                    ResourcesManager.getInstance().activity.displayInterstitialAndReloadGameScene();
                    pauseMusic();
                }
                return true;
            // No overlay here creates a button with ID 4. It only clears the child scene and
            // resets backkeycounter.
            case 4:
                if (hasChildScene()) {
                    clearChildScene();
                    backkeycounter = 0;
                }
                return true;
            // Raises the current level before choosing what to load. Example: from level 5 it
            // becomes 6 and displayInterstitialAndLoadNextLevel runs. From level 17 it becomes 18,
            // and the camera is reset and the menu loads instead.
            case 5:
                if (hasChildScene()) {
                    UserData.getInstance().setCurrentLevel(UserData.getInstance().getCurrentLevel() + 1);
                    pauseMusic();
                    if (UserData.getInstance().getCurrentLevel() == 18) {
                        camera.setChaseEntity(null);
                        camera.setHUD(null);
                        camera.setCenter(400, 240);
                        ResourcesManager.getInstance().activity.displayInterstitialAndLoadMenuScene();
                    } else {
                        ResourcesManager.getInstance().activity.displayInterstitialAndLoadNextLevel();
                    }
                    pauseMusic();
                }
                return true;
            default:
                return false;

        }
    }

    /**
     * Pausing and rewinding to 0 means the next play of gamemusic starts from the beginning.
     */
    private void pauseMusic() {
        ResourcesManager.getInstance().gamemusic.pause();
        ResourcesManager.getInstance().gamemusic.seekTo(0);
    }
}
