/*
 * Sprite that uses the shared apple texture and is placed 20 and 40 beyond the given point, at
 * normal size.
 */
package com.weldanor.software.runningralph.enemies;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Apples extends Sprite {   	
	
	public Apples(final float pX, final float pY, final VertexBufferObjectManager vbom)
	{
		super(pX + 20, pY + 40, ResourcesManager.getInstance().apple_reg, vbom);
	}
}
