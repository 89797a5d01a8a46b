package com.weldanor.software.runningralph;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Base of every scene of the game. The fields come from ResourcesManager, so prepareManager must
 * have run before the first scene is made; the constructor then builds the scene with createScene.
 */
public abstract class BaseScene extends Scene {

	// Static, because the enemies reach it as S1E1.engine to queue their removal.
	public static Engine engine;
	protected BoundCamera camera;
	protected VertexBufferObjectManager vbom;
	protected MainActivity activity;
	protected ResourcesManager resourcesManager;

	public BaseScene() {
		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		activity = resourcesManager.activity;
		camera = resourcesManager.camera;
		vbom = resourcesManager.vbom;
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();
}
