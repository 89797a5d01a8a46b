/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

/** How the view would fit the screen (nothing is drawn here, so it is not kept). */
public interface IResolutionPolicy {
}
