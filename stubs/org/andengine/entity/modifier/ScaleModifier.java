/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Scales the entity (both axes) from one value to another. */
public class ScaleModifier extends DurationEntityModifier {
	private final float mFromValue;
	private final float mToValue;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, null);
		this.mFromValue = pFromScale;
		this.mToValue = pToScale;
	}

	@Override
	final void apply(final IEntity pItem, final float pPercentage, final boolean pDone) {
		pItem.setScale(between(this.mFromValue, this.mToValue, pPercentage));
	}
}
