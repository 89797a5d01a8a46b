/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.util.level.simple;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.andengine.entity.IEntity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.level.EntityLoader;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import android.content.res.AssetManager;

/**
 * Reads a level file (XML) with SAX. For each element it calls the loader registered for the element's name, with the
 * entity the enclosing element's loader returned as parent (null at the root), and attaches the returned entity to
 * that parent when both are non-null. An element with no loader, a loader's exception, a missing file or bad XML all
 * stop the load with a RuntimeException (the loader's own exception as its cause).
 */
public class SimpleLevelLoader {
	private final Map<String, EntityLoader<SimpleLevelEntityLoaderData>> mEntityLoaders = new HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>>();

	public SimpleLevelLoader(final VertexBufferObjectManager pVertexBufferObjectManager) {
	}

	/** Registers the loader for each of its names; a later loader for the same name replaces the earlier one. */
	public void registerEntityLoader(final EntityLoader<SimpleLevelEntityLoaderData> pEntityLoader) {
		for (final String entityName : pEntityLoader.getEntityNames()) {
			this.mEntityLoaders.put(entityName, pEntityLoader);
		}
	}

	public void loadLevelFromAsset(final AssetManager pAssetManager, final String pAssetPath) {
		final InputStream in;
		try {
			in = pAssetManager.open(pAssetPath);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Level asset not found: '" + pAssetPath + "'", e);
		}
		final LevelHandler handler = new LevelHandler(new SimpleLevelEntityLoaderData());
		try (InputStream input = in) {
			SAXParserFactory.newInstance().newSAXParser().parse(input, handler);
		} catch (final SAXException e) {
			if (handler.mLoaderFailure != null) {
				throw handler.mLoaderFailure;
			}
			throw new RuntimeException("Could not parse level '" + pAssetPath + "': " + e.getMessage(), e);
		} catch (final IOException | ParserConfigurationException e) {
			throw new RuntimeException("Could not read level '" + pAssetPath + "': " + e.getMessage(), e);
		}
		if (handler.mLoaderFailure != null) {
			throw handler.mLoaderFailure;
		}
	}

	private final class LevelHandler extends DefaultHandler {
		private final SimpleLevelEntityLoaderData mData;
		/** The entity of each open element, innermost last; entries may be null. */
		private final ArrayList<IEntity> mOpenEntities = new ArrayList<IEntity>();
		RuntimeException mLoaderFailure;

		LevelHandler(final SimpleLevelEntityLoaderData pData) {
			this.mData = pData;
		}

		@Override
		public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
			final String name = (pLocalName != null && pLocalName.length() > 0) ? pLocalName : pQualifiedName;
			final EntityLoader<SimpleLevelEntityLoaderData> loader = SimpleLevelLoader.this.mEntityLoaders.get(name);
			if (loader == null) {
				this.mLoaderFailure = new IllegalArgumentException("No EntityLoader registered for the level element '" + name + "'");
				throw new SAXException(this.mLoaderFailure.getMessage());
			}
			final IEntity parent = this.mOpenEntities.isEmpty() ? null : this.mOpenEntities.get(this.mOpenEntities.size() - 1);
			final IEntity entity;
			try {
				entity = loader.onLoadEntity(name, parent, pAttributes, this.mData);
				if (parent != null && entity != null) {
					parent.attachChild(entity);
				}
			} catch (final Exception e) {
				this.mLoaderFailure = new RuntimeException("Loading the level element '" + name + "' failed: " + e, e);
				throw new SAXException(this.mLoaderFailure.getMessage());
			}
			this.mOpenEntities.add(entity);
		}

		@Override
		public void endElement(final String pUri, final String pLocalName, final String pQualifiedName) {
			this.mOpenEntities.remove(this.mOpenEntities.size() - 1);
		}
	}
}
