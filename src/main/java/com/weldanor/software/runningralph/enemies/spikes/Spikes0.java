/*
 * Stationary spike launcher that loops a two-frame animation. Every four seconds it hands its
 * current position to S1E1.setSpikeNumber. isKilled stops the timer, shows tile 2 and removes the
 * sprite a second later through beGone.
 */
package com.weldanor.software.runningralph.enemies.spikes;

import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Spikes0 extends AnimatedSprite {

	
	/**
	 * The period in seconds is read once, when the timer is built in startShooting.
	 */
	private float time = 4.0f;

    private TimerHandler timer;
    
	public Spikes0(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX + 20, pY + 40, pTextureRegion, pVertexBufferObjectManager);
		
		
		final long[] SPIKES_ANIMATE = new long[] { 200, 200 };
        this.animate(SPIKES_ANIMATE, 0, 1, true);

        this.startShooting();
		
	}

	   private void startShooting() {
	    	
	    	// The timer repeats and first fires four seconds after registration. Position is read
	    	// at each firing, with Y offset by 20.
	    	timer = new TimerHandler(time, true, new ITimerCallback() {
	            @Override
	            public void onTimePassed(TimerHandler pTimerHandler) {
	            	
	            	S1E1.setSpikeNumber(getX(),  getY() + 20);
	            }
	        });
	    	
	    	 this.registerUpdateHandler(timer);
	    }     
	
    /**
     * When spikes0 killed -> calling this method
     */
    public void isKilled() {
    	
    	stopAnimation();

    	// Unregistering the timer stops further shots before the dead frame is shown.
    	this.unregisterUpdateHandler(timer);
    	this.setCurrentTileIndex(2);
    	
        DelayModifier wait = new DelayModifier(1.0f) {
        	@Override
        	protected void onModifierFinished(IEntity pItem) {
        		super.onModifierFinished(pItem);
        		beGone();
        	}
        };
        
        this.registerEntityModifier(wait);
    }

    /**
     * Method -> destroy animation of spikes0, remove it from engine 
     */
    protected void beGone() {
        // Posted to the update thread because beGone is called from a modifier callback.
        S1E1.engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
            	detachSelf();
            	dispose();
            }
        });
    }
}
