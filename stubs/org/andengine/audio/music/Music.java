/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.audio.music;

/**
 * A music track opened from the assets (MusicFactory). Nothing is heard: it keeps whether it is playing and its volume.
 */
public class Music {
	private boolean mPlaying;
	private float mVolume = 1.0f;

	Music() {
	}

	/** Starts, or goes on from the current position. */
	public void play() {
		this.mPlaying = true;
	}

	/** Stops where it is, keeping the position. */
	public void pause() {
		this.mPlaying = false;
	}

	public void seekTo(final int pMilliseconds) {
		if (pMilliseconds < 0) {
			throw new IllegalArgumentException("Cannot seek to a negative position: " + pMilliseconds + " ms");
		}
	}

	public void setLooping(final boolean pLooping) {
	}

	/** 0 (silent) to 1 (full). */
	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public float getVolume() {
		return this.mVolume;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}
}
