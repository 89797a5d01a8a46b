/*
 * Static scenery sprite with the steen texture region, drawn 30 units past the given y and scaled
 * 1.2.
 */
package com.weldanor.software.runningralph.foil;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Steen extends Sprite{

	@SuppressWarnings("deprecation")
	public Steen(float pX, float pY, VertexBufferObjectManager vbom) {
		super(pX, pY + 30, ResourcesManager.getInstance().steen_reg, vbom);
		setScale(1.2f);
	}
	
}
