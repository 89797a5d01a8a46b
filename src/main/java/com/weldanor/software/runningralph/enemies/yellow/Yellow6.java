/*
 * Yellow enemy sprite that patrols left and right forever and carries a hidden sensor child used
 * for collision tests. The constructor starts a two-frame animation and a 1 s delay. When the
 * delay ends, move() chains two 12 s MoveXModifiers, right then left, and each one's finish
 * callback starts the next. isHurt() swaps the animation frames, while isKilled() cancels the
 * patrol, shows frame 4 and, a second later, removes and disposes the sprite.
 */
package com.weldanor.software.runningralph.enemies.yellow;

import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Yellow6 extends AnimatedSprite{

	
    private DelayModifier wait;
    private MoveXModifier move;
    private MoveXModifier moveback;
    protected VertexBufferObjectManager vbom;
    public Sprite sensyellow;

	public Yellow6(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		// Passing (0,0) places the sprite at (20,42), so every caller position is shifted by this
		// fixed offset.
		super(20 + pX , 42 + pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.vbom = pVertexBufferObjectManager;
		
		setScale(1.4f);
		
		// only the first two frames are shown
		final long[] ENEMY = new long[] { 200, 200, 0, 0, 0 };
		animate(ENEMY);
		
		wait = new DelayModifier(1f)    // délai avant le début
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
		// Child coordinates are local to this sprite, so the sensor moves and scales with it. Its
		// onManagedUpdate runs whenever the parent updates its children, which makes
		// checkCollision a per-frame hook.
		sensyellow = new Sprite(24, 35, ResourcesManager.getInstance().sensor_reg, vbom) {
		     @Override
		     protected void onManagedUpdate(float pSecondsElapsed) {
		          super.onManagedUpdate(pSecondsElapsed);
		          checkCollision();
		     }
		};

		sensyellow.setVisible(false);
		// Only the width is overridden; the height stays that of sensor_reg.
		sensyellow.setWidth(42);
		attachChild(sensyellow);
   }
	
	public abstract void checkCollision();
	
	
	private void move()
    {
		setFlippedHorizontal(true);
        // Start and end come from getX() when the leg is built. If every leg completes, the sprite
        // stays between its first x and that x plus 560, moving at about 46.7 px/s (560 / 12).
        move = new MoveXModifier(12f, getX(), getX() + 560)
        {
            @Override
            protected void onModifierFinished(IEntity pItem) 
            {
                super.onModifierFinished(pItem);
                setFlippedHorizontal(false);
     
                moveback = new MoveXModifier(12f, getX(), getX() - 560)
                {
                    @Override
                    protected void onModifierFinished(IEntity pItem) 
                    {
                        super.onModifierFinished(pItem);
                        
                        // Each call builds fresh modifiers and overwrites the fields, so they hold
                        // the most recent legs, which are what isKilled unregisters. A full round
                        // trip takes 24 s with no pause.
                        move();
                    }
                };
                registerEntityModifier(moveback);
            }
        };
        registerEntityModifier(move);
    }
	
	/**
	 * Only the animation changes, and the patrol modifiers are left registered, so a hurt enemy
	 * keeps moving.
	 */
	public void isHurt(){
		// only the third and fourth frames are shown
		final long[] ENEMY_HURT = new long[] { 0, 0, 200, 200, 0 };
		animate(ENEMY_HURT);
	}
	
	public void isKilled() {
		this.stopAnimation();
		unregisterEntityModifier(this.wait);
		unregisterEntityModifier(this.move);
		unregisterEntityModifier(this.moveback);
		// Frame 4 has a zero duration in both animation arrays, so it appears only when set
		// directly like this.
		this.setCurrentTileIndex(4);
		
		// This local shadows the wait field, so the field keeps the start delay and this death
		// delay is not stored anywhere.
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
		// Detach and dispose are posted to the update thread rather than run inside the modifier
		// callback, which fires while this entity is being updated.
		S1E1.engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachSelf();
				dispose();
			}
		});
	}
	
}
