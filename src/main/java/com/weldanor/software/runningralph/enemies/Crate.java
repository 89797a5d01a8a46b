/*
 * Static crate sprite that uses the shared crate texture, is moved by (50, 45) from the given
 * point and is drawn at 60 percent size.
 */
package com.weldanor.software.runningralph.enemies;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Crate extends Sprite {
	
	public Crate(final float pX, final float pY, final VertexBufferObjectManager vbom)
	{
		super(pX + 50, pY + 45, ResourcesManager.getInstance().crate_reg, vbom);
		this.setScale(0.60f);
	}
}
