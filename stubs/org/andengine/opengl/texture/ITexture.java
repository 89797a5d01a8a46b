/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.texture;

/** A texture of a fixed size that can be loaded; nothing reaches a GPU. */
public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
