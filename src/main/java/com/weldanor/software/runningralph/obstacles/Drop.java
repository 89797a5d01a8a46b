/*
 * Obstacle sprite that waits a random 1 to 5 seconds, then repeats a vertical cycle forever: a
 * quick shift of 250 units, a hold, a slow return, and a rest. Each finished modifier registers
 * the next one, and the last one calls move() again.
 */
package com.weldanor.software.runningralph.obstacles;

import com.weldanor.software.runningralph.ResourcesManager;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Drop extends Sprite{
	
	private MoveYModifier moveup, movedown;
	private DelayModifier wait, wait2, wait3;

	public Drop(float pX, float pY, VertexBufferObjectManager vbom) {
		super(pX+25, pY+300, ResourcesManager.getInstance().drop_reg, vbom);
		Random rand = new Random();
		// nextInt(5) returns 0 to 4, so the delay is 1 to 5 whole seconds; each Drop builds its
		// own Random, so drops placed together usually start at different times.
		int startDelay = rand.nextInt(5) + 1;
		
		wait = new DelayModifier(startDelay){
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				move();
			}
		};
		registerEntityModifier(wait);
	}
	/**
	 * One cycle shifts y by -250 in 0.4 s, holds for 2 s, returns +250 over 3 s and rests for 1 s,
	 * which is 6.4 s per cycle. Both moves use the current getY(), so the drop ends where it
	 * started.
	 */
	private void move(){
		moveup = new MoveYModifier(0.4f,getY(), getY() -250){
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				wait2 = new DelayModifier(2f){
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						movedown = new MoveYModifier(3f, getY(), getY()+250){
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								wait3 = new DelayModifier(1f){
									protected void onModifierFinished(IEntity pItem) {
										super.onModifierFinished(pItem);
										move();
									}
								};
								registerEntityModifier(wait3);
							}
						};
						registerEntityModifier(movedown);
					}
				};
				registerEntityModifier(wait2);
			}
		};
		registerEntityModifier(moveup);
	}
}
