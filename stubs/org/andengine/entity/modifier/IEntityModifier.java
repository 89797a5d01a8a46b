/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Something an entity runs on every one of its updates until it is finished. */
public interface IEntityModifier {
	/** Advances by up to the given time and writes the new value to the entity; gives the time actually used. */
	float onUpdate(float pSecondsElapsed, IEntity pItem);

	boolean isFinished();

	/** Back to the start: not finished, no time spent. */
	void reset();
}
