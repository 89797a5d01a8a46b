/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Turns the entity from one angle (degrees) to another. */
public class RotationModifier extends DurationEntityModifier {
	private final float mFromValue;
	private final float mToValue;

	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, null);
		this.mFromValue = pFromRotation;
		this.mToValue = pToRotation;
	}

	@Override
	final void apply(final IEntity pItem, final float pPercentage, final boolean pDone) {
		pItem.setRotation(between(this.mFromValue, this.mToValue, pPercentage));
	}
}
