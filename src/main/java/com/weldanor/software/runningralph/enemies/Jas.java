/*
 * Sprite that uses the shared jas texture, is moved by (24, 50) from the given point and is drawn
 * at 1.4 times size.
 */
package com.weldanor.software.runningralph.enemies;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Jas extends Sprite{

	public Jas(final float pX, final float pY, final VertexBufferObjectManager vbom){
		
		super(pX + 24, pY +50, ResourcesManager.getInstance().jas_reg, vbom);
		this.setScale(1.4f);
	}

}
