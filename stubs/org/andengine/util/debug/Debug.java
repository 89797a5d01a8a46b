/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.util.debug;

/** Logs to the standard error stream. */
public class Debug {
	private Debug() {
	}

	public static void e(final Throwable pThrowable) {
		System.err.println("AndEngine: " + pThrowable);
		pThrowable.printStackTrace(System.err);
	}
}
