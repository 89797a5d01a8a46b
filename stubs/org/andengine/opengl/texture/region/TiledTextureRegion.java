/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** An image split evenly into columns x rows tiles; getWidth and getHeight give one tile's size. */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITexture mTexture;
	private final IBitmapTextureAtlasSource mSource;
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(final ITexture pTexture, final IBitmapTextureAtlasSource pSource, final int pTileColumns, final int pTileRows) {
		if (pTileColumns <= 0 || pTileRows <= 0) {
			throw new IllegalArgumentException("A tiled region needs at least one column and one row, not " + pTileColumns + " x " + pTileRows + ": '" + pSource.getAssetName() + "'");
		}
		this.mTexture = pTexture;
		this.mSource = pSource;
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	@Override
	public float getWidth() {
		return (float) this.mSource.getTextureWidth() / this.mTileColumns;
	}

	@Override
	public float getHeight() {
		return (float) this.mSource.getTextureHeight() / this.mTileRows;
	}

	@Override
	public String getAssetName() {
		return this.mSource.getAssetName();
	}

	@Override
	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	public ITexture getTexture() {
		return this.mTexture;
	}

	/** The left edge of the whole image in the texture, in pixels, once the atlas is built. */
	public float getTextureX() {
		return this.mSource.getTextureX();
	}

	/** The top edge of the whole image in the texture, in pixels, once the atlas is built. */
	public float getTextureY() {
		return this.mSource.getTextureY();
	}
}
