package com.weldanor.software.runningralph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a level: its start, running and jumping, apples, and the pickups. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {

	private Game game;

	/** Starts the game and opens level n: door 1 from the menu, or a later level as its door does. */
	private void level(int n, boolean gemSaved) {
		game = new Game().start();
		game.run("wait 2.5");
		if (gemSaved) {
			UserData.getInstance().setGem1();
		}
		game.run("tap 540 150");
		game.run("wait 0.5");
		if (n == 1) {
			game.run("tap 100 410");
		} else {
			UserData.getInstance().setCurrentLevel(n);
			SceneManager.getInstance().loadS1E1(game.engine());
		}
		game.run("wait 0.5");
	}

	private void level(int n) {
		level(n, false);
	}

	/** The last image of that name in the scene (not a child scene or the HUD) as {frame, x, y}, or null. */
	private float[] at(String image) {
		final Matcher m = Pattern.compile("  " + Pattern.quote(image) + "(?:\\[(\\d+)])? at \\((-?\\d+), (-?\\d+)\\)").matcher(game.sceneScreen());
		float[] last = null;
		while (m.find()) {
			last = new float[] { m.group(1) == null ? -1 : Float.parseFloat(m.group(1)), Float.parseFloat(m.group(2)), Float.parseFloat(m.group(3)) };
		}
		return last;
	}

	private float ralphX() {
		return at("player.png")[1];
	}

	private boolean shows(String text) {
		return game.screen("").contains(text);
	}

	private Player ralph() {
		return Game.field(game.scene(), "player");
	}

	private static final String APPLES = "\" at (60, 410)";

	/** Door 1 opens level 1: Ralph at the start, HUD with score, apple count and level. */
	@Test
	public void doorOneOpensLevelOneWithItsHud() {
		level(1);
		final String screen = game.screen("");
		assertTrue(screen, screen.contains("\nscene S1E1, camera centre (400, 240)"));
		assertTrue(screen, screen.contains("player.png[0] at (100, 90)"));
		assertTrue(screen, screen.contains("\"Score: 0\"") && screen.contains("\"0" + APPLES) && screen.contains("\"Level: 1\""));
	}

	/** Every shipped level loads, with Ralph standing on its ground and no overlay up. */
	@Test
	public void everyLevelLoadsAndRalphStands() {
		level(1);
		for (int n = 2; n <= 18; n++) {
			UserData.getInstance().setCurrentLevel(n);
			SceneManager.getInstance().loadS1E1(game.engine());
			game.run("wait 1");
			final String screen = game.screen("level " + n);
			assertTrue(screen, screen.contains("\"Level: " + n + "\"") && screen.contains("player.png[0] at (100, 90)"));
			assertTrue(screen, screen.contains("child scene AnalogOnScreenControl"));
		}
	}

	/** A drop platform (level 9) falls once Ralph stands on it, carrying him down to the ground. */
	@Test
	public void dropPlatformFallsUnderRalph() {
		level(9);
		assertFalse(shows("grassxs.png at (585, 80)"));
		game.placeRalph(585, 220);
		game.run("wait 1.5");
		assertTrue(shows("grassxs.png at (585, 80)") && shows("player.png[0] at (585, 131)"));
	}

	/** The stick runs Ralph right and left, turning him; the camera stays at its left bound until he passes x 400, then follows; letting go stops him. */
	@Test
	public void stickRunsRalphBothWaysAndTheCameraFollows() {
		level(1);
		game.run("press 82 92");
		game.run("move 170 95");
		game.run("wait 0.5");
		assertTrue(ralphX() > 150 && ralphX() < 400);
		assertTrue(shows("camera centre (400, 240)"));
		game.run("wait 1.5");
		final float x = ralphX();
		assertTrue(x > 420);
		assertTrue(shows(String.format("camera centre (%.0f, 240)", x)));
		game.run("move 0 92");
		game.run("wait 0.3");
		assertTrue(ralphX() < x - 30);
		assertEquals(1, ralph().getCheckFlip());
		game.run("move 170 95");
		assertEquals(0, ralph().getCheckFlip());
		game.run("release");
		final float stop = ralphX();
		game.run("wait 0.3");
		assertEquals(stop, ralphX(), 2);
	}

	/** Jump lifts him from the ground, not again in the air, again after landing; the jump finger leaves the stick held. */
	@Test
	public void jumpLiftsRalphFromTheGroundOnlyWhileHeRuns() {
		level(1);
		game.run("press 82 92");
		game.run("move 170 95");
		game.run("tap 710 90");
		float top = 0;
		for (int i = 0; i < 25; i++) {
			if (i == 2) {
				game.run("tap 710 90");
			}
			game.run("wait 0.05");
			top = Math.max(top, at("player.png")[2]);
		}
		// One lift of 12 m/s under a gravity of 15 peaks about 150 above the ground; a second
		// lift in the air would take him past 300.
		assertTrue("top " + top, top > 200 && top < 260);
		assertEquals(90, at("player.png")[2], 1);
		final float x = ralphX();
		game.run("tap 710 90");
		game.run("wait 0.2");
		assertTrue("no jump after landing", at("player.png")[2] > 150);
		// The jump finger's touches leave the stick held.
		assertEquals(x + 0.35 * 160, ralphX(), 10);
	}

	/** A picked-up apple counts; shoot throws it ahead and lowers the count; with none left, nothing is thrown. */
	@Test
	public void applePickedUpIsThrownAheadButNotWithoutApples() {
		level(1);
		game.placeRalph(670, 90);
		assertTrue(shows("\"1" + APPLES));
		game.run("tap 730 200");
		assertTrue(shows("\"0" + APPLES));
		final float x = at("apple.png")[1];
		game.run("wait 0.2");
		assertTrue(x > 670 && at("apple.png")[1] > x + 50);
		game.run("wait 1.2");
		game.run("tap 730 200");
		assertTrue(shows("\"0" + APPLES));
		assertEquals(0, ResourcesManager.getInstance().getApples());
		assertNull(at("apple.png"));
	}

	/** Facing left throws left, and a second shot within the cooldown is refused. */
	@Test
	public void appleGoesTheWayRalphFacesOnePerCooldown() {
		level(16);
		game.placeRalph(220, 90);
		game.placeRalph(270, 90);
		assertTrue(shows("\"2" + APPLES));
		game.run("press 82 92");
		game.run("move 0 92");
		game.run("release");
		game.run("tap 730 200");
		final float x = at("apple.png")[1];
		game.run("wait 0.1");
		assertTrue(x < ralphX() && at("apple.png")[1] < x - 30);
		game.run("tap 730 200");
		assertTrue(shows("\"1" + APPLES));
		game.run("wait 1.1");
		game.run("tap 730 200");
		assertTrue(shows("\"0" + APPLES));
	}

	/** A coin scores 10, once; the gem 200, and it flies to the HUD; a five-digit score fits. */
	@Test
	public void coinsAndTheGemScore() {
		level(1);
		game.placeRalph(400, 90);
		game.run("wait 0.3");
		assertTrue(shows("\"Score: 10\""));
		game.placeRalph(1524, 90);
		assertTrue(shows("\"Score: 210\""));
		assertNull(at("gem1.png"));
		game.run("wait 2.1");
		assertTrue(shows("gem1.png at (750, 430)"));
		// A score kept from earlier levels still fits the HUD as it grows to five digits.
		UserData.getInstance().setScore(9995);
		SceneManager.getInstance().loadS1E1(game.engine());
		game.run("wait 0.5");
		game.placeRalph(400, 90);
		game.run("wait 0.3");
		assertTrue(shows("\"Score: 10005\""));
	}

	/** A gem saved on an earlier run shows on the HUD, and the level offers it no more. */
	@Test
	public void aGemSavedBeforeIsNotOfferedAgain() {
		level(1, true);
		assertTrue(shows("gem1.png at (750, 430)"));
		game.placeRalph(1524, 90);
		assertNull(at("gem1.png"));
		assertTrue(shows("\"Score: 0\""));
	}

	/** The jacket: its look, and 1.3 times the speed. */
	@Test
	public void jacketMakesRalphFaster() {
		level(14);
		assertTrue(shows("\"Level: 14\""));
		final float plain = run();
		game.placeRalph(674, 90);
		assertEquals(5, at("player.png")[0], 0);
		assertNull(at("jas.png"));
		final float dressed = run();
		assertEquals(1.3, dressed / plain, 0.05);
		assertTrue(at("player.png")[0] >= 5);
	}

	/** A barreljas broken by an apple drops a jacket that dresses Ralph. */
	@Test
	public void barrelBrokenByAnAppleDropsAJacket() {
		level(5);
		game.placeRalph(320, 90);
		game.run("tap 730 200");
		game.run("wait 0.1");
		assertEquals(1, at("barrel.png")[0], 0);
		game.run("wait 1");
		assertTrue(shows("jas.png at (420, 77)"));
		game.placeRalph(420, 90);
		assertEquals(5, at("player.png")[0], 0);
		assertNull(at("jas.png"));
	}

	/** How far Ralph runs right from x 1400 in half a second. */
	private float run() {
		game.placeRalph(1400, 90);
		game.run("press 82 92");
		game.run("move 170 95");
		game.run("wait 0.45");
		final float x = ralphX();
		game.run("release");
		return x - 1400;
	}
}
