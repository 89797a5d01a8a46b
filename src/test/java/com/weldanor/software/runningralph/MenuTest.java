/*
 * Plays the menu side of the game through Game and checks the splash-to-menu switch, the menu's
 * buttons and dialogs, the level doors and what UserData keeps across starts. Each test feeds step
 * strings to run, where "start" makes a new process through Game.start and waits past the
 * two-second splash timer. Assertions search the text that Game.screen gives, where each image is
 * listed as its name and position. Some checks read state directly: UserData getters,
 * ResourcesManager's menumusic and sounds, or a private field through Game.field.
 */
package com.weldanor.software.runningralph;

import static org.junit.Assert.*;

import java.security.Permission;

import org.andengine.audio.music.Music;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, the main menu, settings, the level doors and the progress kept between starts. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Written in Game.screen's listing form, so a match checks the image and its position
	 * together.
	 */
	private static final String PLAY = "play.png at (540, 150)", DOOR1 = "door.png at (100, 410)";

	private Game game = new Game();

	/** Starts the game and runs steps separated by ';', giving the screen after them. */
	private String run(String steps) {
		// Steps are split on ';' and trimmed, so "start; tap 540 150" gives "start" and "tap 540
		// 150".
		for (String step : steps.split(";")) {
			if (step.trim().equals("start")) {
				game.start();
				// 2.5 seconds passes the activity's 2-second timer, so the menu is up when the
				// next step runs.
				game.waitFor(2.5);
			} else {
				game.run(step.trim());
			}
		}
		// The title is the step string, so a failing assertion that prints the screen also shows
		// the steps that led to it.
		return game.screen(steps);
	}

	private static Music music() {
		return ResourcesManager.getInstance().menumusic;
	}

	@Test
	public void splashThenMenuAfterTimer() {
		game.start();
		// 1.8 seconds is still before the 2-second timer; the 0.4 seconds after it pass that
		// timer.
		game.waitFor(1.8);
		String screen = game.screen("1.8 s");
		assertTrue(screen, screen.contains("scene SplashScene") && screen.contains("logo.png at (400, 240)"));
		screen = run("wait 0.4");
		assertTrue(screen, screen.contains("scene MainmenuScene") && screen.contains(PLAY) && !screen.contains("logo.png"));
		assertTrue(screen, screen.contains("exitmenu.png at (260, 150)") && screen.contains("settings.png at (400, 150)"));
	}

	@Test
	public void playShowsDoorsAfterHalfSecondAndBackKeyReturnsToMenu() {
		String screen = run("start; tap 540 150; wait 0.3");
		// After 0.35 seconds (the tap's own 0.05 plus 0.3) the doors are not yet shown; the next
		// 0.2 seconds, about 0.6 in all, bring them.
		assertFalse(screen, screen.contains(DOOR1) || screen.contains(PLAY));
		assertTrue(run("wait 0.2").contains(DOOR1));
		screen = run("back; wait 0.6");
		assertTrue(screen, screen.contains(PLAY) && !screen.contains(DOOR1));
		// The back key on the menu itself changes nothing, and does not stop a later one working.
		assertTrue(run("back; wait 0.6").contains(PLAY));
		assertTrue(run("tap 400 150").contains("goback.png at (260, 150)"));
		screen = run("back; wait 0.6");
		assertTrue(screen, screen.contains(PLAY) && !screen.contains("goback.png"));
		// Go back shows the menu at once.
		screen = run("tap 400 150; tap 260 150");
		assertTrue(screen, screen.contains(PLAY) && !screen.contains("goback.png") && !screen.contains("music.png"));
	}

	@Test
	public void exitAsksNoReturnsYesExitsWithStatus0() {
		String screen = run("start; tap 260 150");
		assertTrue(screen, screen.contains("\"Are you sure?\" at (400, 320)") && !screen.contains(PLAY));
		assertFalse("menu music pauses while asking", music().isPlaying());
		screen = run("tap 330 200; wait 0.6");
		assertTrue(screen, screen.contains(PLAY) && !screen.contains("Are you sure?"));
		assertTrue(music().isPlaying());
		run("tap 260 150");
		// An array, so the anonymous security manager can write the exit code that the test reads
		// after the catch.
		final int[] status = { -1 };
		final SecurityManager old = System.getSecurityManager();
		// checkPermission allows everything, and checkExit records the code and throws, so
		// System.exit ends the tap instead of the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit " + code);
			}
		});
		try {
			run("tap 470 200");
			fail("Yes did not exit");
		} catch (SecurityException expected) {
			assertEquals(0, status[0]);
		} finally {
			// Put back even when the tap did not exit, so later tests run under the usual manager.
			System.setSecurityManager(old);
		}
	}

	@Test
	public void settingsTogglesChangeTileVolumeAndAreKeptOnRestart() {
		String screen = run("start; tap 400 150");
		// Tile 0 of each toggle is the "on" look, and tile 1 is "off".
		assertTrue(screen, screen.contains("music.png[0] at (540, 150)") && screen.contains("sound.png[0] at (400, 150)"));
		assertEquals(1f, music().getVolume(), 0);
		assertTrue(run("tap 540 150").contains("music.png[1]"));
		assertEquals(1, UserData.getInstance().getMusicState());
		assertEquals(0f, music().getVolume(), 0);
		// Back on: the state is stepped back to 0, not on to 2 or -1.
		assertTrue(run("tap 540 150").contains("music.png[0]"));
		assertEquals(0, UserData.getInstance().getMusicState());
		assertEquals(1f, music().getVolume(), 0);
		assertTrue(music().isPlaying());
		assertTrue(run("tap 400 150").contains("sound.png[1]"));
		assertEquals(1, UserData.getInstance().getSoundState());
		assertEquals(0f, ResourcesManager.getInstance().tune.getVolume(), 0);
		assertTrue(run("tap 400 150").contains("sound.png[0]"));
		assertEquals(0, UserData.getInstance().getSoundState());
		assertEquals(1f, ResourcesManager.getInstance().tune.getVolume(), 0);
		// Music off, sound on: a new process reads each back from its own key.
		screen = run("tap 540 150; start; tap 400 150");
		assertTrue(screen, screen.contains("music.png[1]") && screen.contains("sound.png[0]"));
		assertEquals(1, UserData.getInstance().getMusicState());
		assertEquals(0, UserData.getInstance().getSoundState());
		assertEquals(0f, music().getVolume(), 0);
	}

	@Test
	public void lockedDoorDoesNothingUnlockedDoorLoadsItsLevel() {
		String screen = run("start; tap 540 150; wait 0.6; tap 220 410; wait 0.3");
		assertTrue(screen, screen.contains("scene MainmenuScene") && screen.contains(DOOR1) && screen.contains("\"1\""));
		assertFalse(screen, screen.contains("\"2\"") || screen.contains("gem1.png"));
		// Alpha 0.2 marks door 2 as locked; after level 2 is unlocked it is 1.
		assertEquals(0.2f, Game.<Sprite>field(game.scene(), "lev2").getAlpha(), 1e-6);
		assertEquals(0, UserData.getInstance().getCurrentLevel());
		screen = run("tap 100 410; wait 0.3");
		assertTrue(screen, screen.contains("scene S1E1") && screen.contains("\"Level: 1\""));
	}

	@Test
	public void door18WithoutAllGemsShowsMessageForThreeSeconds() {
		String screen = run("start; tap 540 150; wait 0.6; tap 700 150; wait 0.3");
		assertTrue(screen, screen.contains("scene MainmenuScene") && screen.contains("Collect all 17 gems"));
		assertEquals(0, UserData.getInstance().getCurrentLevel());
		// 0.35 seconds from the tap plus 2.85 seconds is past the three seconds of the message.
		screen = run("wait 2.8");
		assertFalse(screen, screen.contains("Collect all 17 gems"));
		// The door answers again after the message, and the back key hides it early.
		assertTrue(run("tap 700 150").contains("Collect all 17 gems"));
		screen = run("back");
		assertFalse(screen, screen.contains("Collect all 17 gems"));
	}

	@Test
	public void gemBadgesShowOnTheirDoorsAndAll17OpenDoor18() throws Exception {
		game.start();
		// Saves the odd gems 1, 3, ..., 17, nine in all, so that door 18 stays shut for now.
		for (int i = 1; i <= 17; i += 2) {
			UserData.class.getMethod("setGem" + i).invoke(UserData.getInstance());
		}
		String screen = run("wait 2.5; tap 540 150; wait 0.6");
		// Splitting with limit -1 keeps trailing pieces, so the count of pieces minus one is the
		// count of badges.
		assertEquals(screen, 9, screen.split("gem1.png", -1).length - 1);
		for (int i = 1; i <= 17; i += 2) {
			// A badge is listed right after the door it is attached to.
			final String badge = String.format("door.png at (%d, %d)%n  gem1.png", 100 + 120 * ((i - 1) % 6), 410 - 130 * ((i - 1) / 6));
			assertTrue(badge + "\n" + screen, screen.contains(badge));
		}
		// Door 18 checks the gems when tapped.
		for (int i = 2; i <= 16; i += 2) {
			UserData.class.getMethod("setGem" + i).invoke(UserData.getInstance());
		}
		screen = run("tap 700 150; wait 0.3");
		assertTrue(screen, screen.contains("scene S1E1") && screen.contains("\"Level: 18\""));
	}

	@Test
	public void progressIsKeptWhenTheGameStartsAgain() {
		run("start");
		UserData.getInstance().setLevel();
		UserData.getInstance().setGem2();
		UserData.getInstance().setScore(120);
		String screen = run("start; tap 540 150; wait 0.6");
		assertEquals(2, UserData.getInstance().getLevel());
		assertEquals(120, UserData.getInstance().getScore());
		assertTrue(screen, screen.contains("\"2\"") && !screen.contains("\"3\""));
		assertEquals(screen, 1, screen.split("gem1.png", -1).length - 1);
		assertEquals(1f, Game.<Sprite>field(game.scene(), "lev2").getAlpha(), 1e-6);
		screen = run("tap 220 410; wait 0.3");
		assertTrue(screen, screen.contains("scene S1E1") && screen.contains("\"Level: 2\""));
	}
}
