/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/**
 * A PhysicsWorld that steps in fixed steps of 1 / stepsPerSecond: each update adds the time elapsed and runs as many
 * whole steps as that time holds (at most MAXIMUM_STEPS_PER_UPDATE; time beyond that is dropped), then updates
 * the connectors.
 */
public class FixedStepPhysicsWorld extends PhysicsWorld {
	private static final int MAXIMUM_STEPS_PER_UPDATE = 5;

	/** Rounding slack, so an update of exactly one step's length is never counted as just short of it. */
	private static final double STEP_TOLERANCE = 1e-6;

	private final float mTimeStep;
	private double mSecondsElapsedAccumulator;

	public FixedStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep) {
		super(pGravity, pAllowSleep);
		if (pStepsPerSecond <= 0) {
			throw new IllegalArgumentException("stepsPerSecond must be positive: " + pStepsPerSecond);
		}
		this.mTimeStep = 1.0f / pStepsPerSecond;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsedAccumulator += pSecondsElapsed;
		int steps = 0;
		while (this.mSecondsElapsedAccumulator + STEP_TOLERANCE >= this.mTimeStep && steps < MAXIMUM_STEPS_PER_UPDATE) {
			this.step(this.mTimeStep);
			this.mSecondsElapsedAccumulator -= this.mTimeStep;
			steps++;
		}
		if (this.mSecondsElapsedAccumulator + STEP_TOLERANCE >= this.mTimeStep) {
			this.mSecondsElapsedAccumulator %= this.mTimeStep;
		}
		if (this.mSecondsElapsedAccumulator < 0) {
			this.mSecondsElapsedAccumulator = 0;
		}
		this.mPhysicsConnectorManager.onUpdate(pSecondsElapsed);
	}
}
