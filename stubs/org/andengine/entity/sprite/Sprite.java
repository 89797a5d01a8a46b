/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.shape.IShape;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A picture from a texture region, centred on its position (y up), sized from the region until
 * setWidth/setHeight change it. It can be registered as a touch area and tested for overlap.
 */
public class Sprite extends Entity implements IShape, ITouchArea {
	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, (pTextureRegion == null) ? 0 : pTextureRegion.getWidth(), (pTextureRegion == null) ? 0 : pTextureRegion.getHeight());
		this.mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
	}

	/** Overlap of both shapes' axis-aligned bounds in scene space (parents' positions and scales included), visible or not. */
	public boolean collidesWith(final IShape pOtherShape) {
		if (pOtherShape == null) {
			return false;
		}
		final float[] mine = sceneBounds(this, this.getWidth(), this.getHeight());
		final float[] other = sceneBounds(pOtherShape, pOtherShape.getWidth(), pOtherShape.getHeight());
		return mine[0] < other[2] && other[0] < mine[2] && mine[1] < other[3] && other[1] < mine[3];
	}

	/** Does nothing and gives false, so the touch goes on to the next area; override to react. */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
