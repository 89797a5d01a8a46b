/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.audio.sound;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

/** Opens sound files in the assets, under a base path shared by every later call. */
public class SoundFactory {
	private static String sAssetBasePath = "";

	private SoundFactory() {
	}

	/** The folder, relative to the assets, that file names are taken from; it ends with "/" (or is empty). */
	public static void setAssetBasePath(final String pAssetBasePath) {
		if (pAssetBasePath.endsWith("/") || pAssetBasePath.length() == 0) {
			sAssetBasePath = pAssetBasePath;
		} else {
			throw new IllegalArgumentException("The asset base path must end with '/' or be empty: '" + pAssetBasePath + "'");
		}
	}

	/** Opens base path + file name; a missing or empty file throws IOException naming the path. */
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final String path = sAssetBasePath + pAssetPath;
		try (InputStream in = pContext.getAssets().open(path)) {
			if (in.read() < 0) {
				throw new IOException("Sound asset is empty: '" + path + "'");
			}
		} catch (final java.io.FileNotFoundException e) {
			throw new IOException("Sound asset not found: '" + path + "'", e);
		}
		return new Sound();
	}
}
