/*
 * Animated trap sprite that stays idle until setTrap plays its closing frames once and, 5 s later,
 * resets to the open tile. beGone detaches and disposes it on the engine's update thread.
 */
package com.weldanor.software.runningralph.obstacles;

import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Trap extends AnimatedSprite {

	public Trap(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX + 50, pY + 26, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void setTrap() {
		// Frames 0 to 3 play once without looping; frame 0 has a duration of 0, so the animation
		// moves straight on to frame 1, and the whole animation takes 192 ms.
		long[] ANIMATE = { 0, 64, 64, 64 };

		animate(ANIMATE, 0, 3, false);

		// Every call registers its own delay, so repeated calls each reset the trap to tile 0 once
		// their own 5 s have passed.
		DelayModifier wait = new DelayModifier(5f) {
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				setCurrentTileIndex(0);
			}
		};
		registerEntityModifier(wait);
	}

	protected void beGone() {
		S1E1.engine.runOnUpdateThread(new Runnable() {
			public void run() {
				detachSelf();
				dispose();
			}
		});
	}

}
