/*
 * Static spike sprite from ResourcesManager's spikes_reg, placed 50 pixels right and 22 along y
 * from the given point.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Spikes extends Sprite
{

	public Spikes( float pX, float pY, VertexBufferObjectManager vbom )
	{
		super( pX + 50, pY + 22, ResourcesManager.getInstance().spikes_reg, vbom );

	}
}
