/*
 * Spike launcher that loops a two-frame animation and fires through S1E1.setSpikeNumber every four
 * seconds from its current position. After 1.5 seconds it starts patrolling 260 units right and
 * back. Firing starts in the constructor, so it does not wait for the patrol delay. The patrol
 * chains modifiers, each finish registering the next, and keeps the current ones in fields. That
 * lets isKilled stop them, show tile 2 and have beGone remove the sprite a second later.
 */
package com.weldanor.software.runningralph.enemies.spikes;

import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Spikes3 extends AnimatedSprite {

	private float time = 4.0f;

    private TimerHandler timer;
    
        private MoveXModifier move;
        private MoveXModifier moveback;
        private DelayModifier wait;
        
	public Spikes3(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX + 20, pY + 40, pTextureRegion, pVertexBufferObjectManager);
		
		final long[] SPIKES_ANIMATE = new long[] { 200, 200 };
        this.animate(SPIKES_ANIMATE, 0, 1, true);
		
        wait = new DelayModifier(1.5f) {
        	@Override
        	protected void onModifierFinished(IEntity pItem) {
        		super.onModifierFinished(pItem);
        		move();
        	}
        };

        this.registerEntityModifier(wait); 
    	// The first shot comes at four seconds, which is 2.5 seconds into the patrol.
    	startShooting();
	}

    private void startShooting() {
    	
    	timer = new TimerHandler(time, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
            	// Position is read when the timer fires, so shots follow the patrol, with Y offset
            	// by 20.
            	S1E1.setSpikeNumber(getX(), getY() + 20);
            }
        });
    	this.registerUpdateHandler(timer);
    }

    private void move() {
    	
    	setFlippedHorizontal(true);
    	
    	// It takes 6 s each way, about 43 units per second, flipped on the way out. For example,
    	// from X 100 it goes to 360 and back to 100. Targets come from the current X on each lap.
    	move = new MoveXModifier(6, this.getX(), this.getX() + 260) {
        	
        	@Override
        	protected void onModifierFinished(IEntity pItem) {
        		super.onModifierFinished(pItem);
        		setFlippedHorizontal(false);
        		
        		moveback = new MoveXModifier(6, getX(), getX() - 260) {
        	    	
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
    
    /**
     * When spikes3 killed -> calling this method
     */
    public void isKilled() {
    	
    	stopAnimation();
    	
    	// The timer and every patrol modifier are removed so nothing moves or fires after death.
    	this.unregisterUpdateHandler(timer);
    	this.unregisterEntityModifier(wait);
    	this.unregisterEntityModifier(move);	
        this.unregisterEntityModifier(moveback);	

    	this.setCurrentTileIndex(2);
    	
        // This local delay shadows the field, which still refers to the start delay.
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
     * Method -> destroy animation of spikes3, remove it from engine 
     */
    protected void beGone() {
        // Detach and dispose run on the update thread, outside the modifier callback that calls
        // beGone.
        S1E1.engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
            	detachSelf();
            	dispose();
            }
        });
    }
}
