/*
 * Skull enemy that loops a two-frame animation and waits two seconds. It then flies without end
 * along a fixed seven-point zigzag path around its start position. An invisible child sensor calls
 * the subclass's checkCollision on every update. A waypoint counter flips the sprite while it
 * heads right on the first three segments and unflips it on the last three. isKilled stops the
 * flight and shows tile 2, and beGone removes the sprite one second later on the update thread.
 */
package com.weldanor.software.runningralph.enemies.skull;

import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseSineInOut;

public abstract class Skull extends AnimatedSprite {

	protected VertexBufferObjectManager vbom;
    public Sprite sensskull;
    
        private LoopEntityModifier ourLoop;
        
        private DelayModifier wait;

        /**
         * Field initializers run after the super constructor, so getX and getY already include the
         * +20/+60 offset. For example, from (100, 200) the points are (100,200), (250,250),
         * (400,200), (400,250), (250,200), (100,250) and (100,200), ending at the start so the
         * loop closes without a jump.
         */
        private PathModifier.Path ourPath = new PathModifier.Path(7).to(getX(), getY()).to(getX() + 150, getY() + 50).to(getX() + 300, getY()).to(getX() + 300, getY() + 50).to(getX() + 150, getY()).to(getX(), getY() + 50).to(getX(), getY());
        
        /**
         * Counts waypoint starts within one lap, from 1 to 6, and returns to 0 after the sixth.
         */
        private int counter = 0;
       
        
	public Skull(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX + 20, pY + 60, pTextureRegion, pVertexBufferObjectManager);
		this.vbom = pVertexBufferObjectManager;
		
        this.animate(new long[]{200, 200}, 0, 1, true);
        
        wait = new DelayModifier(2f) {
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
    	// The sensor is a child at (24, 45), resized to a 43 by 5 strip, so it moves with the
    	// skull.
    	sensskull = new Sprite(24, 45, ResourcesManager.getInstance().sensor_reg, vbom) {
    		
    		@Override
    		protected void onManagedUpdate(float pSecondsElapsed) {
    			super.onManagedUpdate(pSecondsElapsed);
    			checkCollision();
             }
		};
		
		sensskull.setVisible(false);
		sensskull.setHeight(5);
		sensskull.setWidth(43);
		attachChild(sensskull);
    }

    /**
     * Drawing certain condition for detecting collision 
     */
    public abstract void checkCollision();
	
    private void move() {  	
    	
    	// One lap over the six segments takes 14 seconds with sine ease-in-out, and
    	// LoopEntityModifier restarts it each time it ends.
    	ourLoop = new LoopEntityModifier(new PathModifier(14, ourPath, new PathModifier.IPathModifierListener() {
            
    		@Override
            public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {

            }

            @Override
            public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {
            	
            	counter++;
            	
            	// Segments 1 to 3 run from X out to X + 300, so the sprite is flipped. From 4 on
            	// it heads back and is unflipped. At 6 the counter resets, so the next lap starts
            	// at 1 again.
            	if (counter < 4 ) {

            		setFlippedHorizontal(true);
            	}
            	else if (counter > 3 ) {
            		setFlippedHorizontal(false);
            		
            		
            		if (counter == 6 ) {
            			
            		counter = 0;	
            		
            		}
            	}
            	}
 
            @Override
            public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {}

            @Override
            public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) { 
            	

            }
        }, EaseSineInOut.getInstance()));

    	
    	this.registerEntityModifier(ourLoop);
    }
    
    /**
     * When skull killed -> calling this method
     */
    public void isKilled() {
    	
    	stopAnimation();
    	
    	// The wait field covers a kill during the first two seconds, and ourLoop covers a kill
    	// once the path has started.
    	this.unregisterEntityModifier(wait);
    	this.unregisterEntityModifier(ourLoop);	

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
     * Method -> destroy animation of skull, remove it from engine 
     */
    protected void beGone() {
        // Removal is posted to the update thread because it is triggered from a modifier callback
        // during the skull's own update.
        S1E1.engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
            	detachSelf();
            	dispose();
            }
        });
    }
}
