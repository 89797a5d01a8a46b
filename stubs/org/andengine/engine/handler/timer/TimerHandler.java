/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Calls its callback once the interval has passed. With auto-reset it starts over and fires again
 * every interval (several times in one long update if needed) until it is unregistered.
 */
public class TimerHandler implements IUpdateHandler {
	private float mTimerSeconds;
	private float mTimerSecondsElapsed;
	private boolean mTimerCallbackTriggered;
	private boolean mAutoReset;
	private final ITimerCallback mTimerCallback;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		if (pTimerSeconds < 0) {
			throw new IllegalArgumentException("TimerHandler: negative interval " + pTimerSeconds);
		}
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mAutoReset) {
			this.mTimerSecondsElapsed += pSecondsElapsed;
			if (this.mTimerSeconds <= 0) {
				this.mTimerSecondsElapsed = 0;
				this.fire();
				return;
			}
			while (this.mTimerSecondsElapsed >= this.mTimerSeconds) {
				this.mTimerSecondsElapsed -= this.mTimerSeconds;
				this.fire();
			}
		} else if (!this.mTimerCallbackTriggered) {
			this.mTimerSecondsElapsed += pSecondsElapsed;
			if (this.mTimerSecondsElapsed >= this.mTimerSeconds) {
				this.mTimerCallbackTriggered = true;
				this.fire();
			}
		}
	}

	private void fire() {
		if (this.mTimerCallback != null) {
			this.mTimerCallback.onTimePassed(this);
		}
	}
}
