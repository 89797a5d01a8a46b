package com.weldanor.software.runningralph.season1;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.weldanor.software.runningralph.BaseScene;
import com.weldanor.software.runningralph.MFX;
import com.weldanor.software.runningralph.Player;
import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.SFX;
import com.weldanor.software.runningralph.SceneManager;
import com.weldanor.software.runningralph.UserData;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;

/**
 * Level scene that drives the player's foot-contact count from sensor contacts, builds the pause,
 * game-over, world-cleared and level-complete overlays, and handles their buttons by menu item ID.
 */
public class S1E1 extends BaseScene implements MenuScene.IOnMenuItemClickListener {
    // VARIABLES//
    private HUD gameHUD;
    private Text pause;
    private Text gameover;
    private Text endgame;
    private Text complete;
    private AnalogOnScreenControl mController;
    private Sprite wallpaper, up, shoot, gameovershade, frame, frame2, frame3, shootShade;
    private Player player;
    /**
     * Read from the stored score when the scene object is created; completeScene writes this value
     * back.
     */
    private int mScore = UserData.getInstance().getScore();
    /**
     * Only the value 1 counts as holding the gem; completeScene and endGameScene check for exactly
     * 1.
     */
    private int gotGem = 0;
    private int collisionInt = 0;

    /**
     * 0 while play is running, 1 while an overlay is showing. The back key only opens the pause
     * overlay at 0, so a second press cannot stack another overlay.
     */
    private int backkeycounter = 0;

    /**
     * Clears collisionInt 2.1 seconds after the call. The modifier is registered on the scene, so
     * it only counts down while the scene is updated.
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
        // Blocks the back key while any overlay is up. Only the resume and close buttons set the
        // counter back to 0.
        if (backkeycounter == 0) {
            // This replaces the current child scene, which holds the on-screen controller during
            // play. Resuming must attach mController again.
            setChildScene(pauseScene(), false, true, true);
            backkeycounter = 1;
        }
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_S1E1;
    }

    @Override
    public void disposeScene() {
        // The HUD is removed first so no controls stay on screen once the scene's sprites are
        // detached.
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
        // Stops the camera from following the player after the scene is gone.
        camera.setChaseEntity(null);
    }

    /**
     * Every body that takes part in a contact must carry non-null user data, because each test
     * calls equals on it.
     */
    private ContactListener contactListener() {//contact listener for sensors//
        ContactListener contactListener = new ContactListener() {
            public void beginContact(Contact contact) {
                final Fixture x1 = contact.getFixtureA();
                final Fixture x2 = contact.getFixtureB();

                // Only the order with the sensor as fixture A and the player as fixture B is
                // counted. The same pair in the other order changes nothing.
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
                if (x1.getBody().getUserData().equals("grassxsh") && x2.getBody().getUserData().equals("player")) {
                    x1.getBody().setType(BodyDef.BodyType.DynamicBody);
                }
            }


            // Must test the same sensor names as beginContact. Otherwise the foot-contact count
            // drifts and never returns to zero.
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

            public void preSolve(Contact contact, Manifold oldManifold) {
            }

            public void postSolve(Contact contact, ContactImpulse impulse) {
            }
        };
        return contactListener;
    }

