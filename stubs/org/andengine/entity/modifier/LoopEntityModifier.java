/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs another modifier again and again: each time it finishes it is reset, so the next run starts
 * from its start values. The one-argument form loops forever (and never finishes).
 */
public class LoopEntityModifier extends EntityModifier {
	public static final int LOOP_CONTINUOUS = -1;

	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoopsDone;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this(pEntityModifier, LOOP_CONTINUOUS);
	}

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount) {
		if (pEntityModifier == null) {
			throw new IllegalArgumentException("LoopEntityModifier: null modifier");
		}
		this.mModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	final float step(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mLoopCount >= 0 && this.mLoopsDone >= this.mLoopCount) {
			this.finish(pItem);
			return 0;
		}
		float remaining = pSecondsElapsed;
		float used = 0;
		while (true) {
			final float spent = this.mModifier.onUpdate(remaining, pItem);
			remaining -= spent;
			used += spent;
			if (!this.mModifier.isFinished()) {
				break;
			}
			this.mLoopsDone++;
			if (this.mLoopCount >= 0 && this.mLoopsDone >= this.mLoopCount) {
				this.finish(pItem);
				return used;
			}
			this.mModifier.reset();
			if (remaining <= 0 || spent <= 0) {
				break;
			}
		}
		return (this.mLoopCount < 0) ? pSecondsElapsed : used;
	}

	@Override
	final void restart() {
		this.mLoopsDone = 0;
		this.mModifier.reset();
	}
}
