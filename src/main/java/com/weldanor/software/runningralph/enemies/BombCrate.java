/*
 * Bomb crate that, once it is being updated, waits 1 s, plays tiles 0 to 10 once and removes
 * itself 1.05 s later. At 1.55 s it plays the explosion sound and sets S1E1's explosion number to
 * 1, and removal sets that number back to 0.
 */
package com.weldanor.software.runningralph.enemies;

import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BombCrate extends AnimatedSprite {
		
	public BombCrate( float pX,  float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY + 10, pTiledTextureRegion, pVertexBufferObjectManager);
		
		this.setScale(1.4f);
		
		DelayModifier wait = new DelayModifier(1f) {
					
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
						
		// One duration for each of the eleven tiles 0 to 10: eight of 100 ms and three of 50 ms,
		// 950 ms in all. Passing false stops the animation on the last tile instead of looping.
		long[] ANIMATE = {100,100,100,100,100,100,100,100,50,50,50};
		animate(ANIMATE,0,10,false);
				
		// This delay starts after the first second, so removal comes at 2.05 s, 0.5 s after the
		// sound at 1.55 s.
		DelayModifier wait = new DelayModifier(1.05f) {
					
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
					beGone();
			}
		};
					
		registerEntityModifier(wait);
			}
		};	
				
		this.registerEntityModifier(wait);
		
		DelayModifier sound = new DelayModifier(1.55f) {
			
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				ResourcesManager.getInstance().explosion.play();
				S1E1.setExplosionNumber(1);
			}
		};
		
		this.registerEntityModifier(sound);
		
	}
	
	
	protected void beGone()
	{
		// The explosion number is reset before detach is queued, so it is already 0 by the time
		// the crate leaves the scene.
		S1E1.setExplosionNumber(0);
		S1E1.engine.runOnUpdateThread(new Runnable()
		{
			@Override
			public void run()
			{
				
				detachSelf();
				dispose();
			}
		});
 	}
}
