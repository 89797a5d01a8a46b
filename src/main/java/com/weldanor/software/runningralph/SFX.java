package com.weldanor.software.runningralph;

import org.andengine.audio.sound.Sound;

/**
 * Makes every sound effect of ResourcesManager heard or silent.
 */
public class SFX {

	public static void playSounds() {
		setVolume(1);
	}

	public static void muteSounds() {
		setVolume(0);
	}

	private static void setVolume(float volume) {
		final ResourcesManager rm = ResourcesManager.getInstance();
		// A sound that failed to load stays null in ResourcesManager.
		for (Sound sound : new Sound[] { rm.hit, rm.explosion, rm.jump, rm.powerup, rm.coinpickup, rm.tune, rm.completesound,
				rm.powerdown, rm.gameoversound, rm.gooi, rm.dropjas, rm.apple, rm.gemsound, rm.keypickup, rm.hitapple, rm.trap, rm.wood }) {
			if (sound != null) {
				sound.setVolume(volume);
			}
		}
	}
}
