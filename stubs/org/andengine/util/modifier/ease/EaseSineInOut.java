/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.util.modifier.ease;

/** Starts slowly, speeds up towards the middle and slows down again towards the end (half a cosine wave). */
public class EaseSineInOut implements IEaseFunction {
	private static EaseSineInOut INSTANCE;

	private EaseSineInOut() {
	}

	public static EaseSineInOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseSineInOut();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		if (pDuration <= 0) {
			return 1f;
		}
		final double t = Math.max(0, Math.min(1, pSecondsElapsed / (double) pDuration));
		return (float) (0.5 * (1 - Math.cos(Math.PI * t)));
	}
}
