/*
 * Static scenery sprite with the tree1 texture region, drawn 110 units past the given y and scaled
 * 1.8.
 */
package com.weldanor.software.runningralph.foil;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Tree1 extends Sprite{

	@SuppressWarnings("deprecation")
	public Tree1(float pX, float pY, VertexBufferObjectManager vbom) {
		super(pX, pY + 110, ResourcesManager.getInstance().tree1_reg, vbom);
		setScale(1.8f);
	}
	
}
