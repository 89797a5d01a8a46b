/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/** An image to be placed in a texture atlas: its size, and where a builder placed it (top-left, in atlas pixels). */
public interface IBitmapTextureAtlasSource {
	/** The asset path of the image, e.g. "gfx/game/apple.png". */
	String getAssetName();

	int getTextureWidth();

	int getTextureHeight();

	int getTextureX();

	int getTextureY();

	void setTexturePosition(int pTextureX, int pTextureY);
}
