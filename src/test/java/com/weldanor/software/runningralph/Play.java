package com.weldanor.software.runningralph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game under Robolectric as a device's launcher would, performs the steps of
 * -Dplay="..." (separated by ;) and prints the screen after each. Steps, in camera coordinates of
 * 800 by 480 with y up: wait S, tap X Y, press X Y, move X Y, release, back. A tap while a press
 * is held is a second finger.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() {
		final Game game = new Game().start();
		System.out.println(game.screen("start"));
		game.run("wait 2.5");
		System.out.println(game.screen("wait 2.5"));
		for (String step : System.getProperty("play", "").split(";")) {
			if (!step.isBlank()) {
				game.run(step.trim());
				System.out.println(game.screen(step.trim()));
			}
		}
	}
}
