/*
 * Enemy sprite that loops a two-frame animation, waits two seconds, then patrols 560 units right
 * and back without end. An invisible child sensor calls the subclass's checkCollision on every
 * update. The patrol is a chain of modifiers: each one's finish callback registers the next, and
 * the fields hold the current ones so isKilled can unregister them. isKilled then freezes the
 * sprite on tile 2, and one second later beGone detaches and disposes it on the engine's update
 * thread.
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

public abstract class ZombieKlein6 extends AnimatedSprite {

	protected VertexBufferObjectManager vbom;
    public Sprite sensklein;

        private MoveXModifier move;
        private MoveXModifier moveback;
        private DelayModifier wait;
        
	public ZombieKlein6(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		// The given coordinates are shifted by 20 on X and 40 on Y before the sprite is placed.
		super(pX + 20, pY + 40, pTextureRegion, pVertexBufferObjectManager);
		this.vbom = pVertexBufferObjectManager;
		
		final long[] ZOMBIE_ANIMATE = new long[] { 200, 200 };
        // Frames 0 and 1 alternate every 200 ms in a loop, and frame 2 is kept for the killed
        // pose.
        this.animate(ZOMBIE_ANIMATE, 0, 1, true);

        wait = new DelayModifier(2) {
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
    	// As a child at (23, 55), the sensor moves with the zombie, and its onManagedUpdate runs
    	// the collision check on each update.
    	sensklein = new Sprite(23, 55, ResourcesManager.getInstance().sensor_reg, vbom) {
    		
    		@Override
    		protected void onManagedUpdate(float pSecondsElapsed) {
    			super.onManagedUpdate(pSecondsElapsed);
    			checkCollision();
             }
		};
		
		sensklein.setVisible(false);
		sensklein.setWidth(37);
		attachChild(sensklein);
    }

    /**
     * Drawing certain condition for detecting collision 
     */
    public abstract void checkCollision();
	
    private void move() {
    	
    	setFlippedHorizontal(true);
    	
    	// Targets are read from getX when move runs, so each lap starts where the last ended. For
    	// example, from X 100 it goes to 660 in 6.6 s, back to 100, then move is called again.
    	move = new MoveXModifier(6.6f, this.getX(), this.getX() + 560) {
        	
        	@Override
        	protected void onModifierFinished(IEntity pItem) {
        		super.onModifierFinished(pItem);
        		setFlippedHorizontal(false);
        		
        		moveback = new MoveXModifier(6.6f, getX(), getX() - 560) {
        	    	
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
     * When zombie killed -> calling this method
     */
    public void isKilled() {
    	
    	stopAnimation();
    	
    	// Depending on the phase, any of these may be running, so all are removed before the dead
    	// frame is shown.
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
     * Method -> destroy animation of zombie, remove it from engine 
     */
    protected void beGone() {
        // The work is posted to the update thread instead of running inline, because beGone is
        // reached from inside a modifier callback during the entity's own update.
        S1E1.engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
            	detachSelf();
            	dispose();
            }
        });
    }
}
