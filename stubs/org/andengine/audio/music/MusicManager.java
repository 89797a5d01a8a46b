/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.audio.music;

public class MusicManager {
}
