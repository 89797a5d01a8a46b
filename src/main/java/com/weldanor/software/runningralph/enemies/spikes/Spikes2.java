/*
 * Spike launcher that loops a two-frame animation and fires through S1E1.setSpikeNumber every four
 * seconds from its current position. After 1.5 seconds it starts patrolling 160 units right and
 * back. Firing starts in the constructor, independent of the patrol delay. The patrol chains
 * modifiers, each finish registering the next, and keeps the current ones in fields. That lets
 * isKilled stop them, show tile 2 and have beGone remove the sprite a second later.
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

public abstract class Spikes2 extends AnimatedSprite {

	private float time = 4.0f;

    private TimerHandler timer;
    
        private MoveXModifier move;
        private MoveXModifier moveback;
        private DelayModifier wait;
        
	public Spikes2(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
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
            	// Position is read at each firing, so shots follow the patrol, with Y offset by
            	// 20.
            	S1E1.setSpikeNumber(getX(), getY() + 20);
            }
        });
    	this.registerUpdateHandler(timer);
    }

    private void move() {
    	
    	setFlippedHorizontal(true);
    	
    	// The outward leg takes 4 s at 40 units per second while flipped, and the return takes 2 s
    	// at 80 units per second. For example, from X 100 it goes to 260 and back to 100. Targets
    	// use the current X each lap.
    	move = new MoveXModifier(4, this.getX(), this.getX() + 160) {
        	
        	@Override
        	protected void onModifierFinished(IEntity pItem) {
        		super.onModifierFinished(pItem);
        		setFlippedHorizontal(false);
        		
        		moveback = new MoveXModifier(2, getX(), getX() - 160) {
        	    	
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
     * When spikes2 killed -> calling this method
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
     * Method -> destroy animation of spikes2, remove it from engine 
     */
    protected void beGone() {
        // Removal is posted to the update thread because it is triggered from a modifier callback.
        S1E1.engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
            	detachSelf();
            	dispose();
            }
        });
    }
}
