package com.weldanor.software.runningralph;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.util.adt.align.HorizontalAlign;

import com.weldanor.software.runningralph.season1.S1E1;

/**
 * Switches between the splash, the menu, the loading scene and the level scene, and keeps the
 * current one for the back key. A switch shows the loading scene first; the old scene is disposed
 * and the resources swapped on the next update.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_LOADING, SCENE_S1E1
	}

	private BaseScene splashScene;
	private BaseScene loadingScene;
	private BaseScene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	private void setScene(BaseScene scene) {
		ResourcesManager.getInstance().engine.setScene(scene);
		currentScene = scene;
	}

	public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	public void createMenuScene() {
		final ResourcesManager resourcesManager = ResourcesManager.getInstance();
		resourcesManager.loadMenuResources();
		resourcesManager.loadMusicResources();
		resourcesManager.loadLoadingScene();
		loadingScene = new LoadingScene();
		setScene(new MainmenuScene());
		splashScene.disposeScene();
		resourcesManager.unloadSplashScreen();
		splashScene = null;
	}

	/** Loads the level that UserData holds as the current one, from the menu or from a level. */
	public void loadS1E1(final Engine engine) {
		switchScene(engine, new Runnable() {
			@Override
			public void run() {
				ResourcesManager.getInstance().loadGameResources();
				setScene(new S1E1());
			}
		});
	}

	public void loadMenuScene(final Engine engine) {
		switchScene(engine, new Runnable() {
			@Override
			public void run() {
				ResourcesManager.getInstance().loadMenuResources();
				setScene(new MainmenuScene());
			}
		});
	}

	private void switchScene(final Engine engine, final Runnable loadNewScene) {
		final BaseScene oldScene = currentScene;
		setScene(loadingScene);
		engine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				engine.unregisterUpdateHandler(pTimerHandler);
				oldScene.disposeScene();
				if (oldScene.getSceneType() == SceneType.SCENE_MENU) {
					ResourcesManager.getInstance().unloadMenuTextures();
				} else {
					ResourcesManager.getInstance().unloadGameTextures();
				}
				loadNewScene.run();
			}
		}));
	}

	/** Shows the splash image until the menu is ready. */
	private static class SplashScene extends BaseScene {
		private Sprite splash;

		@Override
		public void createScene() {
			splash = new Sprite(400, 240, resourcesManager.splash_region, vbom);
			attachChild(splash);
		}

		@Override
		public void onBackKeyPressed() {
		}

		@Override
		public SceneType getSceneType() {
			return SceneType.SCENE_SPLASH;
		}

		@Override
		public void disposeScene() {
			splash.detachSelf();
			splash.dispose();
		}
	}

	/** The word "Loading" while scenes are switched; its atlas holds no images. */
	private static class LoadingScene extends BaseScene {
		@Override
		public void createScene() {
			attachChild(new Text(400, 240, resourcesManager.menuFont, "Loading...", new TextOptions(HorizontalAlign.CENTER), vbom));
		}

		@Override
		public void onBackKeyPressed() {
		}

		@Override
		public SceneType getSceneType() {
			return SceneType.SCENE_LOADING;
		}

		@Override
		public void disposeScene() {
		}
	}
}