    private void initSound() {
        // State 0 plays and state 1 mutes. Any other value leaves the sound effects as they are.
        if (UserData.getInstance().getSoundState() == 0) {
            SFX.playSounds();
        }
        if (UserData.getInstance().getSoundState() == 1) {
            SFX.muteSounds();
        }
        // Music is started and looped in both states, and MFX then decides whether it is heard.
        // With any other state the music is not started.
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

    private MenuScene gameoverScene() {
        // Rewinding to 0 means play always restarts the track from the beginning, never from where
        // it was paused.
        ResourcesManager.getInstance().gamemusic.pause();
        ResourcesManager.getInstance().gamemusic.seekTo(0);
        final MenuScene gameoverGame = new MenuScene(camera);
        // Hides the in-game controls while the overlay is up.
        camera.setHUD(null);
        // Keeps the back key from opening the pause overlay over this one.
        backkeycounter = 1;

        // //sound////
        ResourcesManager.getInstance().gameoversound.play();

        // The apple count goes back to 0 when the player dies.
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

        // ID 2 returns to the menu and ID 3 reloads the level, as handled in onMenuItemClicked.
        // The buttons sit 70 px on either side of x = 400.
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

        // ID 1 resumes play.
        final SpriteMenuItem btnPlay = new SpriteMenuItem(1, resourcesManager.playbt_reg, vbom);
        btnPlay.setPosition(470, 200);
        btnPlay.setScale(1.3f);
        pauseGame.addMenuItem(btnPlay);

        pauseGame.setBackgroundEnabled(false);
        pauseGame.setOnMenuItemClickListener(this);
        return pauseGame;
    }

    private MenuScene endGameScene() {
        ResourcesManager.getInstance().gamemusic.pause();
        ResourcesManager.getInstance().gamemusic.seekTo(0);
        final MenuScene endGame = new MenuScene(camera);
        ResourcesManager.getInstance().tune.play();

        // This always records gem 18, whichever level is current.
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

    private MenuScene completeScene() {
        ResourcesManager.getInstance().gamemusic.pause();
        ResourcesManager.getInstance().gamemusic.seekTo(0);
        final MenuScene completeGame = new MenuScene(camera);

        ResourcesManager.getInstance().completesound.play();

        // Unlocking only happens when the player finishes the highest level reached so far.
        // Replaying an earlier level leaves the unlocked level unchanged.
        if (UserData.getInstance().getLevel() == UserData.getInstance().getCurrentLevel()) {
            UserData.getInstance().setLevel();
        }
        // Saves the gem for the current level, from 1 to 18. Any other level number saves no gem.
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

        // Stores the score value this scene read when it was created.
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
        // The three buttons are 140 px apart and centred on x = 400 (260, 400, 540).
        btnMenu.setPosition(260, 200);
        btnMenu.setScale(1.3f);
        completeGame.addMenuItem(btnMenu);

        final SpriteMenuItem btnReload = new SpriteMenuItem(3, resourcesManager.reloadbt_reg, vbom);
        btnReload.setPosition(400, 200);
        btnReload.setScale(1.3f);
        completeGame.addMenuItem(btnReload);

        // ID 5 moves on to the next level and reuses the play button's image.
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
        // IDs: 1 resume, 2 menu, 3 reload, 4 close the overlay, 5 next level. Any other ID is
        // reported as not handled.
        switch (pMenuItem.getID()) {
            case 1:
                // The hasChildScene checks ignore clicks that arrive after the overlay is already
                // gone.
                if (hasChildScene()) {
                    // Remove the menu and reset it.
                    clearChildScene();
                    // Gives back the HUD and the controller child scene that the overlay took
                    // away, then allows pausing again.
                    camera.setHUD(gameHUD);
                    setChildScene(mController);
                    backkeycounter = 0;
                    // Music starts again from the beginning, because the overlay rewound it to 0.
                    ResourcesManager.getInstance().gamemusic.play();
                }
                return true;
            case 2:
                if (hasChildScene()) {
                    pauseMusic();
                    // The chase entity is cleared before the camera is re-centred, so the camera
                    // is not pulled back to the player. It ends at (400, 240), the middle of the
                    // overlay layout.
                    camera.setChaseEntity(null);
                    camera.setHUD(null);
                    camera.setCenter(400, 240);
                    ResourcesManager.getInstance().activity.displayInterstitialAndLoadMenuScene();
                    pauseMusic();
                }
                return true;

            case 3:
                if (hasChildScene()) {
                    pauseMusic();
                    // Same reset as on game over: the apples go to 0 before the level reloads.
                    resourcesManager.setApples(0);
                    resourcesManager.trekJasUit();
                    ResourcesManager.getInstance().activity.displayInterstitialAndReloadGameScene();
                    pauseMusic();
                }
                return true;
            case 4:
                if (hasChildScene()) {
                    clearChildScene();
                    backkeycounter = 0;
                }
                return true;
            case 5:
                if (hasChildScene()) {
                    // The level number goes up before the check. For example, finishing level 17
                    // gives 18, which goes to the menu instead of loading another level.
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
     * Pauses the music and rewinds it, so the next play starts from the beginning.
     */
    private void pauseMusic() {
        ResourcesManager.getInstance().gamemusic.pause();
        ResourcesManager.getInstance().gamemusic.seekTo(0);
    }
}
