/*
 * Static small-spike sprite from ResourcesManager's spikesxs_reg, offset 25 on x and 22 on y from
 * the given point.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Spikesxs extends Sprite
{

	public Spikesxs( float pX, float pY, VertexBufferObjectManager vbom )
	{
		super( pX + 25, pY + 22, ResourcesManager.getInstance().spikesxs_reg, vbom );

	}
}
