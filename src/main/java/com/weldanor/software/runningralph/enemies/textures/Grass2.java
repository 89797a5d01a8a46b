/*
 * Static grass sprite from ResourcesManager's grass2_reg, placed 100 pixels right of the given x;
 * y is used as given.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Grass2 extends Sprite
{
	public Grass2( float pX, float pY, VertexBufferObjectManager vbom )
	{
		super( pX + 100, pY, ResourcesManager.getInstance().grass2_reg, vbom );

	}
}
