package com.weldanor.software.runningralph.season1;

import com.badlogic.gdx.math.Vector2;
import com.weldanor.software.runningralph.BaseScene;
import com.weldanor.software.runningralph.Player;
import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.UserData;
import com.weldanor.software.runningralph.enemies.BombCrate;
import com.weldanor.software.runningralph.enemies.Shoot;
import com.weldanor.software.runningralph.enemies.bee.Bomb;
import com.weldanor.software.runningralph.enemies.spikes.Spike;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.engine.camera.hud.controls.BaseOnScreenControl;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

public class S1E1 extends BaseScene implements MenuScene.IOnMenuItemClickListener {
	/**
	 * Static and shared by all instances. setDropNumber writes mX and mY, and setSpikeNumber
	 * writes mXX and mYY.
	 */
	private static float mX, mXX, mY, mYY;
	private HUD gameHUD;
	private Text yourscore, leveltext;
	private Text applenumber;
	private AnalogOnScreenControl mController;
	private int shootInt = 0;
	private MoveModifier move, move1;
	private Sprite apple, applebag;
	/**
	 * Read once when the scene is built. addToScore changes only this copy and the HUD text.
	 */
	private int mScore = UserData.getInstance().getScore(), levelUp;
	private Player player;
	private Sprite up, shootShade, gem, gem2, key, applehud, gemdrop, jass, hart;
	private PhysicsWorld physicsWorld;
	private int jumpInt = 0, keyInt = 0, gotGem = 0, collisionInt = 0;
	private float runSpeed;
	/**
	 * Static, so these values are shared by every S1E1 instance and keep their value when the
	 * scene is rebuilt. dropNumber and spikeNumber only ever grow in this class.
	 */
	public static int explode = 0, dropNumber = 0;
	public static int spikeNumber = 0;
	private Bomb bomb;
	private Spike spike;
	private DelayModifier wait;

