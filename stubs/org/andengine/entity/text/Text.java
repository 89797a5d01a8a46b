/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A piece of text in a font. Its character capacity is fixed when it is made (the length of
 * the first text): a later setText with more characters throws IllegalArgumentException.
 * "\n" starts a new line. The size is an estimate (25 px per character of the longest line, 50 px
 * per line), since no glyphs are measured here.
 */
public class Text extends Entity {
	private static final float CHARACTER_WIDTH = 25f;
	private static final float LINE_HEIGHT = 50f;

	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.mCharactersMaximum = (pText == null) ? 0 : pText.length();
		this.setText(pText);
	}

	public CharSequence getText() {
		return this.mText;
	}

	/** Replaces the text; more characters than the capacity throws IllegalArgumentException. */
	public void setText(final CharSequence pText) {
		final CharSequence text = (pText == null) ? "" : pText;
		if (text.length() > this.mCharactersMaximum) {
			throw new IllegalArgumentException("Text '" + text + "' has " + text.length() + " characters, more than this Text's capacity of " + this.mCharactersMaximum);
		}
		this.mText = text;
		int lines = 1;
		int longest = 0;
		int current = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\n') {
				lines++;
				current = 0;
			} else {
				current++;
				longest = Math.max(longest, current);
			}
		}
		this.setSize(longest * CHARACTER_WIDTH, lines * LINE_HEIGHT);
	}
}
