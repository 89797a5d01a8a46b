/*
 * These tests play the game through Game, a Robolectric test runner. The helper level(n, jacket)
 * starts the game and waits through the start. It then raises the saved level to at least n, sets
 * n as the current level, puts the jacket on if asked, and loads the level scene. Each test then
 * places Ralph, taps or presses back, and waits. It checks the printed screen text for quoted
 * labels and the HUD marker line, and checks the values kept by the UserData and ResourcesManager
 * singletons.
 */
package com.weldanor.software.runningralph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a level ends: enemies, pause, game over, level complete and world cleared. */
@RunWith(RobolectricTestRunner.class)
public class OutcomeTest {

	private Game game;

	/** Starts the game and goes from the menu into level n as the game does, with or without the jacket on. */
	private void level(int n, boolean jacket) {
		game = new Game().start();
		game.waitFor(2.5);
		// Math.max never lowers the saved level. For example, a saved 5 with n 3 stays 5, and a
		// saved 1 with n 3 becomes 3, so any level can be entered.
		UserData.getInstance().mLevel = Math.max(UserData.getInstance().getLevel(), n);
		UserData.getInstance().setCurrentLevel(n);
		if (jacket) {
			// This runs before the scene loads, and the jacket test expects Ralph's frame to be 5
			// right after level() returns.
			ResourcesManager.getInstance().trekJasAan();
		}
		SceneManager.getInstance().loadS1E1(game.engine());
		game.waitFor(0.5);
	}

	private String screen() {
		return game.screen("");
	}

	/**
	 * The type T comes from the caller's assignment, so asking for the wrong type throws
	 * ClassCastException in the caller.
	 */
	private <T> T field(String name) {
		return Game.field(game.scene(), name);
	}

	private int ralphFrame() {
		return this.<AnimatedSprite>field("player").getCurrentTileIndex();
	}

	/** Puts Ralph on the walker zombie1 of level 3, dy above its centre. */
	private Sprite onZombie(float dy) {
		final Sprite zombie = field("zombie1");
		// The value dy is added to the walker's y. Here 70 lands a stomp, while 10 or 0 is a touch
		// that hurts.
		game.placeRalph(zombie.getX(), zombie.getY() + dy);
		return zombie;
	}

	@Test
	public void stompKillsAWalkerAndScores() {
		level(3, false);
		game.run("tap 710 90");
		game.waitFor(0.3);
		final AnimatedSprite zombie = (AnimatedSprite) onZombie(70);
		game.waitFor(0.2);
		assertTrue(screen(), screen().contains("\"Score: 100\""));
		// Tile 2 is the frame a stomped walker must show, and the touch test expects a frame below
		// 2.
		assertEquals(2, zombie.getCurrentTileIndex());
		assertFalse(screen().contains("Game Over"));
	}

	@Test
	public void appleKillsAWalkerThatNoLongerHurts() {
		level(3, false);
		// Two apples are given and one is thrown, so 1 is left afterwards.
		ResourcesManager.getInstance().setApples(2);
		game.placeRalph(1120, 90);
		game.run("tap 730 200");
		game.waitFor(0.4);
		assertTrue(screen(), screen().contains("\"Score: 100\""));
		assertEquals(1, ResourcesManager.getInstance().getApples());
		onZombie(0);
		game.waitFor(0.2);
		assertFalse(screen(), screen().contains("Game Over"));
	}

	@Test
	public void touchWithoutTheJacketEndsTheGame() {
		level(3, false);
		// Without the jacket, one touch ends the game and the HUD section disappears from the
		// screen text.
		final AnimatedSprite zombie = (AnimatedSprite) onZombie(10);
		game.waitFor(0.1);
		final String screen = screen();
		assertTrue(screen, screen.contains("\"Game Over\""));
		assertFalse(screen.contains("\nHUD\n"));
		assertTrue(zombie.getCurrentTileIndex() < 2);
	}

	@Test
	public void touchWithTheJacketCostsItAndGuardsForTwoSeconds() {
		level(3, true);
		assertEquals(5, ralphFrame());
		onZombie(10);
		game.waitFor(0.1);
		assertEquals(0, ResourcesManager.getInstance().getJasAan());
		// Losing the jacket drops Ralph's frame from 5 to 4 or less.
		assertTrue(ralphFrame() <= 4);
		assertFalse(screen().contains("Game Over"));
		onZombie(10);
		// The timeline runs like this: the jacket is lost at 0.1 s, so a touch at 0.1 + 1.5 = 1.6
		// s still falls inside the two-second guard. A touch at 2.2 s falls outside it and ends
		// the game.
		game.waitFor(1.5);
		onZombie(10);
		assertFalse(screen(), screen().contains("Game Over"));
		game.waitFor(0.6);
		onZombie(10);
		game.waitFor(0.1);
		assertTrue(screen(), screen().contains("\"Game Over\""));
	}

