/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture.region;

/** A picture taken from an image file: its size in pixels (one tile's size for a tiled region). */
public interface ITextureRegion {
	float getWidth();

	float getHeight();

	/** The asset path of the image this region shows, e.g. "gfx/game/apple.png". */
	String getAssetName();
}
