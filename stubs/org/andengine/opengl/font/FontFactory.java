/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.font;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;

import android.content.res.AssetManager;

/** Makes fonts from font files in the assets, under a base path shared by every later call. */
public class FontFactory {
	private static String sAssetBasePath = "";

	private FontFactory() {
	}

	/** The folder, relative to the assets, that file names are taken from; it ends with "/" (or is empty). */
	public static void setAssetBasePath(final String pAssetBasePath) {
		if (pAssetBasePath.endsWith("/") || pAssetBasePath.length() == 0) {
			sAssetBasePath = pAssetBasePath;
		} else {
			throw new IllegalArgumentException("The asset base path must end with '/' or be empty: '" + pAssetBasePath + "'");
		}
	}

	/**
	 * Opens the font file (base path + file name) and makes a stroked font of it. A missing or unreadable file, or one
	 * that is not a TrueType/OpenType font, throws IllegalArgumentException naming the path.
	 */
	public static Font createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		final String path = sAssetBasePath + pAssetPath;
		final byte[] head = new byte[4];
		int read = 0;
		try (InputStream in = pAssetManager.open(path)) {
			while (read < head.length) {
				final int n = in.read(head, read, head.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Font asset not found or unreadable: '" + path + "'", e);
		}
		if (read < head.length || !isFontSignature(head)) {
			throw new IllegalArgumentException("Font asset is not a TrueType/OpenType font: '" + path + "'");
		}
		return new Font(pTexture);
	}

	private static boolean isFontSignature(final byte[] pHead) {
		final String tag = new String(pHead, java.nio.charset.StandardCharsets.ISO_8859_1);
		return (pHead[0] == 0 && pHead[1] == 1 && pHead[2] == 0 && pHead[3] == 0) || tag.equals("OTTO") || tag.equals("true") || tag.equals("ttcf");
	}
}
