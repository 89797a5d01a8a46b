/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.util.level;

import java.io.IOException;

import org.andengine.entity.IEntity;
import org.xml.sax.Attributes;

/** Makes the entity for the level elements of the given names; see SimpleLevelLoader. */
public abstract class EntityLoader<T> {
	private final String[] mEntityNames;

	public EntityLoader(final String... pEntityNames) {
		this.mEntityNames = pEntityNames.clone();
	}

	public String[] getEntityNames() {
		return this.mEntityNames.clone();
	}

	/**
	 * Called for each element of one of this loader's names, with the entity its enclosing element's loader returned (null
	 * at the root). The entity returned becomes the parent of the element's children and, when both are non-null, is
	 * attached to pParent.
	 */
	public abstract IEntity onLoadEntity(String pEntityName, IEntity pParent, Attributes pAttributes, T pData) throws IOException;
}
