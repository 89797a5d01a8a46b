/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.andengine.entity.shape.IShape;

import com.badlogic.gdx.physics.box2d.Body;

/** The connectors of a PhysicsWorld, updated in the order they were registered. */
public class PhysicsConnectorManager {
	private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<PhysicsConnector>();

	void add(final PhysicsConnector pPhysicsConnector) {
		this.mPhysicsConnectors.add(pPhysicsConnector);
	}

	boolean remove(final PhysicsConnector pPhysicsConnector) {
		return this.mPhysicsConnectors.remove(pPhysicsConnector);
	}

	void removeAllOf(final Body pBody) {
		this.mPhysicsConnectors.removeIf(connector -> connector.getBody() == pBody);
	}

	/** The first registered connector of this shape, or null. */
	public PhysicsConnector findPhysicsConnectorByShape(final IShape pShape) {
		for (final PhysicsConnector connector : this.mPhysicsConnectors) {
			if (connector.getShape() == pShape) {
				return connector;
			}
		}
		return null;
	}

	/** Updates each connector; those (un)registered meanwhile take effect from the next update. */
	void onUpdate(final float pSecondsElapsed) {
		for (final PhysicsConnector connector : new ArrayList<PhysicsConnector>(this.mPhysicsConnectors)) {
			connector.onUpdate(pSecondsElapsed);
		}
	}
}
