/*
 * Static grass sprite from ResourcesManager's grass4_reg, shifted 200 pixels right of the given x
 * with y left unchanged.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Grass4 extends Sprite
{

	public Grass4( float pX, float pY, VertexBufferObjectManager vbom )
	{
		super( pX + 200, pY, ResourcesManager.getInstance().grass4_reg, vbom );

	}
}
