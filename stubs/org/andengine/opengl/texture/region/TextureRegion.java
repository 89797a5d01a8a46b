/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** A whole image placed in a texture: its size is the image's size, its place the one the atlas builder gave it. */
public class TextureRegion implements ITextureRegion {
	private final ITexture mTexture;
	private final IBitmapTextureAtlasSource mSource;

	public TextureRegion(final ITexture pTexture, final IBitmapTextureAtlasSource pSource) {
		this.mTexture = pTexture;
		this.mSource = pSource;
	}

	@Override
	public float getWidth() {
		return this.mSource.getTextureWidth();
	}

	@Override
	public float getHeight() {
		return this.mSource.getTextureHeight();
	}

	@Override
	public String getAssetName() {
		return this.mSource.getAssetName();
	}

	public ITexture getTexture() {
		return this.mTexture;
	}

	/** The left edge in the texture, in pixels, once the atlas is built. */
	public float getTextureX() {
		return this.mSource.getTextureX();
	}

	/** The top edge in the texture, in pixels, once the atlas is built. */
	public float getTextureY() {
		return this.mSource.getTextureY();
	}
}
