/*
 * Zombie sprite that patrols 260 px right and back with 0.5 s pauses, and carries an invisible
 * sensor that calls the subclass's checkCollision() every frame. The constructor starts the walk
 * animation, registers a 0.5 s start delay that calls move(), then attaches the sensor. move()
 * nests wait2, move, wait3 and moveback, and moveback's finish calls move() again to repeat the
 * cycle. isKilled() unregisters every stored step, freezes on frame 2 and, after 1 s, detaches and
 * disposes the sprite.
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

public abstract class Zombie3 extends AnimatedSprite {
	
	
    private DelayModifier wait;
    private MoveXModifier move;
    private MoveXModifier moveback;
    protected VertexBufferObjectManager vbom;
    public Sprite sens;
    private DelayModifier wait2;
    private DelayModifier wait3;

	public Zombie3(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		// Passing (0,0) places the sprite at (20,40).
		super(20 + pX , 40 + pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.vbom = pVertexBufferObjectManager;
		
		final long[]ZOMBIE_ANIMATE = new long[]{200,200};
		// Frames 0 and 1 loop at 200 ms each; frame 2 is kept for the death pose.
		animate(ZOMBIE_ANIMATE, 0,1,true);
		
		wait = new DelayModifier(0.5f)    // délai avant le début
        {
            @Override
            protected void onModifierFinished(IEntity pItem) 
            {
                super.onModifierFinished(pItem);
               move();
            }
        };
        registerEntityModifier(wait);  // lance le délai

        createSensor();
	}
	
	private void createSensor() {
		// Local (24,47) inside the sprite, resized to 40x5 below. Because it is a child, it
		// updates with the sprite and drives checkCollision each frame.
		sens = new Sprite(24, 47, ResourcesManager.getInstance().sensor_reg, vbom) {
		     @Override
		     protected void onManagedUpdate(float pSecondsElapsed) {
		          super.onManagedUpdate(pSecondsElapsed);
		          checkCollision();
		     }
		};

		sens.setVisible(false);
		sens.setHeight(5);
		sens.setWidth(40);
		attachChild(sens);
   }
	
	public abstract void checkCollision();
	
	
	private void move()
    {
		wait2 = new DelayModifier(0.5f)    // délai avant le début
        {
            @Override
            protected void onModifierFinished(IEntity pItem) 
            {
                super.onModifierFinished(pItem);
                setFlippedHorizontal(true);
                // Both ends come from getX() at build time, so the sprite returns to its start
                // each cycle. Walking is about 115.6 px/s (260 / 2.25), and a cycle lasts 0.5 +
                // 2.25 + 0.5 + 2.25 = 5.5 s.
                move = new MoveXModifier(2.25f, getX(), getX() + 260)
                {
                    @Override
                    protected void onModifierFinished(IEntity pItem) 
                    {
                        super.onModifierFinished(pItem);
                        
                        wait3 = new DelayModifier(0.5f)    // délai avant le début
                        {
                            @Override
                            protected void onModifierFinished(IEntity pItem) 
                            {
                                super.onModifierFinished(pItem);
                               // The rightward leg set the flip, so facing is cleared here before
                               // walking back.
                               setFlippedHorizontal(false);
                                
                                moveback = new MoveXModifier(2.25f, getX(), getX() - 260)
                                {
                                    @Override
                                    protected void onModifierFinished(IEntity pItem) 
                                    {
                                        super.onModifierFinished(pItem);
                                        
                                        // The cycle restarts by registering a fresh wait2 rather
                                        // than by deeper recursion, so it can run indefinitely.
                                        move();
                                    }
                                };
                                registerEntityModifier(moveback);
                            }
                        };
                        registerEntityModifier(wait3);  // lance le délai
                    }
                };
                registerEntityModifier(move);
            }
        };
        registerEntityModifier(wait2);
    }

	public void isKilled() {
		this.stopAnimation();
		// The fields hold the newest instance of each step, so whichever one is running gets
		// removed.
		unregisterEntityModifier(this.wait);
		unregisterEntityModifier(this.wait2);
		unregisterEntityModifier(this.wait3);
		unregisterEntityModifier(this.move);
		unregisterEntityModifier(this.moveback);
		// With the walk loop stopped, frame 2, which lies outside the 0–1 range, stays shown.
		this.setCurrentTileIndex(2);
		
		// This local shadows the wait field, so the death delay is not kept in it.
		DelayModifier wait = new DelayModifier(1f)    // délai avant le début
        {
            @Override
            protected void onModifierFinished(IEntity pItem) 
            {
                super.onModifierFinished(pItem);
               beGone();
            }
        };
        registerEntityModifier(wait);  // lance le délai
	}
	
	protected void beGone() {
		// Removal is posted to the update thread rather than done inside the modifier callback,
		// which runs during this entity's update.
		S1E1.engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachSelf();
				dispose();
			}
		});
	}
}
