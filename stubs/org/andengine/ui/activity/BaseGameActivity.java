/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.ui.activity;

import java.io.IOException;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * The game's activity. onCreate makes the engine from onCreateEngineOptions(), then runs
 * onCreateResources, onCreateScene (its scene becomes the engine's scene) and onPopulateScene, each
 * started by the previous step's callback; then it starts the frames: every 1/60 s (on average) a
 * Runnable on the main looper calls mEngine.onUpdate with the seconds since the previous frame, read
 * from SystemClock.uptimeMillis(). Under Robolectric time moves only while the main looper is idled,
 * so frames run exactly then. onDestroy stops the frames.
 *
 * Each MotionEvent goes to the engine as one TouchEvent per affected pointer, in camera coordinates:
 * surface pixels are taken as camera pixels, with y turned upward (camera height - event y).
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	private static final long FRAMES_PER_SECOND = 60;

	protected Engine mEngine;

	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();

	private Handler mFrameHandler;
	private boolean mFramesRunning;
	private long mFramesStartMillis;
	private long mFrameCount;
	private long mLastFrameMillis;

	private final Runnable mFrameRunnable = new Runnable() {
		@Override
		public void run() {
			BaseGameActivity.this.onFrame();
		}
	};

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
		this.onCreateGame();
		this.startFrames();
	}

	private void onCreateGame() {
		final OnPopulateSceneCallback onPopulateSceneCallback = new OnPopulateSceneCallback() {
			@Override
			public void onPopulateSceneFinished() {
			}
		};
		final OnCreateSceneCallback onCreateSceneCallback = new OnCreateSceneCallback() {
			@Override
			public void onCreateSceneFinished(final Scene pScene) {
				BaseGameActivity.this.mEngine.setScene(pScene);
				try {
					BaseGameActivity.this.onPopulateScene(pScene, onPopulateSceneCallback);
				} catch (final IOException e) {
					throw new RuntimeException("onPopulateScene failed", e);
				}
			}
		};
		final OnCreateResourcesCallback onCreateResourcesCallback = new OnCreateResourcesCallback() {
			@Override
			public void onCreateResourcesFinished() {
				try {
					BaseGameActivity.this.onCreateScene(onCreateSceneCallback);
				} catch (final IOException e) {
					throw new RuntimeException("onCreateScene failed", e);
				}
			}
		};
		try {
			this.onCreateResources(onCreateResourcesCallback);
		} catch (final IOException e) {
			throw new RuntimeException("onCreateResources failed", e);
		}
	}

	// ---------------------------------------------------------------- frames

	private void startFrames() {
		if (this.mFramesRunning) {
			return;
		}
		this.mFrameHandler = new Handler(Looper.getMainLooper());
		this.mFramesRunning = true;
		this.mFramesStartMillis = SystemClock.uptimeMillis();
		this.mLastFrameMillis = this.mFramesStartMillis;
		this.mFrameCount = 0;
		this.scheduleNextFrame();
	}

	private void scheduleNextFrame() {
		this.mFrameCount++;
		this.mFrameHandler.postAtTime(this.mFrameRunnable, this.mFramesStartMillis + this.mFrameCount * 1000 / FRAMES_PER_SECOND);
	}

	private void stopFrames() {
		this.mFramesRunning = false;
		if (this.mFrameHandler != null) {
			this.mFrameHandler.removeCallbacks(this.mFrameRunnable);
		}
	}

	private void onFrame() {
		if (!this.mFramesRunning) {
			return;
		}
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.mLastFrameMillis) / 1000f;
		this.mLastFrameMillis = now;
		this.scheduleNextFrame();
		if (this.mEngine != null) {
			this.mEngine.onUpdate(secondsElapsed);
		}
	}

	@Override
	protected void onDestroy() {
		this.stopFrames();
		super.onDestroy();
	}

	// ---------------------------------------------------------------- touch

	@Override
	public boolean dispatchTouchEvent(final MotionEvent pMotionEvent) {
		if (this.mEngine == null) {
			return super.dispatchTouchEvent(pMotionEvent);
		}
		final Camera camera = this.mEngine.getCamera();
		final float height = (camera == null) ? 0 : camera.getHeight();
		final int actionMasked = pMotionEvent.getActionMasked();
		switch (actionMasked) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				this.handOnPointer(pMotionEvent, pMotionEvent.getActionIndex(), TouchEvent.ACTION_DOWN, height);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				this.handOnPointer(pMotionEvent, pMotionEvent.getActionIndex(), TouchEvent.ACTION_UP, height);
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
					this.handOnPointer(pMotionEvent, i, TouchEvent.ACTION_MOVE, height);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
					this.handOnPointer(pMotionEvent, i, TouchEvent.ACTION_CANCEL, height);
				}
				break;
			default:
				break;
		}
		return true;
	}

	private void handOnPointer(final MotionEvent pMotionEvent, final int pPointerIndex, final int pAction, final float pCameraHeight) {
		final float x = pMotionEvent.getX(pPointerIndex);
		final float y = pCameraHeight - pMotionEvent.getY(pPointerIndex);
		this.mEngine.onTouch(TouchEvent.obtain(x, y, pAction, pMotionEvent.getPointerId(pPointerIndex)));
	}

	// ---------------------------------------------------------------- getters

	public Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}
}
