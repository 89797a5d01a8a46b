/*
 * Static grass sprite drawn from ResourcesManager's grass_reg, placed 50 pixels right of the given
 * x with y unchanged.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Grass1 extends Sprite
{

	public Grass1( float pX, float pY, VertexBufferObjectManager vbom )
	{
		super( pX + 50, pY, ResourcesManager.getInstance().grass_reg, vbom );

	}
}
