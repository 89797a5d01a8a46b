/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite over a tiled region (one tile's size) that shows one tile at a time and can step
 * through tiles on its own updates. A frame of 0 ms is skipped; a non-looping run stops on its last
 * frame. The animation advances in onManagedUpdate, so ignoring updates freezes it too.
 */
public class AnimatedSprite extends Sprite {
	private final ITiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int[] mFrames;
	private boolean mLoop;
	private double mAnimationMillis;
	private long mAnimationTotalMillis;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getTileCount() {
		return (this.mTiledTextureRegion == null) ? 1 : Math.max(1, this.mTiledTextureRegion.getTileCount());
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	/** Shows this tile. A running animation is not stopped by this and moves on at its next frame change. */
	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		if (pCurrentTileIndex < 0 || pCurrentTileIndex >= this.getTileCount()) {
			throw new IllegalArgumentException("Tile index " + pCurrentTileIndex + " outside 0.." + (this.getTileCount() - 1));
		}
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	/** All tiles, each for the same time, looping. */
	public void animate(final long pFrameDurationEach) {
		this.animate(pFrameDurationEach, true);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		final long[] durations = new long[this.getTileCount()];
		java.util.Arrays.fill(durations, pFrameDurationEach);
		this.animate(durations, pLoop);
	}

	/** All tiles with these durations (one per tile), looping. */
	public void animate(final long[] pFrameDurations) {
		this.animate(pFrameDurations, true);
	}

	public void animate(final long[] pFrameDurations, final boolean pLoop) {
		this.animate(pFrameDurations, 0, this.getTileCount() - 1, pLoop);
	}

	/** Tiles pFirstTileIndex..pLastTileIndex, one duration each. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		if (pLastTileIndex < pFirstTileIndex) {
			throw new IllegalArgumentException("animate: last tile " + pLastTileIndex + " before first tile " + pFirstTileIndex);
		}
		final int[] frames = new int[pLastTileIndex - pFirstTileIndex + 1];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = pFirstTileIndex + i;
		}
		this.animate(pFrameDurations, frames, pLoop);
	}

	/** The given tiles in the given order, one duration each. */
	public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
		if (pFrameDurations == null || pFrames == null || pFrameDurations.length != pFrames.length || pFrames.length == 0) {
			throw new IllegalArgumentException("animate: need one duration per frame");
		}
		long total = 0;
		for (int i = 0; i < pFrames.length; i++) {
			if (pFrames[i] < 0 || pFrames[i] >= this.getTileCount()) {
				throw new IllegalArgumentException("animate: tile " + pFrames[i] + " outside 0.." + (this.getTileCount() - 1));
			}
			if (pFrameDurations[i] < 0) {
				throw new IllegalArgumentException("animate: negative frame duration");
			}
			total += pFrameDurations[i];
		}
		this.mFrameDurations = pFrameDurations.clone();
		this.mFrames = pFrames.clone();
		this.mLoop = pLoop;
		this.mAnimationMillis = 0;
		this.mAnimationTotalMillis = total;
		this.mAnimationRunning = true;
		this.showAnimationFrame();
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (this.mAnimationRunning) {
			this.mAnimationMillis += pSecondsElapsed * 1000.0;
			this.showAnimationFrame();
		}
	}

	private void showAnimationFrame() {
		final int last = this.mFrames.length - 1;
		if (this.mAnimationTotalMillis <= 0) {
			this.mCurrentTileIndex = this.mFrames[last];
			this.mAnimationRunning = false;
			return;
		}
		if (this.mAnimationMillis >= this.mAnimationTotalMillis) {
			if (this.mLoop) {
				this.mAnimationMillis = this.mAnimationMillis % this.mAnimationTotalMillis;
			} else {
				this.mCurrentTileIndex = this.mFrames[last];
				this.mAnimationRunning = false;
				return;
			}
		}
		long start = 0;
		for (int i = 0; i <= last; i++) {
			final long end = start + this.mFrameDurations[i];
			if (this.mAnimationMillis < end) {
				this.mCurrentTileIndex = this.mFrames[i];
				return;
			}
			start = end;
		}
		this.mCurrentTileIndex = this.mFrames[last];
	}
}
