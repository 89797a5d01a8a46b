/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.engine;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs the game's time and touches; everything happens on the thread that calls onUpdate and onTouch
 * (the activity calls both on the main looper).
 *
 * onUpdate: the work queued with runOnUpdateThread (in order; work queued meanwhile waits for the
 * next update), the engine's update handlers, the scene, the camera's HUD, then the camera (chase).
 *
 * onTouch (camera coordinates): the camera's HUD first; if it did not handle the touch, the scene
 * gets it in scene coordinates (camera coordinates plus the camera's bottom-left).
 */
public class Engine {
	private final Camera mCamera;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private ArrayList<Runnable> mUpdateThreadQueue = new ArrayList<Runnable>();
	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = (pEngineOptions == null) ? null : pEngineOptions.getCamera();
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	/** Queues work for the start of the next update. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		if (pRunnable != null) {
			this.mUpdateThreadQueue.add(pRunnable);
		}
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		if (pUpdateHandler != null) {
			this.mUpdateHandlers.add(pUpdateHandler);
		}
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return pUpdateHandler != null && this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (!this.mUpdateThreadQueue.isEmpty()) {
			final ArrayList<Runnable> queued = this.mUpdateThreadQueue;
			this.mUpdateThreadQueue = new ArrayList<Runnable>();
			for (final Runnable runnable : queued) {
				runnable.run();
			}
		}

		if (!this.mUpdateHandlers.isEmpty()) {
			final ArrayList<IUpdateHandler> handlers = new ArrayList<IUpdateHandler>(this.mUpdateHandlers);
			for (final IUpdateHandler handler : handlers) {
				if (this.mUpdateHandlers.contains(handler)) {
					handler.onUpdate(pSecondsElapsed);
				}
			}
		}

		final Scene scene = this.mScene;
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}

		if (this.mCamera != null) {
			final HUD hud = this.mCamera.getHUD();
			if (hud != null) {
				hud.onUpdate(pSecondsElapsed);
			}
			this.mCamera.onUpdate(pSecondsElapsed);
		}
	}

	/** A touch in camera coordinates; gives whether the HUD or the scene handled it. */
	public boolean onTouch(final TouchEvent pCameraTouchEvent) {
		if (pCameraTouchEvent == null) {
			return false;
		}
		if (this.mCamera != null) {
			final HUD hud = this.mCamera.getHUD();
			if (hud != null && hud.onSceneTouchEvent(pCameraTouchEvent)) {
				return true;
			}
		}
		final Scene scene = this.mScene;
		if (scene == null) {
			return false;
		}
		final TouchEvent sceneTouchEvent = (this.mCamera == null) ? pCameraTouchEvent : pCameraTouchEvent.offset(this.mCamera.getXMin(), this.mCamera.getYMin());
		return scene.onSceneTouchEvent(sceneTouchEvent);
	}
}
