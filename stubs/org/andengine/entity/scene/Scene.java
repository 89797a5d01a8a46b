/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of an entity tree, with touch areas and at most one child scene.
 *
 * Update: the scene's own update (handlers, modifiers, children) runs unless the child scene is
 * modal for updates; then the (current) child scene is updated.
 *
 * Touch (scene coordinates): the child scene gets it first (in camera coordinates when the child is a
 * CameraScene and this scene is not); if it handled it, or it is modal for touches, the touch stops
 * there. Then the touch areas are hit-tested at their scene bounds, the last registered first; the
 * first one whose onAreaTouched gives true consumes it.
 */
public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;

	public Scene() {
		super();
	}

	// ---------------------------------------------------------------- child scene

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public boolean hasChildScene() {
		return this.mChildScene != null;
	}

	/** Shows a child scene that is not modal: this scene keeps updating and taking touches. It replaces any current child scene. */
	public void setChildScene(final Scene pChildScene) {
		this.setChildScene(pChildScene, false, false, false);
	}

	/** Shows a child scene, replacing any current one; modal update stops this scene's own update, modal touch keeps touches from it. */
	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
		this.mChildSceneModalUpdate = false;
		this.mChildSceneModalTouch = false;
	}

	/** Whether the background would be drawn (not kept: nothing is drawn here). */
	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	// ---------------------------------------------------------------- update

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final boolean ownUpdate = this.mChildScene == null || !this.mChildSceneModalUpdate;
		if (ownUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		final Scene child = this.mChildScene;
		if (child != null) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	// ---------------------------------------------------------------- touch

	public void registerTouchArea(final ITouchArea pTouchArea) {
		if (pTouchArea != null) {
			this.mTouchAreas.add(pTouchArea);
		}
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return pTouchArea != null && this.mTouchAreas.remove(pTouchArea);
	}

	/** Hands a touch (in this scene's coordinates) to the child scene and then to the touch areas; gives whether it was handled. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene child = this.mChildScene;
		if (child != null) {
			final boolean modalTouch = this.mChildSceneModalTouch;
			final boolean handled = child.onSceneTouchEvent(this.toChildSceneCoordinates(child, pSceneTouchEvent));
			if (handled) {
				return true;
			}
			if (modalTouch) {
				return false;
			}
		}
		return this.onTouchAreasTouched(pSceneTouchEvent);
	}

	private TouchEvent toChildSceneCoordinates(final Scene pChild, final TouchEvent pSceneTouchEvent) {
		if (pChild instanceof CameraScene && !(this instanceof CameraScene)) {
			final Camera camera = ((CameraScene) pChild).getCamera();
			if (camera != null) {
				return pSceneTouchEvent.offset(-camera.getXMin(), -camera.getYMin());
			}
		}
		return pSceneTouchEvent;
	}

	/** Hit-tests the touch areas, the last registered first. */
	boolean onTouchAreasTouched(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		final ArrayList<ITouchArea> areas = new ArrayList<ITouchArea>(this.mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			final ITouchArea area = areas.get(i);
			if (!this.mTouchAreas.contains(area) || !area.contains(x, y)) {
				continue;
			}
			final float[] local = area.convertSceneCoordinatesToLocalCoordinates(x, y);
			if (this.onAreaTouchEvent(area, pSceneTouchEvent, local[0], local[1])) {
				return true;
			}
		}
		return false;
	}

	/** Hands a hit to the area; a subclass may hand it elsewhere (a menu hands it to its listener). */
	protected boolean onAreaTouchEvent(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return pTouchArea.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
