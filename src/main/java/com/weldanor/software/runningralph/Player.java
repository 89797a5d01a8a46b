package com.weldanor.software.runningralph;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

/**
 * Ralph. The sheet has ten frames: 0 to 4 without the jacket and 5 to 9 with it; the first frame
 * of each look is the standing one. The body carries the user data "player" that the contact
 * listener of S1E1 tests.
 */
public abstract class Player extends AnimatedSprite {

	private static final long[] RUN_FRAMES = { 100, 100, 100, 100, 100 };

	private final Body body;
	private int footContacts = 0;
	// 0 while facing right, 1 while facing left.
	private int checkFlip = 0;
	// The running look shown: 0 without the jacket, 1 with it; -1 while standing still.
	private int runningLook = -1;
	private boolean dead = false;

	public Player(float pX, float pY, VertexBufferObjectManager vbom, Camera camera, PhysicsWorld physicsWorld) {
		super(pX, pY, ResourcesManager.getInstance().player_region, vbom);
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyType.DynamicBody, PhysicsFactory.createFixtureDef(0, 0, 0));
		body.setUserData("player");
		body.setFixedRotation(true);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));
		camera.setChaseEntity(this);
	}

	public abstract void onDie();

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Reported once, when the player has fallen below the level.
		if (getY() < 0 && !dead) {
			dead = true;
			onDie();
		}
	}

	/**
	 * Runs at speed (negative to the left) in the given look, keeping the vertical
	 * speed; speed 0 stands still.
	 */
	public void startRunning(int look, float speed) {
		body.setLinearVelocity(new Vector2(speed, body.getLinearVelocity().y));
		if (speed != 0) {
			checkFlip = speed < 0 ? 1 : 0;
			setFlippedHorizontal(checkFlip == 1);
		}
		final int newLook = speed == 0 ? -1 : look;
		if (newLook != runningLook) {
			if (speed == 0) {
				setLook(look);
			} else {
				runningLook = newLook;
				animate(RUN_FRAMES, look * 5, look * 5 + 4, true);
			}
		}
	}

	public int getCheckFlip() {
		return checkFlip;
	}

	/** Jumps only while something is under the feet. */
	public void jump() {
		if (footContacts > 0) {
			body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, 12));
			play(ResourcesManager.getInstance().jump);
		}
	}

	/** Bounces the player up after stomping an enemy. */
	public void kill() {
		body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, 8));
	}

	/** Bounces the player up after stomping a barrel. */
	public void killBarrel() {
		kill();
	}

	/** Blinks for two seconds after a hit that cost the jacket. */
	public void showHurt() {
		play(ResourcesManager.getInstance().powerdown);
		registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() {
			private int blinks = 0;

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				blinks++;
				setVisible(blinks % 2 == 0);
				if (blinks == 20) {
					unregisterUpdateHandler(pTimerHandler);
				}
			}
		}));
	}

	public void levelUp() {
		setLook(1);
	}

	public void levelDown() {
		setLook(0);
	}

	private void setLook(int look) {
		runningLook = -1;
		stopAnimation();
		setCurrentTileIndex(look * 5);
	}

	public void increaseFootContacts() {
		footContacts++;
	}

	public void decreaseFootContacts() {
		footContacts--;
	}

	private static void play(Sound sound) {
		// A sound that failed to load stays null in ResourcesManager.
		if (sound != null) {
			sound.play();
		}
	}
}
