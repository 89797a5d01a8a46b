/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.extension.physics.box2d;

import org.andengine.entity.shape.IShape;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

/** Makes fixture definitions and box bodies, at 32 scene pixels per metre. */
public class PhysicsFactory {
	private PhysicsFactory() {
	}

	/** A new definition each call; elasticity is Box2D's restitution. */
	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	/**
	 * A body with one box fixture, taken from the shape as it is now (later changes to the shape do not reach the body):
	 * centred on the shape's scene centre, sized width x scaleX by height x scaleY, turned by the shape's rotation.
	 */
	public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final float ratio = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;
		final float[] sceneCenter = pShape.getSceneCenterCoordinates();
		final float width = Math.abs(pShape.getWidth() * pShape.getScaleX());
		final float height = Math.abs(pShape.getHeight() * pShape.getScaleY());
		if (!(width > 0) || !(height > 0)) {
			throw new IllegalArgumentException("A box body needs a shape of some size, not " + width + " x " + height + ": " + pShape);
		}

		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(sceneCenter[0] / ratio, sceneCenter[1] / ratio);
		bodyDef.angle = (float) Math.toRadians(pShape.getRotation());
		final Body body = pPhysicsWorld.createBody(bodyDef);

		final PolygonShape box = new PolygonShape();
		box.setAsBox(width * 0.5f / ratio, height * 0.5f / ratio);
		final Shape previousShape = pFixtureDef.shape;
		pFixtureDef.shape = box;
		try {
			body.createFixture(pFixtureDef);
		} finally {
			pFixtureDef.shape = previousShape;
			box.dispose();
		}
		return body;
	}
}
