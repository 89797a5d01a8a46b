/*
 * Animated door sprite whose tiles come from the caller; it is moved by (44, 70) from the given
 * point and drawn at 2.2 times size, and no animation starts here.
 */
package com.weldanor.software.runningralph.enemies;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Exitdoor extends AnimatedSprite{

	public Exitdoor(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX + 44, pY + 70, pTiledTextureRegion, pVertexBufferObjectManager);
		this.setScale(2.2f);
	}
}
