package com.weldanor.software.runningralph;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;

import com.badlogic.gdx.physics.box2d.Body;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

/**
 * Runs the game under Robolectric as a device's launcher would, and plays it as a person would:
 * steps in camera coordinates of 800 by 480 with y up (wait S, tap X Y, press X Y, move X Y,
 * release, back; a tap while a press is held is a second finger), and the screen as text.
 */
public class Game {

	public MainActivity activity;
	// The held finger's position, or null while no finger is down.
	private float[] pressed;

	/** Starts the game as a new process would: only what the device saved is kept. */
	public Game start() {
		try {
			final java.lang.reflect.Field instance = UserData.class.getDeclaredField("INSTANCE");
			instance.setAccessible(true);
			instance.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		ResourcesManager.getInstance().apples = 0;
		ResourcesManager.getInstance().jasaan = 0;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return this;
	}

	public BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** A field of the game's own code that it keeps private, e.g. S1E1's player. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				final java.lang.reflect.Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				// Declared further up.
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("No field " + name + " in " + owner.getClass());
	}

	/** Puts Ralph, standing still, at (x, y) of the level by moving his body. */
	public void placeRalph(float x, float y) {
		final Body body = field(field(scene(), "player"), "body");
		body.setTransform(x / 32, y / 32, 0);
		body.setLinearVelocity(0, 0);
		waitFor(0.05);
	}

	public Engine engine() {
		return activity.getEngine();
	}

	/** Lets the game run for the given seconds of frames. */
	public void waitFor(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	public void run(String step) {
		final String[] word = step.split("\\s+");
		switch (word[0]) {
		case "wait":
			waitFor(Double.parseDouble(word[1]));
			break;
		case "tap":
			final float[] at = { Float.parseFloat(word[1]), Float.parseFloat(word[2]) };
			if (pressed == null) {
				touch(MotionEvent.ACTION_DOWN, at);
				waitFor(0.05);
				touch(MotionEvent.ACTION_UP, at);
			} else {
				touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), pressed, at);
				waitFor(0.05);
				touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), pressed, at);
			}
			break;
		case "press":
			pressed = new float[] { Float.parseFloat(word[1]), Float.parseFloat(word[2]) };
			touch(MotionEvent.ACTION_DOWN, pressed);
			break;
		case "move":
			pressed = new float[] { Float.parseFloat(word[1]), Float.parseFloat(word[2]) };
			touch(MotionEvent.ACTION_MOVE, pressed);
			break;
		case "release":
			touch(MotionEvent.ACTION_UP, pressed);
			pressed = null;
			break;
		case "back":
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			break;
		default:
			throw new IllegalArgumentException("Unknown step: " + step);
		}
		waitFor(0.05);
	}

	/** One motion event with a finger at each point, in camera coordinates (y up). */
	private void touch(int action, float[]... points) {
		final PointerProperties[] properties = new PointerProperties[points.length];
		final PointerCoords[] coords = new PointerCoords[points.length];
		for (int i = 0; i < points.length; i++) {
			properties[i] = new PointerProperties();
			properties[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = points[i][0];
			coords[i].y = 480 - points[i][1];
		}
		final long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, points.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** The visible images and texts in view of the scene, its child scene and the HUD, with their scene positions. */
	public String screen(String title) {
		final StringBuilder out = new StringBuilder("== " + title + " ==\n");
		final Scene scene = engine().getScene();
		out.append(String.format("scene %s, camera centre (%.0f, %.0f)%n", scene.getClass().getSimpleName(),
				engine().getCamera().getCenterX(), engine().getCamera().getCenterY()));
		list(scene, out, engine().getCamera().getCenterX() - 400, engine().getCamera().getCenterY() - 240);
		if (scene.getChildScene() != null) {
			out.append("child scene ").append(scene.getChildScene().getClass().getSimpleName()).append('\n');
			list(scene.getChildScene(), out, 0, 0);
		}
		if (engine().getCamera().getHUD() != null) {
			out.append("HUD\n");
			list(engine().getCamera().getHUD(), out, 0, 0);
		}
		return out.toString();
	}

	/** The level scene's part of the screen, without its child scene and the HUD. */
	public String sceneScreen() {
		return screen("").split("\n(child scene|HUD)")[0];
	}

	/** Lists what lies within the 800 by 480 view whose bottom-left is (left, bottom). */
	private void list(IEntity entity, StringBuilder out, float left, float bottom) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			final IEntity child = entity.getChildByIndex(i);
			if (!child.isVisible()) {
				continue;
			}
			final float[] at = child.getSceneCenterCoordinates();
			final boolean inView = at[0] >= left && at[0] <= left + 800 && at[1] >= bottom && at[1] <= bottom + 480;
			if (inView && child instanceof Sprite) {
				final String asset = ((Sprite) child).getTextureRegion().getAssetName();
				out.append(String.format("  %s%s at (%.0f, %.0f)%n", asset.substring(asset.lastIndexOf('/') + 1),
						child instanceof AnimatedSprite ? "[" + ((AnimatedSprite) child).getCurrentTileIndex() + "]" : "", at[0], at[1]));
			} else if (inView && child instanceof Text) {
				out.append(String.format("  \"%s\" at (%.0f, %.0f)%n", ((Text) child).getText(), at[0], at[1]));
			}
			list(child, out, left, bottom);
		}
	}
}
