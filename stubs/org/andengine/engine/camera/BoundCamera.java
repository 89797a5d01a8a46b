/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.engine.camera;

/**
 * A camera that, with its bounds enabled, keeps the view inside them (checked whenever the centre is
 * set, the chase included). Bounds smaller than the view centre it on them.
 */
public class BoundCamera extends Camera {
	private boolean mBoundsEnabled;
	private float mBoundsXMin;
	private float mBoundsYMin;
	private float mBoundsXMax;
	private float mBoundsYMax;

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBounds(final float pBoundsXMin, final float pBoundsYMin, final float pBoundsXMax, final float pBoundsYMax) {
		this.mBoundsXMin = pBoundsXMin;
		this.mBoundsYMin = pBoundsYMin;
		this.mBoundsXMax = pBoundsXMax;
		this.mBoundsYMax = pBoundsYMax;
		this.ensureInBounds();
	}

	public void setBoundsEnabled(final boolean pBoundsEnabled) {
		this.mBoundsEnabled = pBoundsEnabled;
		this.ensureInBounds();
	}

	@Override
	public void setCenter(final float pCenterX, final float pCenterY) {
		if (!this.mBoundsEnabled) {
			super.setCenter(pCenterX, pCenterY);
			return;
		}
		super.setCenter(this.clamp(pCenterX, this.mBoundsXMin, this.mBoundsXMax, this.getWidth()), this.clamp(pCenterY, this.mBoundsYMin, this.mBoundsYMax, this.getHeight()));
	}

	private float clamp(final float pCenter, final float pMin, final float pMax, final float pSize) {
		if (pMax - pMin <= pSize) {
			return (pMin + pMax) * 0.5f;
		}
		return Math.max(pMin + pSize * 0.5f, Math.min(pMax - pSize * 0.5f, pCenter));
	}

	private void ensureInBounds() {
		if (this.mBoundsEnabled) {
			this.setCenter(this.getCenterX(), this.getCenterY());
		}
	}
}
