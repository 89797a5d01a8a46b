/*
 * Key sprite that uses the shared key texture, is moved by (24, 55) from the given point and is
 * drawn at 1.4 times size. The loop modifier, given no count, repeats a full 360-degree turn every
 * 4 seconds for as long as the key exists.
 */
package com.weldanor.software.runningralph.enemies;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ExitKey extends Sprite {
 
	public ExitKey(final float pX, final float pY, final VertexBufferObjectManager vbom)
	{
		super(pX + 24, pY + 55, ResourcesManager.getInstance().key_reg, vbom);
		this.setScale(1.4f);
		
		this.registerEntityModifier(new LoopEntityModifier(new RotationModifier(4, 0, 360)));
	}
}