	@Test
	public void backPausesUntilResumedAndMenuLeavesTheLevel() {
		level(1, false);
		game.placeRalph(300, 300);
		game.run("back");
		String screen = screen();
		assertTrue(screen, screen.contains("\"Game Paused\""));
		assertFalse(screen.contains("\nHUD\n"));
		final Sprite ralph = field("player");
		final float y = ralph.getY();
		game.waitFor(1);
		// While paused, one second passes with Ralph's y unchanged to within 0.01.
		assertEquals(y, ralph.getY(), 0.01);
		game.run("tap 470 200");
		screen = screen();
		assertTrue(screen, screen.contains("child scene AnalogOnScreenControl"));
		assertTrue(screen.contains("\nHUD\n") && screen.contains("\"Level: 1\""));
		assertFalse(screen.contains("Game Paused"));
		game.waitFor(0.3);
		// After resuming, y drops by more than 10 within 0.3 s, which shows that time runs again.
		assertTrue(ralph.getY() < y - 10);
		game.run("back");
		assertTrue(screen(), screen().contains("\"Game Paused\""));
		game.run("tap 330 200");
		game.waitFor(0.3);
		assertTrue(screen(), game.scene() instanceof MainmenuScene);
	}

	@Test
	public void fallEndsTheGameAndReloadStartsAgainWithNothing() {
		level(1, true);
		ResourcesManager.getInstance().setApples(5);
		game.placeRalph(600, -50);
		game.waitFor(0.1);
		assertTrue(screen(), screen().contains("\"Game Over\""));
		// The fall also clears the jacket from 1 to 0.
		assertEquals(0, ResourcesManager.getInstance().getJasAan());
		game.run("back");
		// Back on the Game Over screen does not pause the game.
		assertTrue(screen(), screen().contains("\"Game Over\"") && !screen().contains("Game Paused"));
		final Object dead = game.scene();
		game.run("tap 470 200");
		game.waitFor(0.3);
		final String screen = screen();
		// A reload builds a new scene object rather than reusing the dead one.
		assertTrue(game.scene() != dead && screen.contains("\"Level: 1\""));
		assertTrue(screen, screen.contains("player.png[0] at (100, ") && screen.contains("\"0\" at (60, 410)"));
		// The 5 apples given before the fall are reset to 0 by the reload.
		assertEquals(0, ResourcesManager.getInstance().getApples());
		game.placeRalph(600, -50);
		game.waitFor(0.1);
		game.run("tap 330 200");
		game.waitFor(0.3);
		assertTrue(screen(), game.scene() instanceof MainmenuScene);
	}

	@Test
	public void levelCompleteSavesProgressAndNextLoadsLevelTwo() {
		level(1, false);
		game.placeRalph(1524, 90);
		game.placeRalph(1200, 90);
		game.placeRalph(1844, 90);
		assertTrue(screen(), screen().contains("\"Level Complete\""));
		assertEquals(2, UserData.getInstance().getLevel());
		assertEquals(1, UserData.getInstance().getGem1());
		assertEquals(200, UserData.getInstance().getScore());
		game.run("tap 540 200");
		game.waitFor(0.3);
		assertTrue(screen(), screen().contains("\"Level: 2\""));
		assertEquals(2, UserData.getInstance().getCurrentLevel());
	}

	/** The door stays shut without the key; the key shows on the HUD and opens the door, and a replay unlocks nothing. */
	@Test
	public void doorNeedsTheKeyAndReplayUnlocksNothing() {
		level(1, false);
		// The saved level is set to 3 so that finishing level 1 must leave it at 3 rather than 2.
		UserData.getInstance().mLevel = 3;
		game.placeRalph(1844, 90);
		game.waitFor(0.2);
		assertTrue(screen(), screen().contains("exitdoor.png[0] at"));
		assertFalse(screen(), screen().contains("Level Complete"));
		game.placeRalph(1224, 90);
		// The key shows on the HUD at (700, 430) and is gone from the scene itself.
		assertTrue(screen(), screen().contains("key.png at (700, 430)") && !game.sceneScreen().contains("key.png"));
		game.placeRalph(1844, 90);
		final String screen = screen();
		// The camera is centred at (1600, 240) when the door opens.
		assertTrue(screen, screen.contains("camera centre (1600, 240)") && screen.contains("exitdoor.png[1] at"));
		assertTrue(screen, screen.contains("\"Level Complete\""));
		assertEquals(3, UserData.getInstance().getLevel());
		assertEquals(0, UserData.getInstance().getGem1());
	}

	@Test
	public void levelEighteenClearsTheWorld() {
		level(18, false);
		game.placeRalph(3224, 90);
		game.placeRalph(2350, 90);
		game.placeRalph(3844, 90);
		final String screen = screen();
		// On level 18, the world-cleared label replaces Level Complete, and the saved level stays
		// at 18.
		assertTrue(screen, screen.contains("\"World 1\ncleared\""));
		assertFalse(screen.contains("Level Complete"));
		assertEquals(1, UserData.getInstance().getGem18());
		assertEquals(18, UserData.getInstance().getLevel());
	}
}
