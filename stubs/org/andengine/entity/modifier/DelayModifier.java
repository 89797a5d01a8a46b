/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Waits for its duration, then finishes (a duration of 0 finishes at the first update). */
public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration, null);
	}

	@Override
	final void apply(final IEntity pItem, final float pPercentage, final boolean pDone) {
	}
}
