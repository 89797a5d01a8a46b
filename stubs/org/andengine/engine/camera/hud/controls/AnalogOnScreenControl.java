/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.engine.camera.hud.controls;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The analog stick: see BaseOnScreenControl. A press released without moving is reported as onControlClick. */
public class AnalogOnScreenControl extends BaseOnScreenControl {
	private final IAnalogOnScreenControlListener mAnalogListener;

	public AnalogOnScreenControl(final float pX, final float pY, final Camera pCamera, final ITextureRegion pControlBaseTextureRegion, final ITextureRegion pControlKnobTextureRegion, final float pTimeBetweenUpdates, final VertexBufferObjectManager pVertexBufferObjectManager, final IAnalogOnScreenControlListener pAnalogOnScreenControlListener) {
		super(pX, pY, pCamera, pControlBaseTextureRegion, pControlKnobTextureRegion, pTimeBetweenUpdates, pVertexBufferObjectManager, pAnalogOnScreenControlListener);
		this.mAnalogListener = pAnalogOnScreenControlListener;
	}

	@Override
	protected void onControlClicked() {
		if (this.mAnalogListener != null) {
			this.mAnalogListener.onControlClick(this);
		}
	}

	public interface IAnalogOnScreenControlListener extends BaseOnScreenControl.IOnScreenControlListener {
		void onControlClick(AnalogOnScreenControl pAnalogOnScreenControl);
	}
}
