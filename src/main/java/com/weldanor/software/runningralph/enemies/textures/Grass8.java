/*
 * Static grass sprite from ResourcesManager's grass8_reg, placed 400 pixels right of the given x;
 * y stays as passed.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Grass8 extends Sprite
{

	public Grass8( float pX, float pY, VertexBufferObjectManager vbom )
	{
		super( pX + 400, pY, ResourcesManager.getInstance().grass8_reg, vbom );

	}
}
