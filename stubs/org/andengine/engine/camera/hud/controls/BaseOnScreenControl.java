/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.engine.camera.hud.controls;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * An on-screen stick, in camera coordinates. The base sprite's bottom-left is at (x, y) and the knob
 * starts at the base's centre. A touch DOWN inside the (scaled) base grabs the control for that
 * pointer; MOVEs of the same pointer move the knob, and UP/CANCEL releases it (knob back to the
 * centre, values 0). Other pointers are not taken. The value per axis is (touch - centre) / (scaled
 * half base size), clamped to -1..1. Every timeBetweenUpdates seconds (counted in the control's
 * updates) the listener gets onControlChange with the current values. setScale(float) scales the
 * base and knob around the base centre, i.e. the control's reach.
 */
public abstract class BaseOnScreenControl extends HUD {
	private static final int NO_POINTER = -1;

	private final Sprite mControlBase;
	private final Sprite mControlKnob;
	private final float mTimeBetweenUpdates;
	private final IOnScreenControlListener mOnScreenControlListener;
	private float mUpdateTimer;
	private int mGrabbedPointerID = NO_POINTER;
	private boolean mMovedSinceGrab;
	private float mValueX;
	private float mValueY;

	protected BaseOnScreenControl(final float pX, final float pY, final Camera pCamera, final ITextureRegion pControlBaseTextureRegion, final ITextureRegion pControlKnobTextureRegion, final float pTimeBetweenUpdates, final VertexBufferObjectManager pVertexBufferObjectManager, final IOnScreenControlListener pOnScreenControlListener) {
		super();
		this.setCamera(pCamera);
		this.mTimeBetweenUpdates = pTimeBetweenUpdates;
		this.mOnScreenControlListener = pOnScreenControlListener;

		final float baseWidth = (pControlBaseTextureRegion == null) ? 0 : pControlBaseTextureRegion.getWidth();
		final float baseHeight = (pControlBaseTextureRegion == null) ? 0 : pControlBaseTextureRegion.getHeight();
		this.mControlBase = new Sprite(pX + baseWidth * 0.5f, pY + baseHeight * 0.5f, pControlBaseTextureRegion, pVertexBufferObjectManager);
		this.mControlKnob = new Sprite(this.mControlBase.getX(), this.mControlBase.getY(), pControlKnobTextureRegion, pVertexBufferObjectManager);
		this.attachChild(this.mControlBase);
		this.attachChild(this.mControlKnob);
	}

	/** Scales the base and the knob around the base's centre, and with them the control's reach. */
	@Override
	public void setScale(final float pScale) {
		this.mControlBase.setScale(pScale);
		this.mControlKnob.setScale(pScale);
		this.refreshControlKnobPosition();
	}

	/** Puts the knob where the current values say. */
	public void refreshControlKnobPosition() {
		final float halfWidth = this.mControlBase.getWidthScaled() * 0.5f;
		final float halfHeight = this.mControlBase.getHeightScaled() * 0.5f;
		this.mControlKnob.setPosition(this.mControlBase.getX() + this.mValueX * halfWidth, this.mControlBase.getY() + this.mValueY * halfHeight);
	}

	/** Releases the control: knob back to the centre, values 0. */
	private void resetControlKnobPosition() {
		this.mGrabbedPointerID = NO_POINTER;
		this.mValueX = 0;
		this.mValueY = 0;
		this.refreshControlKnobPosition();
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int pointerID = pSceneTouchEvent.getPointerID();
		if (this.mGrabbedPointerID != NO_POINTER && pointerID == this.mGrabbedPointerID) {
			switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
				case TouchEvent.ACTION_CANCEL:
					final boolean click = !this.mMovedSinceGrab && pSceneTouchEvent.isActionUp();
					this.resetControlKnobPosition();
					if (click) {
						this.onControlClicked();
					}
					return true;
				default:
					this.mMovedSinceGrab = true;
					this.updateControlValues(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
					return true;
			}
		}
		if (this.mGrabbedPointerID == NO_POINTER && pSceneTouchEvent.isActionDown() && this.mControlBase.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
			this.mGrabbedPointerID = pointerID;
			this.mMovedSinceGrab = false;
			this.updateControlValues(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			return true;
		}
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}

	private void updateControlValues(final float pX, final float pY) {
		final float[] centre = this.mControlBase.getSceneCenterCoordinates();
		final float halfWidth = this.mControlBase.getWidthScaled() * 0.5f;
		final float halfHeight = this.mControlBase.getHeightScaled() * 0.5f;
		this.mValueX = (halfWidth == 0) ? 0 : Math.max(-1f, Math.min(1f, (pX - centre[0]) / halfWidth));
		this.mValueY = (halfHeight == 0) ? 0 : Math.max(-1f, Math.min(1f, (pY - centre[1]) / halfHeight));
		this.refreshControlKnobPosition();
	}

	/** A press released without moving. */
	protected void onControlClicked() {
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (this.mOnScreenControlListener == null) {
			return;
		}
		if (this.mTimeBetweenUpdates <= 0) {
			this.mOnScreenControlListener.onControlChange(this, this.mValueX, this.mValueY);
			return;
		}
		this.mUpdateTimer += pSecondsElapsed;
		while (this.mUpdateTimer >= this.mTimeBetweenUpdates) {
			this.mUpdateTimer -= this.mTimeBetweenUpdates;
			this.mOnScreenControlListener.onControlChange(this, this.mValueX, this.mValueY);
		}
	}

	public interface IOnScreenControlListener {
		void onControlChange(BaseOnScreenControl pBaseOnScreenControl, float pValueX, float pValueY);
	}
}
