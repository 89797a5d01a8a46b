/*
 * Static sprite using ResourcesManager's val_reg, placed 25 pixels right and 30 along y from the
 * given point.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Val extends Sprite
{

	public Val( float pX, float pY, VertexBufferObjectManager vbom )
	{
		super( pX + 25, pY + 30, ResourcesManager.getInstance().val_reg, vbom );

	}
	
}
