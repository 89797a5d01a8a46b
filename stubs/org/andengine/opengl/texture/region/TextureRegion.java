/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** A whole image placed in a texture: its size is the image's size. */
public class TextureRegion implements ITextureRegion {
	protected final IBitmapTextureAtlasSource mSource;

	public TextureRegion(final IBitmapTextureAtlasSource pSource) {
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
}
