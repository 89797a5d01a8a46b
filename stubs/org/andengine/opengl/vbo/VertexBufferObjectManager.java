/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.opengl.vbo;

/** Nothing is drawn here, so the manager holds nothing; a null manager is accepted everywhere. */
public class VertexBufferObjectManager {
}
