/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.font;

import java.util.LinkedHashSet;
import java.util.Set;

import org.andengine.opengl.texture.ITexture;

/**
 * A font read from a font file (see FontFactory). Nothing is rendered: it keeps its texture, size, colours and the
 * letters prepared so far.
 */
public class Font {
	private final FontManager mFontManager;
	private final ITexture mTexture;
	private final float mSize;
	private final boolean mAntiAlias;
	private final int mColor;
	private final float mStrokeWidth;
	private final int mStrokeColor;
	private final Set<Character> mPreparedLetters = new LinkedHashSet<Character>();

	Font(final FontManager pFontManager, final ITexture pTexture, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		this.mFontManager = pFontManager;
		this.mTexture = pTexture;
		this.mSize = pSize;
		this.mAntiAlias = pAntiAlias;
		this.mColor = pColor;
		this.mStrokeWidth = pStrokeWidth;
		this.mStrokeColor = pStrokeColor;
	}

	/** Would render these glyphs into the font texture ahead of use; here it only remembers them. */
	public void prepareLetters(final char... pCharacters) {
		for (final char character : pCharacters) {
			this.mPreparedLetters.add(character);
		}
	}

	/** Loads the font's texture. */
	public void load() {
		this.mTexture.load();
	}

	public float getSize() {
		return this.mSize;
	}

	public int getColor() {
		return this.mColor;
	}

	public float getStrokeWidth() {
		return this.mStrokeWidth;
	}

	public int getStrokeColor() {
		return this.mStrokeColor;
	}
}
