/*
 * Sprite placed 730 and 200 beyond the given point at 1.4 times size; it is shown only while the
 * apple count held by ResourcesManager is above zero.
 */
package com.weldanor.software.runningralph.enemies;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Shoot extends Sprite {

	public Shoot(final float pX, final float pY, final VertexBufferObjectManager vbom) {
		
		super(pX + 730, pY + 200, ResourcesManager.getInstance().shoot_reg, vbom);
		this.setScale(1.4f);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Checked on every frame: a count of 0 hides the sprite, a count above 0 shows it, and a
		// negative count leaves visibility as it was.
		if(ResourcesManager.getInstance().getApples() == 0) {
			this.setVisible(false);
		}else if(ResourcesManager.getInstance().getApples() > 0) {
			this.setVisible(true);
		}
	}
	
	

}
