/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

/** A button of a MenuScene, told apart by its ID. */
public interface IMenuItem extends IEntity, ITouchArea {
	int getID();
}
