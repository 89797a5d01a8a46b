/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;

public interface IShape extends IEntity {
	/** Overlap of both shapes' bounds in scene space (parents' positions and scales included), visible or not. */
	boolean collidesWith(IShape pOtherShape);

	float getWidth();

	float getHeight();
}
