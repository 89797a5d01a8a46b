/*
 * Enemy sprite that loops a two-frame walk and paces back and forth along x using a chain of
 * entity modifiers: each delay or move, when finished, creates and registers the next one, and the
 * last one calls move() again. An invisible child sensor calls the abstract checkCollision every
 * frame, so subclasses decide what contact does. isKilled stops the patrol, shows a dead frame,
 * then removes and disposes the sprite.
 */
package com.weldanor.software.runningralph.enemies.zombie;

import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Zombie5 extends AnimatedSprite{
	
	/**
	 * These are kept in fields and replaced on every cycle so that isKilled can unregister
	 * whichever leg is running.
	 */
	private MoveXModifier move,moveback;
	
	private DelayModifier wait, wait2,wait3;
	
	protected VertexBufferObjectManager vbom;
	
	public Sprite sens;
	
	public Zombie5(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX+20, pY+40, pTiledTextureRegion, pVertexBufferObjectManager);
		this.vbom = pVertexBufferObjectManager;
		
		long[] ZOMBIE_ANIMATE = { 200, 200 };

		// Plays frames 0 and 1 at 200 ms each and loops; frame 2 is saved for the dead pose set in
		// isKilled.
		animate(ZOMBIE_ANIMATE, 0, 1, true);
		
		// Together with the 0.5 s delay at the start of move(), the zombie stands still for 1 s
		// before its first walk.
		wait = new DelayModifier(0.5f){
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				move();
			}
		};
		registerEntityModifier(wait);
		createSensor();
	}
	private void createSensor() {
		// The sensor is a 40 by 5 strip at offset 24,47 in the zombie's own space; as a child it
		// moves with the zombie and updates with it.
		sens = new Sprite(24, 47, ResourcesManager.getInstance().sensor_reg, vbom) {

			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				checkCollision();
			}
		};
		sens.setVisible(false);
		sens.setHeight(5f);
		sens.setWidth(40f);
		
		attachChild(sens);
	}
	/**
	 * One cycle is a 0.5 s pause, a flip and a walk of +460 in 3.75 s (about 123 units per
	 * second), another 0.5 s pause, an unflip and a walk of -460, then a restart, for 8.5 s in
	 * total. Each leg reads the current getX(), so the zombie ends where it began.
	 */
	private void move(){
		wait2 = new DelayModifier(0.5f){
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				setFlippedHorizontal(true);
				move = new MoveXModifier(3.75f, getX(), getX() + 460){
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						wait3 = new DelayModifier(0.5f){
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								setFlippedHorizontal(false);
								moveback = new MoveXModifier(3.75f, getX(), getX() - 460){
									protected void onModifierFinished(IEntity pItem) {
										super.onModifierFinished(pItem);
										move();
									};
								};
								registerEntityModifier(moveback);
							};
						};
						registerEntityModifier(wait3);
					};
				};
				registerEntityModifier(move);
			}
		};
		registerEntityModifier(wait2);
	}
	
	public abstract void checkCollision();
	
	/**
	 * Unregistering the stored modifiers ends the patrol chain; a new 1 s delay then hands off to
	 * beGone.
	 */
	public void isKilled(){
		stopAnimation();
		unregisterEntityModifier(wait);
		unregisterEntityModifier(wait2);
		unregisterEntityModifier(wait3);
		unregisterEntityModifier(move);
		unregisterEntityModifier(moveback);
		setCurrentTileIndex(2);
		DelayModifier wait = new DelayModifier(1f) {
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				beGone();
			};
		};
		registerEntityModifier(wait);
	}
	

	/**
	 * Detach and dispose are posted to the engine's update thread instead of running inside the
	 * modifier callback.
	 */
	protected void beGone() {
		S1E1.engine.runOnUpdateThread(new Runnable() {
			public void run() {
				detachSelf();
				dispose();
			}
		});
	}

}
