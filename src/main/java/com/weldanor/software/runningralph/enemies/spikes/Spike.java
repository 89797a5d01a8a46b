/*
 * Falling spike that drops 900 units along Y over six seconds. It is removed when a six-second
 * delay, started at the same moment, ends.
 */
package com.weldanor.software.runningralph.enemies.spikes;

import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Spike extends Sprite {

	
	public Spike(float pX, float pY, VertexBufferObjectManager vbom) {
		super(pX, pY, ResourcesManager.getInstance().spike_reg, vbom);
		
		this.setScale(0.8f);
		
		// No offset is added, and pY equals the sprite's Y here, because it was just placed there.
		MoveYModifier fall = new MoveYModifier(6.0f, pY, pY+ 900);
		
		this.registerEntityModifier(fall);     
	
		 // Both modifiers run in parallel with equal length, so beGone fires as the fall
		 // completes.
		 DelayModifier wait = new DelayModifier(6.0f) {
			 @Override
	        	protected void onModifierFinished(IEntity pItem) {
	        		super.onModifierFinished(pItem);
	        		beGone();
	        	}
	        };

	        this.registerEntityModifier(wait);
	}
	     
    /**
     * Method -> destroy animation of spike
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
