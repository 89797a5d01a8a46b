/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

/**
 * The view onto the scene: a rectangle in scene coordinates (bottom-left xMin/yMin, y up). It may
 * carry a HUD (a scene in camera coordinates) and chase an entity: onUpdate centres the view on the
 * chase entity's scene centre.
 */
public class Camera {
	private float mXMin;
	private float mYMin;
	private float mWidth;
	private float mHeight;
	private HUD mHUD;
	private IEntity mChaseEntity;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mXMin = pX;
		this.mYMin = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getXMin() {
		return this.mXMin;
	}

	public float getYMin() {
		return this.mYMin;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public float getCenterX() {
		return this.mXMin + this.mWidth * 0.5f;
	}

	public float getCenterY() {
		return this.mYMin + this.mHeight * 0.5f;
	}

	/** Puts the view's centre here. */
	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mXMin = pCenterX - this.mWidth * 0.5f;
		this.mYMin = pCenterY - this.mHeight * 0.5f;
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	/** Sets (or with null removes) the HUD; the HUD works in this camera's coordinates. */
	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
		if (pHUD != null) {
			pHUD.setCamera(this);
		}
	}

	/** Null stops the chase. */
	public void setChaseEntity(final IEntity pChaseEntity) {
		this.mChaseEntity = pChaseEntity;
	}

	/** Centres on the chase entity's scene centre, if there is one. */
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mChaseEntity != null) {
			final float[] centre = this.mChaseEntity.getSceneCenterCoordinates();
			this.setCenter(centre[0], centre[1]);
		}
	}
}
