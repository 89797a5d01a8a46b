/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.extension.physics.box2d;

import org.andengine.engine.handler.IUpdateHandler;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

/**
 * A libGDX Box2D world run as an update handler: each update steps the world by the time elapsed, then updates the
 * registered connectors. Bodies cannot be created or destroyed during a step (from a contact callback): that throws
 * IllegalStateException.
 */
public class PhysicsWorld implements IUpdateHandler {
	private static final int VELOCITY_ITERATIONS = 8;
	private static final int POSITION_ITERATIONS = 8;

	private static boolean sBox2DInitialised;

	private final World mWorld;
	protected final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		initBox2D();
		this.mWorld = new World(pGravity, pAllowSleep);
	}

	/** Loads the Box2D natives once, before the first World. */
	private static synchronized void initBox2D() {
		if (!sBox2DInitialised) {
			Box2D.init();
			sBox2DInitialised = true;
		}
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return this.mPhysicsConnectorManager;
	}

	public void setContactListener(final ContactListener pContactListener) {
		this.mWorld.setContactListener(pContactListener);
	}

	public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		this.mPhysicsConnectorManager.add(pPhysicsConnector);
	}

	/** Removes the connector (null or an unknown one: nothing happens); returns whether it was registered. */
	public boolean unregisterPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		return this.mPhysicsConnectorManager.remove(pPhysicsConnector);
	}

	public Body createBody(final BodyDef pBodyDef) {
		this.assertNotLocked("createBody");
		return this.mWorld.createBody(pBodyDef);
	}

	/** Destroys the body, dropping any connector still registered for it so none reads a destroyed body. */
	public void destroyBody(final Body pBody) {
		this.assertNotLocked("destroyBody");
		this.mPhysicsConnectorManager.removeAllOf(pBody);
		this.mWorld.destroyBody(pBody);
	}

	void assertNotLocked(final String pWhat) {
		if (this.mWorld.isLocked()) {
			throw new IllegalStateException(pWhat + " was called during a world step (e.g. from a contact callback); queue it with runOnUpdateThread instead.");
		}
	}

	protected void step(final float pTimeStep) {
		this.mWorld.step(pTimeStep, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.step(pSecondsElapsed);
		this.mPhysicsConnectorManager.onUpdate(pSecondsElapsed);
	}
}
