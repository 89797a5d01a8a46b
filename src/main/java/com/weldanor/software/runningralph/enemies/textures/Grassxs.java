/*
 * Static grass sprite from ResourcesManager's grassxs_reg, shifted 25 pixels right of the given x
 * with y unchanged.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Grassxs extends Sprite
{

	public Grassxs( float pX, float pY, VertexBufferObjectManager vbom )
	{
		super( pX + 25, pY, ResourcesManager.getInstance().grassxs_reg, vbom );

	}
}
