/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

/** Opens sound files in the assets, under a base path shared by every later call. */
public class SoundFactory {
	private static String sAssetBasePath = "";

	private SoundFactory() {
	}

	/** The folder, relative to the assets, that file names are taken from. */
	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Opens base path + file name. */
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final String path = sAssetBasePath + pAssetPath;
		// Opening fails with an IOException (FileNotFoundException) when the file is missing.
		pContext.getAssets().open(path).close();
		return new Sound();
	}
}
