/*
 * Abstract animated barrel, drawn at half size, that carries an invisible sensor sprite; the
 * sensor calls checkCollision on every frame update and leaves the response to a subclass.
 * breekOpen switches to the second tile, waits one second, then detaches and disposes the barrel
 * on the engine's update thread.
 */
package com.weldanor.software.runningralph.enemies;

import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Barrel extends AnimatedSprite {
	
	public Sprite sensbarrel; 			//Collision with player
	protected VertexBufferObjectManager vbom;
	
	public Barrel(final float pX, final float pY, final ITiledTextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX + 20, pY + 37, pTextureRegion, pVertexBufferObjectManager);
		this.vbom = pVertexBufferObjectManager;
		// The sensor is a child of the barrel, so it takes on this half scale and follows the
		// barrel's position.
		this.setScale(0.50f);
		createSensor();
	}
	    
	private void createSensor() {
	     // The sensor sits at (40, 85) in the barrel's own coordinates and is 60 wide. Hiding it
	     // only stops it from being drawn, so its per-frame collision check keeps running.
	     sensbarrel = new Sprite(40, 85,
	             ResourcesManager.getInstance().sensor_reg, 
	             vbom)	     
	     {
	         @Override
	         protected void onManagedUpdate(float pSecondsElapsed) {
	             super.onManagedUpdate(pSecondsElapsed);
	             checkCollision();
	         }
	     }; 
	     sensbarrel.setVisible(false);
	     sensbarrel.setWidth(60);
	     this.attachChild(sensbarrel);
	}
	
	public abstract void checkCollision(); 

	
	
	public void breekOpen(){
		
		this.setCurrentTileIndex(1);
				
		DelayModifier wait = new DelayModifier(1f) {
			
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				beGone();
			}
		};
		
		// The delay only counts down while the barrel is being updated.
		this.registerEntityModifier(wait);
	}	
	
	protected void beGone()
	{
		// Detach and dispose are queued on the update thread instead of running inside the
		// modifier callback, so the entity is not removed while the engine is stepping through it.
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
