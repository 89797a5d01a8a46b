/*
 * Static scenery sprite with the struik1 texture region, drawn 34 units past the given y and
 * scaled 1.6.
 */
package com.weldanor.software.runningralph.foil;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Struik1 extends Sprite{

	@SuppressWarnings("deprecation")
	public Struik1(float pX, float pY, VertexBufferObjectManager vbom) {
		super(pX, pY + 34, ResourcesManager.getInstance().struik1_reg, vbom);
		setScale(1.6f);
	}
	
}
