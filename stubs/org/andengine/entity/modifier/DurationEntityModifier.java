/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * A modifier that runs for a fixed time and writes its (eased) value on every update, the last
 * one at exactly the end value. A duration of 0 finishes at the first update.
 */
public abstract class DurationEntityModifier extends EntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	DurationEntityModifier(final float pDuration, final IEaseFunction pEaseFunction) {
		this.mDuration = Math.max(0, pDuration);
		this.mEaseFunction = (pEaseFunction == null) ? EaseLinear.getInstance() : pEaseFunction;
	}

	@Override
	final float step(final float pSecondsElapsed, final IEntity pItem) {
		final float remaining = this.mDuration - this.mSecondsElapsed;
		final float used = Math.max(0, Math.min(pSecondsElapsed, remaining));
		final boolean done = pSecondsElapsed >= remaining;
		this.mSecondsElapsed = done ? this.mDuration : this.mSecondsElapsed + used;
		final float percentage = done ? 1f : this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		this.apply(pItem, percentage, done);
		if (done) {
			this.finish(pItem);
		}
		return used;
	}

	/** Writes the value for the given fraction of the way; pDone is true for the last write. */
	abstract void apply(IEntity pItem, float pPercentage, boolean pDone);

	@Override
	final void restart() {
		this.mSecondsElapsed = 0;
		this.restartValues();
	}

	void restartValues() {
	}

	static float between(final float pFrom, final float pTo, final float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}
}
