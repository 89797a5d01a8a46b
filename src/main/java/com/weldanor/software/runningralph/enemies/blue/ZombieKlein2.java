/*
 * Ground enemy that waits 2 seconds, then paces without end 160 units right and 160 back, 2.2
 * seconds per leg, flipping to face the way it walks. Each leg's finish callback registers the
 * next, and the move fields hold the current legs so isKilled can unregister them. On death the
 * dead tile shows for 1 second before beGone detaches and disposes the sprite.
 */
package com.weldanor.software.runningralph.enemies.blue;

import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class ZombieKlein2 extends AnimatedSprite {
	private MoveXModifier move, moveback;
	protected VertexBufferObjectManager vbom;
	private DelayModifier wait;
	public Sprite sensklein;

	public ZombieKlein2(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {

		// The given point is offset by (20, 40) before positioning.
		super(pX + 20, pY + 40, pTiledTextureRegion, pVertexBufferObjectManager);
		this.vbom = pVertexBufferObjectManager;
		final long[] ZOMBIE_ANIMATE = new long[] { 200, 200 };
		// Loops tiles 0 and 1 at 200 ms each; tile 2 is the dead pose set in isKilled.
		animate(ZOMBIE_ANIMATE, 0, 1, true);

		this.wait = new DelayModifier(2.0f) {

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
		// The hidden child sensor at (23, 55), 37 units wide, moves with the zombie and calls
		// checkCollision each frame.
		this.sensklein = new Sprite(23, 55,
				ResourcesManager.getInstance().sensor_reg, vbom) {

			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				checkCollision();
			}

		};

		sensklein.setVisible(false);
		sensklein.setWidth(37);
		attachChild(sensklein);

	}

	public abstract void checkCollision();

	private void move() {
		this.setFlippedHorizontal(true);
		// The back leg starts from the X where this leg ended, so each cycle returns to its start.
		// 160 units in 2.2 s is about 73 units per second.
		move = new MoveXModifier(2.2f, this.getX(), this.getX() + 160) {

			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);

				setFlippedHorizontal(false);
				moveback = new MoveXModifier(2.2f, getX(), getX() - 160) {

					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						move();

					}

				};
				registerEntityModifier(moveback);

			}
		};
		registerEntityModifier(move);

	}

	public void isKilled() {
		this.stopAnimation();
		this.unregisterEntityModifier(wait);
		this.unregisterEntityModifier(move);
		this.unregisterEntityModifier(moveback);
		this.setCurrentTileIndex(2); // Zombie Klein dead

		// This local delay shadows the field, which still holds the start delay.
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
		// Removal is queued on the update thread rather than run inside the modifier callback.
		S1E1.engine.runOnUpdateThread(new Runnable() {
			public void run() {
				detachSelf();
				dispose();
			}
		});

	}

}
