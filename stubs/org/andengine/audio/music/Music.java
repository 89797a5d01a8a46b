/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.audio.music;

/**
 * A music track opened from the assets (MusicFactory). Nothing is heard: it keeps its state (playing, volume, looping,
 * position in ms). The position does not advance with time; seekTo and stop set it.
 */
public class Music {
	private final MusicManager mMusicManager;
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1.0f;
	private int mPosition;
	private boolean mReleased;

	Music(final MusicManager pMusicManager) {
		this.mMusicManager = pMusicManager;
	}

	/** Starts, or goes on from the current position. */
	public void play() {
		this.assertNotReleased();
		this.mPlaying = true;
	}

	/** Stops where it is, keeping the position. */
	public void pause() {
		this.assertNotReleased();
		this.mPlaying = false;
	}

	/** Goes on after a pause. */
	public void resume() {
		this.assertNotReleased();
		this.mPlaying = true;
	}

	/** Stops and rewinds to the start. */
	public void stop() {
		this.assertNotReleased();
		this.mPlaying = false;
		this.mPosition = 0;
	}

	public void seekTo(final int pMilliseconds) {
		this.assertNotReleased();
		if (pMilliseconds < 0) {
			throw new IllegalArgumentException("Cannot seek to a negative position: " + pMilliseconds + " ms");
		}
		this.mPosition = pMilliseconds;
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

	public boolean isPlaying() {
		return this.mPlaying;
	}

	/** The position in ms: 0 at first, then whatever seekTo or stop set. */
	public int getPosition() {
		return this.mPosition;
	}

	/** Frees the track; any later change throws IllegalStateException. */
	public void release() {
		this.mPlaying = false;
		this.mReleased = true;
	}

	public boolean isReleased() {
		return this.mReleased;
	}

	private void assertNotReleased() {
		if (this.mReleased) {
			throw new IllegalStateException("This Music was already released.");
		}
	}
}
