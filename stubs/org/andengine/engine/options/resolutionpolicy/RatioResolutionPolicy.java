/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

/** Keeps the given width-to-height ratio (only stored). */
public class RatioResolutionPolicy implements IResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(final float pRatio) {
		this.mRatio = pRatio;
	}

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		this(pWidthRatio / pHeightRatio);
	}

	public float getRatio() {
		return this.mRatio;
	}
}
