/*
 * Base for a patrolling enemy sprite that, one second after creation, walks 60 pixels right and
 * back without end, while a hidden child sensor calls the subclass's checkCollision on each
 * update. Each patrol leg is a modifier built in the finish callback of the one before, so one
 * runs at a time and the fields keep the latest. isHurt swaps the looping frames, and isKilled
 * halts motion, shows tile 4 and a second later calls beGone to remove and dispose the sprite.
 */
package com.weldanor.software.runningralph.enemies.yellow;

import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Yellow1 extends AnimatedSprite {

	private DelayModifier wait;
	private MoveXModifier move;
	private MoveXModifier moveback;
	public Sprite sensyellow;
	protected VertexBufferObjectManager vbom;

	public Yellow1(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {
		// Placed 20 right of and 42 below the given point, then drawn at 1.4 times size.
		super(pX+20, pY+42, pTiledTextureRegion, vbom);
		this.vbom = vbom;
		setScale(1.4f);

		final long[] YELLOW_ANIMATE_1 = new long[] {200, 200 , 0 , 0 , 0};
		// The five durations cover tiles 0 to 4; only tiles 0 and 1 get time (200 ms each).
		animate(YELLOW_ANIMATE_1);

		wait = new DelayModifier(1) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				move();
			}
		};
		registerEntityModifier(wait);

		createSensor();
	}

	private void createSensor() {
		// The sensor sits at (24, 35) in this sprite's local space and is 42 wide; as a child it
		// is updated along with this sprite.
		sensyellow = new Sprite(24, 35, ResourcesManager.getInstance().sensor_reg, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				checkCollision();
			}
		};
		sensyellow.setVisible(false);
		sensyellow.setWidth(42);
		attachChild(sensyellow);
	}

	private void move() {
		setFlippedHorizontal(true);
		// The sprite is flipped while heading right and unflipped on the way back; 60 px per 2 s
		// leg is 30 px/s.
		move = new MoveXModifier(2, getX(), getX()+60) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				setFlippedHorizontal(false);
				moveback = new MoveXModifier(2, getX(), getX()-60) {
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

	public abstract void checkCollision();	
	
	public void isHurt() {
		// Gives time only to tiles 2 and 3, replacing the walking frames 0 and 1.
		final long[] YELLOW_ANIMATE_2 = new long[] {0, 0 , 200 , 200 , 0};
		animate(YELLOW_ANIMATE_2);
	}
	
	public void isKilled() {
		stopAnimation();
		unregisterEntityModifier(wait);
		unregisterEntityModifier(move);
		unregisterEntityModifier(moveback);
		setCurrentTileIndex(4);	
		DelayModifier wait = new DelayModifier(1) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				beGone();
			}
		};
		registerEntityModifier(wait);
	}
	
	protected void beGone() {
		// Detaching and disposing happen as a task on the engine's update thread, not inside the
		// modifier callback.
		S1E1.engine.runOnUpdateThread(new Runnable() {
			public void run() {
				detachSelf();
				dispose();
			}});
	}

}
