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
	private int mFirstTileIndex;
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
		final long[] durations = new long[this.getTileCount()];
		java.util.Arrays.fill(durations, pFrameDurationEach);
		this.animate(durations);
	}

	/** All tiles with these durations (one per tile), looping. */
	public void animate(final long[] pFrameDurations) {
		this.animate(pFrameDurations, 0, this.getTileCount() - 1, true);
	}

	/** Tiles pFirstTileIndex..pLastTileIndex, one duration each. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		if (pFrameDurations == null || pFirstTileIndex < 0 || pLastTileIndex >= this.getTileCount() || pLastTileIndex < pFirstTileIndex || pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1) {
			throw new IllegalArgumentException("animate: need one duration per tile of " + pFirstTileIndex + ".." + pLastTileIndex + " within 0.." + (this.getTileCount() - 1));
		}
		long total = 0;
		for (final long duration : pFrameDurations) {
			if (duration < 0) {
				throw new IllegalArgumentException("animate: negative frame duration");
			}
			total += duration;
		}
		this.mFrameDurations = pFrameDurations.clone();
		this.mFirstTileIndex = pFirstTileIndex;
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
		final int last = this.mFrameDurations.length - 1;
		if (this.mAnimationTotalMillis <= 0) {
			this.mCurrentTileIndex = this.mFirstTileIndex + last;
			this.mAnimationRunning = false;
			return;
		}
		if (this.mAnimationMillis >= this.mAnimationTotalMillis) {
			if (this.mLoop) {
				this.mAnimationMillis = this.mAnimationMillis % this.mAnimationTotalMillis;
			} else {
				this.mCurrentTileIndex = this.mFirstTileIndex + last;
				this.mAnimationRunning = false;
				return;
			}
		}
		long start = 0;
		for (int i = 0; i <= last; i++) {
			final long end = start + this.mFrameDurations[i];
			if (this.mAnimationMillis < end) {
				this.mCurrentTileIndex = this.mFirstTileIndex + i;
				return;
			}
			start = end;
		}
		this.mCurrentTileIndex = this.mFirstTileIndex + last;
	}
}
