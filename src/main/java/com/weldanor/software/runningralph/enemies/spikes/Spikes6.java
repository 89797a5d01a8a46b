/*
 * Animated spike enemy that loops two frames, fires S1E1.setSpikeNumber every 4 seconds, and
 * patrols 560 pixels right and back in 12 second legs after a 1.5 second delay. The patrol is a
 * self-renewing chain: each MoveXModifier's finish callback registers the next leg, and the fields
 * keep the current legs so isKilled can unregister them. After isKilled, the sprite shows tile 2
 * for one second before beGone removes it.
 */
package com.weldanor.software.runningralph.enemies.spikes;

import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Spikes6 extends AnimatedSprite
{

	private float time = 4;
	private TimerHandler timer;

	private MoveXModifier move;
	private MoveXModifier moveback;
	private DelayModifier wait; 

	public Spikes6( float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager )
	{
		// The spawn coordinates are shifted by +20 x and +40 y.
		super( pX + 20, pY + 40, pTiledTextureRegion, pVertexBufferObjectManager );
		final long[] SPIKES_ANIMATE = new long[]
		{ 200, 200 };

		// Frames 0 and 1, 200 ms each, looping, so one full cycle takes 400 ms.
		animate( SPIKES_ANIMATE, 0, 1, true);

		wait = new DelayModifier( 1.5f )
		{

			@Override
			protected void onModifierFinished( IEntity pItem )
			{

				super.onModifierFinished( pItem );
				move();
			}
		};

		this.registerEntityModifier( wait );

		startShooting();
	}

	private void startShooting()
	{

		// The interval is taken from time, 4 seconds; auto-reset makes it repeat until
		// unregistered.
		timer = new TimerHandler( time, true, new ITimerCallback()
		{

			@Override
			public void onTimePassed( TimerHandler pTimerHandler )
			{

				S1E1.setSpikeNumber(getX(), getY() + 20);

			}
		} );

		this.registerUpdateHandler( timer );

	}

	private void move()
	{

		this.setFlippedHorizontal(true);
		// Outbound leg covers 560 pixels in 12 seconds, about 46.7 pixels a second, with the
		// sprite flipped horizontally.
		move = new MoveXModifier( 12, this.getX(), this.getX() + 560 )
		{

			@Override
			protected void onModifierFinished( IEntity pItem )
			{

				super.onModifierFinished( pItem );
				// Unflipped for the return leg so the sprite faces the other way.
				setFlippedHorizontal(false);

				moveback = new MoveXModifier( 12, getX(), getX() - 560 )
				{

					@Override
					protected void onModifierFinished( IEntity pItem )
					{

						super.onModifierFinished( pItem );
						move();
					}
				};

				registerEntityModifier( moveback );
			}
		};

		this.registerEntityModifier( move );
	}

	public void isKilled()
	{

		stopAnimation();
		this.unregisterUpdateHandler( timer );
		this.unregisterEntityModifier(wait);
		this.unregisterEntityModifier( move );
		this.unregisterEntityModifier( moveback );
		// Shows tile 2, which stays fixed because the loop over tiles 0 and 1 was stopped first.
		this.setCurrentTileIndex( 2 );


		// One second after death, beGone runs.
		DelayModifier wait = new DelayModifier( 1f )
		{

			@Override
			protected void onModifierFinished( IEntity pItem )
			{

				super.onModifierFinished( pItem );
				beGone();
			}
		};
		this.registerEntityModifier( wait );
	}

	protected void beGone()
	{

		// Removal is deferred to the update thread so the scene is not changed while it is being
		// iterated.
		S1E1.engine.runOnUpdateThread( new Runnable()
		{

			@Override
			public void run()
			{

				detachSelf();
				dispose();
			}
		} );

	}

}
