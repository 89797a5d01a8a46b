/*
 * Static scenery sprite with the struik2 texture region, drawn 35 units past the given y and
 * scaled 1.5.
 */
package com.weldanor.software.runningralph.foil;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Struik2 extends Sprite{

	@SuppressWarnings("deprecation")
	public Struik2(float pX, float pY, VertexBufferObjectManager vbom) {
		super(pX, pY + 35, ResourcesManager.getInstance().struik2_reg, vbom);
		setScale(1.5f);
	}
	
}
