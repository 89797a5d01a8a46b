/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

/** The screen-fixed layer of a camera (set with Camera.setHUD): camera coordinates, updated and touched by the engine before the scene. */
public class HUD extends CameraScene {
	public HUD() {
		super(null);
	}
}
