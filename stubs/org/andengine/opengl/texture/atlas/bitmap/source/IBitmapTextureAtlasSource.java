/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/** An image to be placed in a texture atlas: its size; where a builder places it (top-left, in atlas pixels) is not kept, since nothing is drawn. */
public interface IBitmapTextureAtlasSource {
	/** The asset path of the image, e.g. "gfx/game/apple.png". */
	String getAssetName();

	int getTextureWidth();

	int getTextureHeight();

	void setTexturePosition(int pTextureX, int pTextureY);
}
