/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture.region;

/** An image split evenly into columns and rows; getWidth and getHeight give one tile's size. */
public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
