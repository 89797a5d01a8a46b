package com.weldanor.software.runningralph;

import org.andengine.audio.music.Music;

/**
 * Makes both music tracks heard or silent. The scenes play, pause and rewind the tracks
 * themselves; only the volume is set here.
 */
public class MFX {

	public static void playMusic() {
		setVolume(1);
	}

	public static void muteMusic() {
		setVolume(0);
	}

	private static void setVolume(float volume) {
		// A track that failed to load stays null in ResourcesManager.
		for (Music music : new Music[] { ResourcesManager.getInstance().menumusic, ResourcesManager.getInstance().gamemusic }) {
			if (music != null) {
				music.setVolume(volume);
			}
		}
	}
}
