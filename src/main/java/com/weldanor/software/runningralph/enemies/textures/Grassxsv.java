/*
 * Small grass platform with a kinematic Box2D body that bobs along y forever. Its vertical
 * velocity is set to 3 for 2 seconds, then to -3 for 2 seconds. Two DelayModifiers form the cycle:
 * the first flips the velocity and registers the second, which calls move again. A position-only
 * physics connector keeps the sprite on the body and refreshes the camera. freeze clears
 * horizontal velocity and cancels the pending delays, which ends the cycle.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.weldanor.software.runningralph.ResourcesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Grassxsv extends Sprite
{

	private Body body;
	private DelayModifier wait;
	private DelayModifier wait2;
	

	public Grassxsv( float pX, float pY, VertexBufferObjectManager vbom, final Camera camera, final PhysicsWorld physicsWorld )
	{
		// Unlike Grassxsh, no x offset is applied here.
		super( pX, pY, ResourcesManager.getInstance().grassxs_reg, vbom );
		this.createPhysics( camera, physicsWorld );
		// The body must exist before move runs, because move sets its velocity at once.
		move();
		
		

	}

	private void move()
	{

		// Keeps the current x velocity and sets y to 3, so horizontal motion set elsewhere is
		// kept.
		body.setLinearVelocity( new Vector2( body.getLinearVelocity().x, 3 ) );

		
		// After 2 seconds at 3 units a second the body has moved 6 units; reversing to -3 for
		// another 2 seconds brings it back to its start.
		wait = new DelayModifier( 2f )
		{

			@Override
			protected void onModifierFinished( IEntity pItem )
			{

				super.onModifierFinished( pItem );
				
				
				body.setLinearVelocity( new Vector2( body.getLinearVelocity().x, -3 ) );
				
				wait2 = new DelayModifier( 2f )
				{
					

					@Override
					protected void onModifierFinished( IEntity pItem )
					{


						super.onModifierFinished( pItem );
						
						// Restarts the cycle by setting velocity to +3 again and creating a fresh
						// pair of delays.
						move();
					}
				};
				
				registerEntityModifier( wait2 );

			}
		};

		this.registerEntityModifier( wait );
		
	}

	public void freeze()
	{
		
		
		// Only the x component is zeroed; the y velocity from the current half-cycle stays as it
		// is.
		body.setLinearVelocity( new Vector2( 0, body.getLinearVelocity().y ) );
		// Unregistering both delays stops the chain, so neither one can reverse the velocity or
		// restart move.
		this.unregisterEntityModifier( wait2 );
		this.unregisterEntityModifier( wait );

		
	}

	private void createPhysics( final Camera camera, final PhysicsWorld physicsWorld )
	{

		// Density 1, with no bounce and no friction; kinematic, so it moves only by the velocities
		// move sets.
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.KinematicBody, PhysicsFactory.createFixtureDef( 1, 0.0f, 0.0f ) );
		// A tag that lets code holding only the Body identify it as this kind of grass.
		body.setUserData("grassxsv");
		body.setFixedRotation( true );

		// Copies the body's position to the sprite but not its rotation.
		physicsWorld.registerPhysicsConnector( new PhysicsConnector( this, body, true, false )
		{

				@Override
				public void onUpdate( float pSecondsElapsed )
				{

					super.onUpdate( pSecondsElapsed );
					camera.onUpdate( 0.1f );

				}

		} );
	}
}
