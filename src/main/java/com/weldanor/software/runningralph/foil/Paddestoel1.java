/*
 * Static scenery sprite using the paddestoel1 texture region, drawn 30 units past the given y and
 * scaled to 1.2.
 */
package com.weldanor.software.runningralph.foil;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Paddestoel1 extends Sprite{

	@SuppressWarnings("deprecation")
	public Paddestoel1(float pX, float pY, VertexBufferObjectManager vbom) {
		super(pX, pY + 30, ResourcesManager.getInstance().paddestoel1_reg, vbom);
		setScale(1.2f);
	}
	
}
