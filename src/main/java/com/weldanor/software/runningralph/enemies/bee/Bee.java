/*
 * Flying enemy that waits a random one to five seconds, then patrols 600 units right and back
 * without end, flipping to face its direction and calling S1E1.setDropNumber with its position at
 * the start of each leg. Each modifier's finish callback builds and registers the next link, and
 * the fields keep the current links so isKilled can unregister them. A hidden child sensor runs
 * the subclass's checkCollision every frame.
 */
package com.weldanor.software.runningralph.enemies.bee;

import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Bee extends AnimatedSprite {
	private MoveModifier move, moveback;
	protected VertexBufferObjectManager vbom;
	private DelayModifier wait, wait2, wait3;
	public Sprite sensbee;

	public Bee(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			final PhysicsWorld physicsWorld) {

		// The given Y is shifted by +140 before positioning, so callers pass a base point rather
		// than the sprite's final position.
		super(pX, pY + 140, pTiledTextureRegion, pVertexBufferObjectManager);
		this.vbom = pVertexBufferObjectManager;
		this.setScale(1.2f);
		final long[] BEE_ANIMATE = new long[] { 100, 100 };
		// Loops tiles 0 and 1 at 100 ms each; tile 2 is kept for the dead pose that isKilled sets.
		animate(BEE_ANIMATE, 0, 1, true);
		
		// nextInt(5) yields 0 to 4, so the first move starts after 1 to 5 whole seconds, which
		// staggers bees created at the same moment.
		int delay = new Random().nextInt(5) + 1;

		this.wait = new DelayModifier(delay) {

			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				move();
			}
		};

		this.registerEntityModifier(wait);

		createSensor();

	}

	private void createSensor() {
		// The sensor is a child at (24, 35), so it moves with the bee; its onManagedUpdate
		// override calls checkCollision on every frame it is updated.
		this.sensbee = new Sprite(24, 35,
				ResourcesManager.getInstance().sensor_reg, vbom) {

			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				checkCollision();
			}

		};

		sensbee.setVisible(false);
		sensbee.setWidth(50);
		attachChild(sensbee);

	}

	public abstract void checkCollision();

	private void dropBomb() {
		S1E1.setDropNumber(getX(), getY());

	}

	private void move() {

		this.setFlippedHorizontal(false);
		this.dropBomb();
		// Each leg covers 600 units in 4 seconds (150 per second), and the return leg starts from
		// wherever this leg ended. With the two 0.5 second pauses, one full cycle takes 9 seconds
		// and drops two bombs.
		move = new MoveModifier(4, this.getX(), this.getY(),
				this.getX() + 600, this.getY()) {

			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);

				wait2 = new DelayModifier(0.5f) {

					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						setFlippedHorizontal(true);
						dropBomb();
						moveback = new MoveModifier(4, getX(), getY(),
								getX() - 600, getY()) {

							@Override
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								wait3 = new DelayModifier(0.5f) {

									@Override
									protected void onModifierFinished(
											IEntity pItem) {
										super.onModifierFinished(pItem);
										move();
									}
								};
								registerEntityModifier(wait3);
							}

						};
						registerEntityModifier(moveback);
					}
				};
				registerEntityModifier(wait2);
			}

		};
		registerEntityModifier(move);

	}

	public void isKilled() {
		this.stopAnimation();
		this.unregisterEntityModifier(wait);
		this.unregisterEntityModifier(wait2);
		this.unregisterEntityModifier(wait3);
		this.unregisterEntityModifier(move);
		this.unregisterEntityModifier(moveback);
		this.setCurrentTileIndex(2); // Bee dead

		// This local delay shadows the field, so the field still refers to the start delay that
		// was unregistered above.
		DelayModifier wait = new DelayModifier(1.0f) {

			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				beGone();

			}
		};

		this.registerEntityModifier(wait);

	}

	protected void beGone() {
		// Detach and dispose are queued on the engine's update thread instead of running inside
		// the modifier's finish callback.
		S1E1.engine.runOnUpdateThread(new Runnable() {
			public void run() {
				detachSelf();
				dispose();
			}
		});

	}

}
