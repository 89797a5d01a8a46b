/*
 * Half-transparent small grass block with a Box2D box body, built on the grassxs_reg region 25
 * pixels right of the given x. It starts kinematic, so only set velocities move it, until
 * changeBody turns it dynamic and forces such as gravity and contacts act on it. A physics
 * connector copies the body's position, but not its rotation, to the sprite and refreshes the
 * camera on each update. delete later unregisters that connector and destroys the body on the
 * update thread.
 */
package com.weldanor.software.runningralph.enemies.textures;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.season1.S1E1;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Grassxsh extends Sprite
{

	private Body body;
	private DelayModifier wait;
	private DelayModifier wait2;

	public Grassxsh( float pX, float pY, VertexBufferObjectManager vbom, final Camera camera, final PhysicsWorld physicsWorld )
	{
		// The +25 x offset matches Grassxs, so both kinds sit at the same spot for the same input.
		super( pX + 25, pY, ResourcesManager.getInstance().grassxs_reg, vbom );
		
		this.createPhysics( camera, physicsWorld );

		this.setAlpha( 0.5f );
	}

	public void freeze()
	{
		
		// Clears horizontal velocity but keeps the vertical part, so a falling dynamic body keeps
		// falling.
		body.setLinearVelocity( new Vector2( 0, body.getLinearVelocity().y ) );
		this.unregisterEntityModifier( wait2 );
		this.unregisterEntityModifier( wait );

		
	}

	public void changeBody()
	{

		// Kinematic bodies ignore gravity and collision forces; switching to dynamic lets them
		// act, using the density of 10 set at creation.
		body.setType( BodyDef.BodyType.DynamicBody );
	}

	private void createPhysics( final Camera camera, final PhysicsWorld physicsWorld )
	{

		// Fixture values are density 10, elasticity 0 and friction 0, so the body neither bounces
		// nor drags on contact; rotation is fixed on the next lines.
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.KinematicBody, PhysicsFactory.createFixtureDef( 10, 0.0f, 0.0f ) );
		// A tag string that lets code holding only the Body tell which kind of object it is.
		body.setUserData("grassxsh");
		body.setFixedRotation( true );

		// The flags update position but not rotation, so the sprite follows the body's movement
		// without turning.
		physicsWorld.registerPhysicsConnector( new PhysicsConnector( this, body, true, false )
		{

				@Override
				public void onUpdate( float pSecondsElapsed )
				{

					super.onUpdate( pSecondsElapsed );
					// Calls camera.onUpdate with a fixed 0.1 second step on every connector
					// update, independent of pSecondsElapsed.
					camera.onUpdate( 0.1f );

				}

		} );
	}
	
	public void delete( final PhysicsWorld physicsWorld)
	{
	 // The connector is looked up now, before the deferred removal runs, and captured in the
	 // Runnable.
	 final PhysicsConnector physicsConnector = physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this);

   
	  // Box2D bodies must not be destroyed mid-step, so removal is queued on the update thread.
	  S1E1.engine.runOnUpdateThread(new Runnable()
              {

              	@Override
                      public void run()
                      {

                              // The connector is unregistered first so it no longer reads the body
                              // that is about to be destroyed.
                              physicsWorld.unregisterPhysicsConnector(physicsConnector);
                              body.setActive( false );
                              physicsWorld.destroyBody(body);
                               

                      }
              });
	  
	
	}
}
