/*
 * Static grass sprite drawn from ResourcesManager's grass6_reg, offset 300 pixels right of the
 * given x, y unchanged.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Grass6 extends Sprite
{

	public Grass6( float pX, float pY, VertexBufferObjectManager vbom )
	{
		super( pX + 300, pY, ResourcesManager.getInstance().grass6_reg, vbom );

	}
}
