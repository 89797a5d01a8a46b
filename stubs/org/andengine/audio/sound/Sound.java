/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.audio.sound;

/**
 * A sound effect opened from the assets (SoundFactory). Nothing is heard: it keeps its state (playing, volume, looping)
 * and counts how often it was played. A play is taken as going on until stop, since no time passes for it here.
 */
public class Sound {
	private final SoundManager mSoundManager;
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1.0f;
	private int mPlayCount;
	private boolean mReleased;

	Sound(final SoundManager pSoundManager) {
		this.mSoundManager = pSoundManager;
	}

	public void play() {
		this.assertNotReleased();
		this.mPlaying = true;
		this.mPlayCount++;
	}

	public void stop() {
		this.assertNotReleased();
		this.mPlaying = false;
	}

	public void setLooping(final boolean pLooping) {
		this.assertNotReleased();
		this.mLooping = pLooping;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	/** 0 (silent) to 1 (full). */
	public void setVolume(final float pVolume) {
		this.assertNotReleased();
		this.mVolume = pVolume;
	}

	public float getVolume() {
		return this.mVolume;
	}

	/** True from play until stop or release. */
	public boolean isPlaying() {
		return this.mPlaying;
	}

	/** How many times play was called. */
	public int getPlayCount() {
		return this.mPlayCount;
	}

	/** Frees the sound; any later change throws IllegalStateException. */
	public void release() {
		this.mPlaying = false;
		this.mReleased = true;
	}

	public boolean isReleased() {
		return this.mReleased;
	}

	private void assertNotReleased() {
		if (this.mReleased) {
			throw new IllegalStateException("This Sound was already released.");
		}
	}
}
