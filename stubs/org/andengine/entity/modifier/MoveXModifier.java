/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Moves the entity along x (its y is left as it is); start and end are fixed at construction. */
public class MoveXModifier extends DurationEntityModifier {
	private final float mFromValue;
	private final float mToValue;

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		super(pDuration, null);
		this.mFromValue = pFromX;
		this.mToValue = pToX;
	}

	@Override
	final void apply(final IEntity pItem, final float pPercentage, final boolean pDone) {
		pItem.setPosition(between(this.mFromValue, this.mToValue, pPercentage), pItem.getY());
	}
}
