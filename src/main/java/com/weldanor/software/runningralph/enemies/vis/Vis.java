/*
 * Drives a hanging enemy sprite that loops tiles 0 to 3 and, after a random 1 to 5 second start
 * delay, bobs 370 pixels down and back up without end. Each step is a modifier created inside the
 * finish callback of the step before, so only one runs at a time and the fields hold the latest
 * instance. isKilled cancels the motion, shows tile 4, and one second later beGone removes and
 * disposes the sprite.
 */
package com.weldanor.software.runningralph.enemies.vis;

import com.weldanor.software.runningralph.season1.S1E1;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Vis extends AnimatedSprite {
	
	private DelayModifier wait;
	private DelayModifier wait2;
	private DelayModifier wait3;
	private MoveYModifier move;
	private MoveYModifier moveback;

	public Vis(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom) {
		// The spawn point is shifted 30 right and 250 up from the given coordinates.
		super(pX+30, pY-250, pTiledTextureRegion, vbom);
		
		final long[] VIS_ANIMATE = new long[] {200,200,200,200};
		// Four frames of 200 ms each over tiles 0 to 3, looping, so a full loop takes 800 ms.
		animate(VIS_ANIMATE, 0, 3, true);
		
		// nextInt(5) yields 0 to 4, so the first descent starts 1 to 5 seconds after creation.
		int delay = new Random().nextInt(5) + 1;
		
		wait = new DelayModifier(delay) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				move();
			}
		};
		registerEntityModifier(wait);
	}

	private void move() {
		// One cycle is 1.5 s down, a zero delay, 1.5 s up and a 1 s pause, 4 s in total; each leg
		// reads getY() when it is built, so it starts from wherever the last leg ended.
		move = new MoveYModifier(1.5f, getY(), getY()+370) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				wait2 = new DelayModifier(0) {
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						moveback = new MoveYModifier(1.5f, getY(), getY()-370) {
							@Override
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								wait3 = new DelayModifier(1) {
									protected void onModifierFinished(IEntity pItem) {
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
		stopAnimation();
		unregisterEntityModifier(wait);
		unregisterEntityModifier(wait2);
		unregisterEntityModifier(wait3);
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
		// Detach and dispose are posted to the engine's update thread instead of being run inside
		// the modifier callback.
		S1E1.engine.runOnUpdateThread(new Runnable() {
			public void run() {
				detachSelf();
				dispose();
			}});
	}

}