	private void dropJas(final float x, final float y) {
		// Drops a jass after one second.
		DelayModifier wait = new DelayModifier(1f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				ResourcesManager.getInstance().dropjas.play();
				// x and y are fixed when dropJas is called, so the jass appears at that spot one
				// second later.
				jass.setPosition(x, y);
				jass.setIgnoreUpdate(false);
				jass.setVisible(true);
			}
		};
		registerEntityModifier(wait);
	}

	private void dropGem(final float x, final float y) {
		DelayModifier wait = new DelayModifier(1f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				// Levels outside 1 to 18 never drop a gem. A level drops its gem only while that
				// level's gem value is 0.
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

	private void dropIt(float x, float y) {
		ResourcesManager.getInstance().dropjas.play();
		// Unlike the jass and the apple bag, updates are not switched back on here. The gem is
		// only moved and shown.
		gemdrop.setPosition(x, y);
		gemdrop.setVisible(true);
	}

	private void dropApples(final float x, final float y) {
		DelayModifier wait = new DelayModifier(1f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				ResourcesManager.getInstance().dropjas.play();
				// x and y are fixed when dropApples is called, so the bag appears at that spot one
				// second later.
				applebag.setPosition(x, y);
				applebag.setIgnoreUpdate(false);
				applebag.setVisible(true);
			}
		};
		registerEntityModifier(wait);
	}

	public static int getExplosionNumber() {
		return explode;
	}

	public static void setExplosionNumber(int number) {
		explode = number;
	}

	private void dropBom(float x, float y) {
		BombCrate boxBomb = new BombCrate(x, y,
				resourcesManager.bomcrate_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// Checks whether the explosion hits the heart.
				if (S1E1.explode == 1) {
					// Overlap is tested only while the static explode flag, set through
					// setExplosionNumber, is 1.
					if (hart.collidesWith(this)) {
						// Same latch as for bombs and spikes, but here it is handed to
						// resetCollisionInt instead of a local delay.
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

	private void createHUD() {
		gameHUD = new HUD();

		//Shoot class. Is called when you trigger the shoot-HUD-button.
		Shoot mShoot = new Shoot(0, 0, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent paramAnonymousTouchEvent,
					float paramAnonymousFloat1, float paramAnonymousFloat2) {
				if (paramAnonymousTouchEvent.isActionDown()) {
					// With no apples left a touch does nothing, and the shade is not shown either.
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
				return true;
			}
		};

		// Register and attach touchArea.
		gameHUD.registerTouchArea(mShoot);
		gameHUD.attachChild(mShoot);

		// Jump
		up = new Sprite(710, 90, resourcesManager.up_reg, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent paramAnonymousTouchEvent,
					float paramAnonymousFloat1, float paramAnonymousFloat2) {
				// If ActionDown.
				if (paramAnonymousTouchEvent.isActionDown()) {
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
		up.setScale(1.8f);
		gameHUD.registerTouchArea(up);
		gameHUD.attachChild(up);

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

					// Flies from gem2's own position to the HUD gem at (750, 430) over 2 seconds.
					MoveModifier move = new MoveModifier(2, getX(), getY(),
							750, 430) {
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							setVisible(false); // Animation becomes OFF.
							// Keeps this update method from running again after the flight.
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
				"0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
		yourscore.setScale(0.5f);
		// The initial string gives this Text a capacity of 11 characters, so "Score: " leaves room
		// for four digits, up to "Score: 9999". addToScore writes into the same Text.
		yourscore.setText("Score: " + UserData.getInstance().getScore());
		// Anchors the text at its bottom-left corner, so it grows rightward from (20, 430) as the
		// score gains digits.
		yourscore.setAnchorCenter(0, 0);
		gameHUD.attachChild(yourscore);

		applehud = new Sprite(30, 410, resourcesManager.apple_reg, vbom);
		gameHUD.attachChild(applehud);

		applenumber = new Text(60, 410, resourcesManager.gameFont,
				"= 0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
		String appleString = String.valueOf(resourcesManager.getApples());
		applenumber.setText("" + appleString);
		applenumber.setScale(0.5f);
		gameHUD.attachChild(applenumber);

		leveltext = new Text(400, 450, resourcesManager.gameFont,
				"Level: 0123456789 ", new TextOptions(HorizontalAlign.CENTER),
				vbom);
		String levelString = String.valueOf(UserData.getInstance().getCurrentLevel());
		leveltext.setText("Level: " + levelString);
		leveltext.setScale(.5f);
		gameHUD.attachChild(leveltext);

		camera.setHUD(gameHUD);
	}

	private void addToScore(int i) {
		mScore += i;
		String mString = String.valueOf(mScore);
		// Must fit the 11-character capacity set in createHUD.
		yourscore.setText("Score: " + mString);
	}

	private void shootApples(int i) {
		// The count drops before the throw animates. The same method gets +1 from addApple and +5
		// from addApples.
		resourcesManager.setApples(-1);
		ResourcesManager.getInstance().gooi.play();
		updateAppleNumber(); // Updates number on HUD.
		apple.setVisible(true);
		// Direction 0 throws 700 units to the right of the player and direction 1 throws 700 units
		// to the left. Both start 10 units below the player's y and take one second.
		switch (i) {
		case 0:
			move = new MoveModifier(1, player.getX(), player.getY() - 10,
					700 + player.getX(), player.getY() - 10) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					apple.setVisible(false);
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
				}
			};
			apple.registerEntityModifier(move1);
			break;
		}
	}

	private void updateAppleNumber() {
		String appleString = String.valueOf(resourcesManager.getApples());
		// Must fit the 13 characters of the initial string given to applenumber in createHUD.
		applenumber.setText("" + appleString);
	}

	private void createPhysics() {
		// 60 fixed steps per second with a gravity of 15 pointing down the y axis. The last
		// argument turns off body sleeping.
		physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0,
				-15), false);
		physicsWorld.setContactListener(contactListener());
		registerUpdateHandler(physicsWorld);
	}

	private void createController() {
		// 0.01f is the time in seconds between listener updates.
		mController = new AnalogOnScreenControl(50,
				60, camera,  // set up analog feature 
				resourcesManager.controlerBase_reg, resourcesManager.controlerKnob_reg,
				.01f, vbom, new AnalogOnScreenControl.IAnalogOnScreenControlListener() {

					@Override
					public void onControlChange(
							BaseOnScreenControl pBaseOnScreenControl,
							float pValueX, float pValueY) {
						// pValueX runs from -1 to 1, so speed scales with the knob offset. For
						// example, runSpeed 6 with the knob halfway left gives -3.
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

	public static int getDropNumber() {
		return dropNumber;
	}


	public static void setDropNumber(float pX, float pY) {
		// Each call counts one more drop and overwrites the stored position, so only the latest
		// pair is kept.
		dropNumber++;
		mX = pX;
		mY = pY;
	}

	public void dropItem(float pX, float pY) {
		bomb = new Bomb(pX, pY, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this)) {

					// collisionInt works as a latch. The first overlap sets it, and every later
					// frame of the same overlap is ignored until the 2.1-second delay below clears
					// it. That delay is how long the player cannot be hit again.
					if (collisionInt == 0) {
						collisionInt = 1;
						// When levelUp is neither 0 nor 1, nothing happens here and collisionInt
						// stays 1, so all later hits are ignored.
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

	public static int getSpikeNumber() {
		return spikeNumber;
	}

	public static void setSpikeNumber(float pX, float pY) {
		// Each call counts one more spike and overwrites the stored position, so only the latest
		// pair is kept.
		spikeNumber++;
		mXX = pX;
		mYY = pY;
	}

	public void shootSpikes(float pX, float pY) {
		spike = new Spike(pX, pY, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this)) {

					// Same latch as in dropItem. The first overlap sets collisionInt, and only the
					// 2.1-second delay below clears it again.
					if (collisionInt == 0) {
						collisionInt = 1;
						// When levelUp is neither 0 nor 1, nothing happens and collisionInt stays
						// 1, so all later hits are ignored.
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

}
