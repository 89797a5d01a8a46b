/*
 * Static grass sprite using ResourcesManager's grass10_reg, shifted 500 pixels right of the given
 * x, y unchanged.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Grass10 extends Sprite
{

	public Grass10( float pX, float pY, VertexBufferObjectManager vbom )
	{
		super( pX + 500, pY, ResourcesManager.getInstance().grass10_reg, vbom );

	}
}
