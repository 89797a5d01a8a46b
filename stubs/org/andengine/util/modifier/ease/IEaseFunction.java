/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.util.modifier.ease;

/** Maps the time spent so far to the fraction of the way covered (0 at the start, 1 at the end). */
public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
