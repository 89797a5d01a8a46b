/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.extension.physics.box2d;

public final class PhysicsConstants {
	/** Scene pixels per Box2D metre, shared by PhysicsFactory and PhysicsConnector. */
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32.0f;

	private PhysicsConstants() {
	}
}
