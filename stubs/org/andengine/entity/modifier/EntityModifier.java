/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Base of the modifiers: finishes exactly once per run, and calls onModifierFinished(IEntity) right
 * after it finished (isFinished() is already true in the callback). reset() starts a new run.
 */
public abstract class EntityModifier implements IEntityModifier {
	private boolean mFinished;
	private boolean mStarted;

	EntityModifier() {
	}

	@Override
	public final float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		return this.step(pSecondsElapsed, pItem);
	}

	/** Does the work of one update; calls finish(pItem) when done. */
	abstract float step(float pSecondsElapsed, IEntity pItem);

	/** Clears the subclass's own progress on reset(). */
	abstract void restart();

	final void finish(final IEntity pItem) {
		if (this.mFinished) {
			return;
		}
		this.mFinished = true;
		this.onModifierFinished(pItem);
	}

	@Override
	public final boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mStarted = false;
		this.restart();
	}

	/** Called at the first update of a run. */
	protected void onModifierStarted(final IEntity pItem) {
	}

	/** Called once, when the run is over. */
	protected void onModifierFinished(final IEntity pItem) {
	}
}
