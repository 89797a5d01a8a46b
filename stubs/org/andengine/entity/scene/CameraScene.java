/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

/**
 * A scene fixed to the camera: its coordinates are camera coordinates (0,0 at the view's bottom-left,
 * y up), and touches reach it in those coordinates.
 */
public class CameraScene extends Scene {
	private Camera mCamera;

	public CameraScene(final Camera pCamera) {
		super();
		this.mCamera = pCamera;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public void setCamera(final Camera pCamera) {
		this.mCamera = pCamera;
	}
}
