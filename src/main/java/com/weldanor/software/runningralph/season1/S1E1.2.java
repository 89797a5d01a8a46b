package com.weldanor.software.runningralph.season1;
import com.weldanor.software.runningralph.BaseScene;
import com.weldanor.software.runningralph.Player;
import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.UserData;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;

public class S1E1 extends BaseScene implements
		MenuScene.IOnMenuItemClickListener {

	private int levelUp;

	private Player player;
	private float runSpeed;

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public void createScene() {
		// Both music tracks are muted before anything else is built, so no track plays while the
		// level loads; initSound runs last.
		ResourcesManager.getInstance().gamemusic.setVolume(0);
		ResourcesManager.getInstance().menumusic.setVolume(0);
		setExplosionNumber(0);
		createBackground();
		createHUD();

		createPhysics();

		loadXMLLevel(UserData.getInstance().getCurrentLevel());

		// The order matters: player must be set before this line, because createRalphhart and
		// checkLevel use it, and hart must exist before the pickups made in createAppleEnJas start
		// testing collisions against it.
		createRalphhart();
		createAppleEnJas();
		// Puts the coat state saved in resourcesManager back on the player. Values other than 1 or
		// 0 change nothing, so levelUp and runSpeed stay at their defaults.
		checkLevel();
		createController();

		initSound();
	}

	private void loadXMLLevel(int levelId) {
		loadLevel(levelId);
	}

	/**
	 * Keeps levelUp, the saved coat state, the player's look and runSpeed in step. Up means
	 * levelUp 1 and speed 6.5; down means levelUp 0 and speed 5.0.
	 */
	private void levelUp() {
		resourcesManager.trekJasAan();
		levelUp = 1;
		player.levelUp();
		runSpeed = 6.5f;
	}

	private void levelDown() {
		levelUp = 0;
		resourcesManager.trekJasUit();
		player.levelDown();
		runSpeed = 5.0f;
	}

	private void checkLevel() {
		if (resourcesManager.getJasAan() == 1) {
			levelUp();
		} else if (resourcesManager.getJasAan() == 0) {
			levelDown();
		}
	}

	private void createRalphhart() {
		// hart is an invisible child of the player, placed 5 above the player's centre. The
		// pickups test collisions against it rather than against the whole player.
		hart = new Sprite(0, 5, resourcesManager.ralphhart_reg, vbom);
		hart.setPosition(player.getWidth() / 2, (player.getHeight() / 2) + 5);
		hart.setHeight(50f);
		hart.setScale(0.6f);
		hart.setVisible(false);
		player.attachChild(hart);

		// voeten is an invisible 35 by 5 strip at x 17, y 0 in the player's own coordinates.
		voeten = new Sprite(17f, 0f, resourcesManager.sensor_reg, vbom);
		voeten.setWidth(35f);
		voeten.setHeight(5f);
		voeten.setVisible(false);
		player.attachChild(voeten);
	}

	private void createBackground() {
		// The wallpaper follows the player but is clamped to x 400 to 20000 and y of at least 240.
		// For example, a player at (150, 300) puts it at (400, 300). When x and y are both out of
		// range, no branch matches and the wallpaper stays where it was last set.
		wallpaper = new Sprite(400f, 270f,
				resourcesManager.gamewallpaper_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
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

	private void createAppleEnJas() {
		apple = new Sprite(0, 0, resourcesManager.apple_reg, vbom);
		apple.setVisible(false);
		attachChild(apple);

		jass = new Sprite(0, 0, resourcesManager.jas_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// The coat is always hidden and stops updating once hart touches it. The level-up
				// and its sound only happen when the player is not already leveled up.
				if (hart.collidesWith(this)) {
					if (levelUp == 0) {
						levelUp();
						ResourcesManager.getInstance().powerup.play();
					}
					setVisible(false);
					// With updates ignored, this check never runs again until dropJass turns
					// updates back on.
					setIgnoreUpdate(true);
				}
			}
		};
		jass.setVisible(false);
		jass.setScale(1.4f);
		attachChild(jass);

		gemdrop = new Sprite(0, 0, resourcesManager.gemgame_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// If the gem of the current level, 1 to 18, is already recorded in UserData, the
				// gem is hidden and stops updating. Other level numbers skip this check.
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
				// This test uses the whole player, not hart. Picking up the gem sets gotGem and
				// adds 200 points.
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

		applebag = new Sprite(0, 0, resourcesManager.bag_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// The apple bag gives its apples only once, because it stops updating right after
				// the pickup.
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

	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_EXITDOOR = "exitdoor";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS10 = "grass10";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS8 = "grass8";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS6 = "grass6";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS4 = "grass4";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS2 = "grass2";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS1 = "grass1";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXS = "grassxs";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_CRATE = "crate";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARREL = "barrel";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELGEM = "barrelgem";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELAPPLE = "barrelapple";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELJAS = "barreljas";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELBOM = "barrelbom";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXSDROP = "grassxsdrop";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VAL = "val";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_DROP = "drop";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_TRAP = "trap";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SIGN = "sign";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COIN = "coin";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COINS = "coins";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_KEY = "key";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_APPLE = "apple";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_JAS = "jas";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLAYER = "player";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLANT = "plant";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEE = "bee";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEEJAS = "beejas";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PIPE = "pipe";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE1 = "zombie1";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE2 = "zombie2";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE3 = "zombie3";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE4 = "zombie4";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE5 = "zombie5";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE6 = "zombie6";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIEJAS = "zombiejas";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE1 = "blue1";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE2 = "blue2";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE3 = "blue3";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE4 = "blue4";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE5 = "blue5";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE6 = "blue6";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW1 = "yellow1";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW2 = "yellow2";
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW3 = "yellow3";

	static {
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW4 = "yellow4";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW5 = "yellow5";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW6 = "yellow6";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOWJAS = "yellowjas";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES0 = "spikes0";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES1 = "spikes1";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES2 = "spikes2";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES3 = "spikes3";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES4 = "spikes4";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES5 = "spikes5";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES6 = "spikes6";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VIS = "vis";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SKULL = "skull";
		TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GEM = "gem";
	}

	/**
	 * After a 1 second delay, the existing coat sprite is moved to (x, y) and made visible.
	 * Turning its updates back on lets hart pick it up again. x and y are final because the
	 * anonymous modifier captures them.
	 */
	private void dropJass(final float x, final float y) {
		DelayModifier wait = new DelayModifier(1) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				ResourcesManager.getInstance().dropjas.play();
				S1E1.this.jass.setPosition(x, y);
				S1E1.this.jass.setIgnoreUpdate(false);
				S1E1.this.jass.setVisible(true);
			}
		};
		this.registerEntityModifier(wait);
	}
}
