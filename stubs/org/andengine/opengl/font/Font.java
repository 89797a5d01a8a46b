/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

/** A font read from a font file (see FontFactory). Nothing is rendered: it keeps its texture. */
public class Font {
	private final ITexture mTexture;

	Font(final ITexture pTexture) {
		this.mTexture = pTexture;
	}

	/** Would render these glyphs into the font texture ahead of use; nothing is rendered here. */
	public void prepareLetters(final char... pCharacters) {
	}

	/** Loads the font's texture. */
	public void load() {
		this.mTexture.load();
	}
}
