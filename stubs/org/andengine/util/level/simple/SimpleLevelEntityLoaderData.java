/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.util.level.simple;

/** What SimpleLevelLoader hands to every entity loader. */
public class SimpleLevelEntityLoaderData {
	SimpleLevelEntityLoaderData() {
	}
}
