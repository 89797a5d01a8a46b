/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs another modifier again and again, for ever: each time it finishes it is reset, so the next
 * run starts from its start values.
 */
public class LoopEntityModifier extends EntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		if (pEntityModifier == null) {
			throw new IllegalArgumentException("LoopEntityModifier: null modifier");
		}
		this.mModifier = pEntityModifier;
	}

	@Override
	final float step(final float pSecondsElapsed, final IEntity pItem) {
		float remaining = pSecondsElapsed;
		while (true) {
			final float spent = this.mModifier.onUpdate(remaining, pItem);
			remaining -= spent;
			if (!this.mModifier.isFinished()) {
				break;
			}
			this.mModifier.reset();
			if (remaining <= 0 || spent <= 0) {
				break;
			}
		}
		return pSecondsElapsed;
	}

	@Override
	final void restart() {
		this.mModifier.reset();
	}
}
