package com.weldanor.software.runningralph.season1;
import com.weldanor.software.runningralph.BaseScene;
import com.weldanor.software.runningralph.Coins;
import com.weldanor.software.runningralph.Player;
import com.weldanor.software.runningralph.UserData;
import com.weldanor.software.runningralph.enemies.Apples;
import com.weldanor.software.runningralph.enemies.Barrel;
import com.weldanor.software.runningralph.enemies.Crate;
import com.weldanor.software.runningralph.enemies.ExitKey;
import com.weldanor.software.runningralph.enemies.Exitdoor;
import com.weldanor.software.runningralph.enemies.Jas;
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

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsWorld;

/**
 * Scene for this episode; it also receives menu item clicks, which is why it implements the menu
 * listener interface.
 */
public class S1E1 extends BaseScene implements MenuScene.IOnMenuItemClickListener {

    /**
     * Element and attribute names for entities in the level XML. They are plain strings, so
     * renaming one here also means changing every level file that uses it.
     */
    private static final String TAG_ENTITY = "entity";
    private static final String TAG_ENTITY_ATTRIBUTE_X = "x";
    private static final String TAG_ENTITY_ATTRIBUTE_Y = "y";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE = "type";

    /**
     * Static, so these four values are shared by every instance of this scene and keep their last
     * values when a new instance is created.
     */
    private static float mX;
    private static float mXX;
    private static float mY;
    private static float mYY;

    /**
     * Public, static and mutable, so any class can change these counters. They start at 0 once,
     * when the class is loaded, and a new scene instance does not reset them by itself.
     */
    public static int explode = 0;
    public static int dropNumber = 0;
    public static int spikeNumber = 0;

    // Entity type values used in the level XML
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_EXITDOOR;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS10;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS8;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS6;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS4;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS2;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS1;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXS;

    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_CRATE;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARREL;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELGEM;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELAPPLE;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELJAS;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELBOM;

    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXSDROP;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VAL;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_DROP;

    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_TRAP;

    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SIGN;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COIN;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COINS;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_KEY;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_APPLE;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_JAS;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLAYER;


    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLANT;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEE;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEEJAS;


    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PIPE;

    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE1;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE2;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE3;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE4;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE5;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE6;

    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIEJAS;

    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE1;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE2;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE3;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE4;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE5;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE6;

    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW1;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW2;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW3;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW4;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW5;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW6;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOWJAS;

    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES0;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES1;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES2;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES3;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES4;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES5;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES6;

    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VIS;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SKULL;
    private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GEM;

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
    /**
     * Uses the same class as yellow3; only the field tells this variant apart from yellow3.
     */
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
    /**
     * Uses the same class as zombie3; only the field tells this variant apart from zombie3.
     */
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
    /**
     * All five barrel fields share the Barrel type, so their behaviour can only differ in how each
     * one is set up.
     */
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
    /**
     * Same Bee type as bee; a separate field keeps both references available at once.
     */
    private Bee beejas;
    private Sprite shoot;
    private Sprite jass;
    private int levelUp;
    private Sprite gemdrop;
    private Sprite wallpaper, shootShade, hart, voeten, key, apple, applebag, applehud, gem, gem2, up, gameovershade, frame, frame2, frame3;
    /**
     * Read from the UserData singleton once, when this scene is constructed. As an int it is a
     * copy, so later changes in UserData do not show up here unless the field is assigned again.
     */
    private int level= UserData.getInstance().getCurrentLevel();
    /**
     * Instance counters like this one start at 0 for every new scene, unlike the static counters
     * above.
     */
    private int shootInt=0;
    private Text leveltext, applenumber, gameover, yourscore, endgame, complete, pause;
    /**
     * A copy of the stored score taken at construction. Progress made in this scene is not saved
     * unless it is written back to UserData.
     */
    private int mScore = UserData.getInstance().getScore();
    private PhysicsWorld physicsWorld;
    private int jumpInt = 0;
    private int keyInt = 0;
    private int gotGem = 0;
    private float runSpeed;
    /**
     * Both move modifiers and the delay share this scene's lifetime. They are fields, so one
     * instance can be reused or replaced rather than a new one being built on each use.
     */
    private MoveModifier move, move1;
    private DelayModifier wait;
    private HUD gameHUD;
    private Text mText;
    private int collisionInt=0;
    private AnalogOnScreenControl mController;
    private Player player;
    /**
     * Starts at 0 for each new scene instance.
     */
    private int backkeycounter = 0;

}
