/*
 * Zombie sprite that walks back and forth over 60 px with pauses, carrying a hidden sensor that
 * calls the subclass's checkCollision(). After a 0.5 s start delay, move() chains four modifiers:
 * a 0.5 s wait, a 0.75 s step right, another 0.5 s wait and a 0.75 s step left. The last step's
 * finish callback calls move() again. The fields wait, wait2, wait3, move and moveback hold the
 * latest instance of each step, so isKilled() can cancel whichever is live before showing frame 2
 * and removing the sprite a second later. newMove() builds a different patrol from ourPath, using
 * a looping eased PathModifier and a flip toggle kept in counter.
 */
package com.weldanor.software.runningralph.enemies.zombie;

import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseSineInOut;

public abstract class Zombie1 extends AnimatedSprite {
	
	
    private DelayModifier wait;
    private MoveXModifier move;
    private MoveXModifier moveback;
    protected VertexBufferObjectManager vbom;
    public Sprite sens;
    /**
     * Three points: the start, 60 px to the right, and back to the start. They are captured from
     * the position after the constructor's offset.
     */
    private PathModifier.Path ourPath;
    private LoopEntityModifier ourLoop;
    private DelayModifier wait2;
    /**
     * Flip toggle read and written only by newMove's waypoint callback; it alternates between 0
     * and 1.
     */
    private int counter = 0;
    private DelayModifier wait3;

	public Zombie1(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		// Passing (0,0) places the sprite at (20,40).
		super(20 + pX , 40 + pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.vbom = pVertexBufferObjectManager;
		
		this.ourPath = new PathModifier.Path(3).to(getX(), getY()).to(getX() + 60, getY()).to(getX(), getY());
		
		final long[] ENEMY = new long[] { 200, 200 };
		// Loops frames 0 and 1 at 200 ms each, which leaves frame 2 free for the death pose.
		animate(ENEMY, 0, 1, true);
		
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
		// The 40x5 strip sits at local (24,47) and moves with the sprite. Its update runs with the
		// parent's, so checkCollision runs once per frame.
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
                // Legs read getX() when built, so each round trip returns to the same x. One cycle
                // is 0.5 + 0.75 + 0.5 + 0.75 = 2.5 s, with walking at 80 px/s.
                move = new MoveXModifier(0.75f, getX(), getX() + 60)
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
                               // The rightward leg set the flip, so facing is reset here before
                               // the return leg.
                               setFlippedHorizontal(false);
                                
                                moveback = new MoveXModifier(0.75f, getX(), getX() - 60)
                                {
                                    @Override
                                    protected void onModifierFinished(IEntity pItem) 
                                    {
                                        super.onModifierFinished(pItem);
                                        
                                        // The loop runs through callbacks, not the call stack:
                                        // each call only registers a new wait2, so it has no depth
                                        // limit.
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

	private void newMove() {
		// One pass lasts 2 s over both segments with sine ease-in-out, and LoopEntityModifier
		// repeats it without end.
		ourLoop = new LoopEntityModifier(new PathModifier(2f, ourPath, new PathModifier.IPathModifierListener() {
            @Override
            public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {

            }

            @Override
            public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {
                // Waypoint 0 starts the rightward segment and sets the flip; waypoint 1 starts the
                // return and clears it. The counter then repeats the same sequence on the next
                // loop.
                if (counter == 0) {
                    setFlippedHorizontal(true);
                    counter = 1;
                } else if (counter == 1) {
                    setFlippedHorizontal(false);
                    counter = 0;
                }
            }

            @Override
            public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {
                registerEntityModifier(new DelayModifier(1f));
            }

            @Override
            public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {}
        }, EaseSineInOut.getInstance()));
		registerEntityModifier(ourLoop);
	}
	
	public void isKilled() {
		this.stopAnimation();
		// Each field holds the newest instance of its step, so the step currently running is among
		// those removed.
		unregisterEntityModifier(this.wait);
		unregisterEntityModifier(this.wait2);
		unregisterEntityModifier(this.wait3);
		unregisterEntityModifier(this.move);
		unregisterEntityModifier(this.moveback);
		// stopAnimation has just halted the 0–1 walk loop, so frame 2 stays shown as the dead
		// pose.
		this.setCurrentTileIndex(2); 
		
		// This local shadows the wait field, so the death delay is not stored in the field.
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
		// Detach and dispose are posted to the update thread instead of run inside the modifier
		// callback that fires during this entity's update.
		S1E1.engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachSelf();
				dispose();
			}
		});
	}
}
