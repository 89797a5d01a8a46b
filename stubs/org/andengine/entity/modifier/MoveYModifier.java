/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Moves the entity along y (its x is left as it is); start and end are fixed at construction. */
public class MoveYModifier extends DurationEntityModifier {
	private final float mFromValue;
	private final float mToValue;

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		super(pDuration, null);
		this.mFromValue = pFromY;
		this.mToValue = pToY;
	}

	@Override
	final void apply(final IEntity pItem, final float pPercentage, final boolean pDone) {
		pItem.setPosition(pItem.getX(), between(this.mFromValue, this.mToValue, pPercentage));
	}
}
