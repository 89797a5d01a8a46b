/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.audio.sound;

/** A sound effect opened from the assets (SoundFactory). Nothing is heard: it keeps its volume. */
public class Sound {
	private float mVolume = 1.0f;

	Sound() {
	}

	public void play() {
	}

	/** 0 (silent) to 1 (full). */
	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public float getVolume() {
		return this.mVolume;
	}
}
