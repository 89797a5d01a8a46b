package com.weldanor.software.runningralph;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Coins that spin through all frames of their sheet; S1E1 collects them through hart.
 */
public class Coins extends AnimatedSprite {

	public Coins(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		animate(100);
	}
}
