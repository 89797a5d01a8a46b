package com.weldanor.software.runningralph.season1;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.weldanor.software.runningralph.BaseScene;
import com.weldanor.software.runningralph.Coins;
import com.weldanor.software.runningralph.Player;
import com.weldanor.software.runningralph.ResourcesManager;
import com.weldanor.software.runningralph.UserData;
import com.weldanor.software.runningralph.enemies.Apples;
import com.weldanor.software.runningralph.enemies.Barrel;
import com.weldanor.software.runningralph.enemies.Crate;
import com.weldanor.software.runningralph.enemies.ExitKey;
import com.weldanor.software.runningralph.enemies.Exitdoor;
import com.weldanor.software.runningralph.enemies.Jas;
import com.weldanor.software.runningralph.enemies.bee.Bee;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein1;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein2;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein3;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein4;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein5;
import com.weldanor.software.runningralph.enemies.blue.ZombieKlein6;
import com.weldanor.software.runningralph.enemies.plant.Plant1;
import com.weldanor.software.runningralph.enemies.skull.Skull;
import com.weldanor.software.runningralph.enemies.spikes.Spikes0;
import com.weldanor.software.runningralph.enemies.spikes.Spikes1;
import com.weldanor.software.runningralph.enemies.spikes.Spikes2;
import com.weldanor.software.runningralph.enemies.spikes.Spikes3;
import com.weldanor.software.runningralph.enemies.spikes.Spikes4;
import com.weldanor.software.runningralph.enemies.spikes.Spikes5;
import com.weldanor.software.runningralph.enemies.spikes.Spikes6;
import com.weldanor.software.runningralph.enemies.textures.Grass1;
import com.weldanor.software.runningralph.enemies.textures.Grass10;
import com.weldanor.software.runningralph.enemies.textures.Grass2;
import com.weldanor.software.runningralph.enemies.textures.Grass4;
import com.weldanor.software.runningralph.enemies.textures.Grass6;
import com.weldanor.software.runningralph.enemies.textures.Grass8;
import com.weldanor.software.runningralph.enemies.textures.Grassxs;
import com.weldanor.software.runningralph.enemies.textures.Grassxsh;
import com.weldanor.software.runningralph.enemies.textures.Val;
import com.weldanor.software.runningralph.enemies.vis.Vis;
import com.weldanor.software.runningralph.enemies.yellow.Yellow1;
import com.weldanor.software.runningralph.enemies.yellow.Yellow2;
import com.weldanor.software.runningralph.enemies.yellow.Yellow3;
import com.weldanor.software.runningralph.enemies.yellow.Yellow4;
import com.weldanor.software.runningralph.enemies.yellow.Yellow5;
import com.weldanor.software.runningralph.enemies.yellow.Yellow6;
import com.weldanor.software.runningralph.enemies.zombie.Zombie1;
import com.weldanor.software.runningralph.enemies.zombie.Zombie2;
import com.weldanor.software.runningralph.enemies.zombie.Zombie3;
import com.weldanor.software.runningralph.enemies.zombie.Zombie4;
import com.weldanor.software.runningralph.enemies.zombie.Zombie5;
import com.weldanor.software.runningralph.enemies.zombie.Zombie6;
import com.weldanor.software.runningralph.foil.Paddestoel1;
import com.weldanor.software.runningralph.foil.Paddestoel2;
import com.weldanor.software.runningralph.foil.Steen;
import com.weldanor.software.runningralph.foil.Struik1;
import com.weldanor.software.runningralph.foil.Struik2;
import com.weldanor.software.runningralph.foil.Tree1;
import com.weldanor.software.runningralph.foil.Tree2;
import com.weldanor.software.runningralph.obstacles.Drop;
import com.weldanor.software.runningralph.obstacles.Trap;

import java.io.IOException;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.util.SAXUtils;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.andengine.util.level.simple.SimpleLevelLoader;
import org.xml.sax.Attributes;

public class S1E1 extends BaseScene implements MenuScene.IOnMenuItemClickListener  {
	// drop position (mX, mY) and spike shooting position (mXX, mYY)
	private static float mX;
	private static float mXX;
	private static float mY;
	private static float mYY;
	/**
	 * 1 means an item drop or a spike shot is pending. The update that acts on it sets it back to
	 * 0. Both are public and static, so any class can raise them.
	 */
	public static int dropNumber = 0;
	public static int spikeNumber = 0;
	/**
	 * Each tag is matched with type.equals(tag). That is true only when the tag is a String equal,
	 * character for character and case included, to the type attribute in the level file.
	 */
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_EXITDOOR;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS10;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS8;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS6;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS4;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS2;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS1;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXS;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_CRATE;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARREL;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELGEM;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELAPPLE;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELJAS;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELBOM;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXSDROP;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VAL;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_DROP;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_TRAP;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SIGN;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COIN;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COINS;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_KEY;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_APPLE;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_JAS;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLAYER;
	// enemies
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLANT;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEE;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEEJAS;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PIPE;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE1;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE2;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE3;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE4;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE5;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE6;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIEJAS;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE1;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE2;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE3;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE4;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE5;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE6;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW1;
	private static final Object TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW2;
	/**
	 * apple is read in the update of almost every loaded object. It must be set before the first
	 * update, or each of those updates throws NullPointerException.
	 */
	private Sprite apple;
	
	// ---------------------------------------------
	// LEVEL SPECIFIC LOADING DATA
	// ---------------------------------------------

	// Reads the level file and creates the sprites, enemies, obstacles and physics bodies for each entity.
	private void loadLevel(int levelID) {

		final SimpleLevelLoader levelLoader = new SimpleLevelLoader(vbom);

		// Shared by every solid static body: density 10, elasticity 0, friction 0. Box2D mixes
		// friction as the square root of the product, so a zero here makes every contact with
		// these bodies frictionless.
		final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10, 0, 0);

		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>("level") {
			public IEntity onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData) throws IOException {
				// width and height are both required. A level tag without either makes
				// getIntAttributeOrThrow throw, and the load fails.
				final int width = SAXUtils.getIntAttributeOrThrow(pAttributes, "width");
				final int height = SAXUtils.getIntAttributeOrThrow(pAttributes, "height");

				// The camera is kept between (0, 0) and the level size. A level 6000 wide and 480
				// high keeps the view inside 0–6000 by 0–480. setBoundsEnabled is needed for the
				// bounds to take effect.
				camera.setBounds(0, 0, width, height); // here we set camera bounds
                camera.setBoundsEnabled(true);

				// Returning the scene makes it the parent of the entity elements, so the objects
				// they return end up attached to this scene.
				return S1E1.this;
			}
		});

		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>("entity") {
			public IEntity onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData) throws IOException {
				// x, y and type are required on every entity; a missing one throws and stops the
				// load.
				final int x = SAXUtils.getIntAttributeOrThrow(pAttributes, "x");
				final int y = SAXUtils.getIntAttributeOrThrow(pAttributes, "y");
				final String type = SAXUtils.getAttributeOrThrow(pAttributes, "type");

				final Sprite levelObject;


		
					/* Ground */
		if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS10)) //level substance
		{

			
			grass10 = new Grass10(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// collidesWith tests bounds, not visibility, so the spent apple is parked at
					// (0, 0) to stop it overlapping this block on later frames. Both move
					// modifiers are unregistered first, because a running modifier would set the
					// position again on the next update and undo the parking.
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass10;
			// Decoration sprites sit at fixed offsets from the grass and are attached straight to
			// the scene, without bodies. Every grass piece assigns the same fields, so each field
			// holds only the latest one created.
			paddestoel1 = new Paddestoel1(x + 200,y, vbom); //mushroom
			attachChild(paddestoel1);
			tree2 = new Tree2(x + 100,y, vbom); //tree
			attachChild(tree2);
			paddestoel2 = new Paddestoel2(x + 250,y, vbom); //mushroom
			attachChild(paddestoel2);
			steen = new Steen(x + 300,y, vbom); //stone
			attachChild(steen);
			struik1 = new Struik1(x + 500,y, vbom); //bush
			attachChild(struik1);	
			struik2 = new Struik2(x + 700,y, vbom); //bush
			attachChild(struik2);
			tree1 = new Tree1(x + 900,y, vbom); //tree
			attachChild(tree1);	    
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			// The userData string names the ground kind. Each sensor gets its own string,
			// different from the solid body's.
			body.setUserData("grass10");

			// Position is copied from the body to the sprite, rotation is not. The body is static,
			// so neither changes after loading.
			physicsWorld.registerPhysicsConnector(new PhysicsConnector(levelObject, body, true, false));
			
			// Grass sensors follow one pattern per size N, with xs counting as a half: offset N ×
			// 50 from x, width N × 100 − 10, and 20 off the grass's y. For grass10 that gives x +
			// 500 and width 990.
			final Sprite sensor10 = new Sprite(x + 500, y + 20, resourcesManager.sensor_reg, vbom);
			// setWidth must stay before createBoxBody. The box body takes its size from the sprite
			// when it is created and does not follow later size changes.
			sensor10.setWidth(990);
			sensor10.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			// isSensor makes Box2D report overlaps with this fixture without any collision
			// response, so bodies pass through it.
			areaFixtureDef.isSensor = true;
			final Body bod10 = PhysicsFactory.createBoxBody(physicsWorld, sensor10, BodyDef.BodyType.StaticBody, areaFixtureDef);
			// Box2D hands this userData back in contact callbacks. The string is what tells this
			// sensor apart from the solid grass body, so renaming it changes what those callbacks
			// see.
			bod10.setUserData("sensor10");

			attachChild(sensor10);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS8)) //level substance
		{

			
			grass8 = new Grass8(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass8;
		
			steen = new Steen(x + 100,y, vbom); //stone
			attachChild(steen);	
			paddestoel1 = new Paddestoel1(x + 150,y, vbom); //mushroom
			attachChild(paddestoel1);
			struik1 = new Struik1(x + 300,y, vbom); //bush
			attachChild(struik1);	
			tree1 = new Tree1(x + 400,y, vbom); //tree
			attachChild(tree1);
			struik2 = new Struik2(x + 450,y, vbom); //bush
			attachChild(struik2);			
			paddestoel2 = new Paddestoel2(x + 550,y, vbom); //mushroom
			attachChild(paddestoel2);

			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass8");

			physicsWorld.registerPhysicsConnector(new PhysicsConnector(levelObject, body, true, false));
	
			// For grass8 the pattern gives x + 400 and width 790.
			final Sprite sensor8 = new Sprite(x + 400, y + 20, resourcesManager.sensor_reg, vbom);
			sensor8.setWidth(790);
			sensor8.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod8 = PhysicsFactory.createBoxBody(physicsWorld, sensor8, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bod8.setUserData("sensor8");

			attachChild(sensor8);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS6)) //level substance
		{

			
			grass6 = new Grass6(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass6;
			
			struik1 = new Struik1(x + 100,y, vbom); //bush
			attachChild(struik1);
			tree1 = new Tree1(x + 200,y, vbom); //tree
			attachChild(tree1);
			struik2 = new Struik2(x + 400,y, vbom); //bush
			attachChild(struik2);
			tree2 = new Tree2(x + 450,y, vbom); //tree
			attachChild(tree2);		

			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass6");

			physicsWorld.registerPhysicsConnector(new PhysicsConnector(levelObject, body, true, false));
			
			// For grass6 the pattern gives x + 300 and width 590.
			final Sprite sensor6 = new Sprite(x + 300, y + 20, resourcesManager.sensor_reg, vbom);
			sensor6.setWidth(590);
			sensor6.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod6 = PhysicsFactory.createBoxBody(physicsWorld, sensor6, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bod6.setUserData("sensor6");

			attachChild(sensor6);
		}
		
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS4)) //level substance
		{

		
			grass4 = new Grass4(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass4;

			paddestoel2 = new Paddestoel2(x + 50,y, vbom); //mushroom
			attachChild(paddestoel2);
			struik1 = new Struik1(x + 200,y, vbom); //bush
			attachChild(struik1);
			paddestoel1 = new Paddestoel1(x + 300,y, vbom); //mushroom
			attachChild(paddestoel1);


			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass4");

			physicsWorld.registerPhysicsConnector(new PhysicsConnector(levelObject, body, true, false));
			
			// For grass4 the pattern gives x + 200 and width 390.
			final Sprite sensor4 = new Sprite(x + 200, y + 20, resourcesManager.sensor_reg, vbom);
			sensor4.setWidth(390);
			sensor4.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod4 = PhysicsFactory.createBoxBody(physicsWorld, sensor4, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bod4.setUserData("sensor4");

			attachChild(sensor4);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS2)) //level substance
		{

		
			grass2 = new Grass2(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass2;

			paddestoel1 = new Paddestoel1(x + 75,y, vbom); //mushroom
			attachChild(paddestoel1);
			struik2 = new Struik2(x + 150,y, vbom); //bush
			attachChild(struik2);


			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass2");

			physicsWorld.registerPhysicsConnector(new PhysicsConnector(levelObject, body, true, false));
			
			// For grass2 the pattern gives x + 100 and width 190.
			final Sprite sensor2 = new Sprite(x + 100, y + 20, resourcesManager.sensor_reg, vbom);
			sensor2.setWidth(190);
			sensor2.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod2 = PhysicsFactory.createBoxBody(physicsWorld, sensor2, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bod2.setUserData("sensor2");

			attachChild(sensor2);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASS1)) //level substance
		{

			
			grass1 = new Grass1(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grass1;


			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grass1");
			
			// For grass1 the pattern gives x + 50 and width 90.
			final Sprite sensor1 = new Sprite(x + 50, y + 20, resourcesManager.sensor_reg, vbom);
			sensor1.setWidth(90);
			sensor1.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bod1 = PhysicsFactory.createBoxBody(physicsWorld, sensor1, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bod1.setUserData("sensor1");

			attachChild(sensor1);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXS)) //level substance
		{
		
			grassxs = new Grassxs(x, y, vbom) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = grassxs;

			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("grassxs");
			
			// grassxs counts as half a unit: x + 25 and width 40.
			final Sprite sensor = new Sprite(x + 25, y + 20, resourcesManager.sensor_reg, vbom);
			sensor.setWidth(40);
			sensor.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body sens = PhysicsFactory.createBoxBody(physicsWorld, sensor, BodyDef.BodyType.StaticBody, areaFixtureDef);
			sens.setUserData("sensor");

			attachChild(sensor);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_CRATE)) //usable crate
		{
			crate = new Crate(x, y, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			


			levelObject = crate;

			
			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("crate");
			
			// sensorcrate sits 85 off the crate's y and 50 in from its x, 40 wide, as a Box2D
			// sensor tagged "sensorcrate".
			final Sprite sensorcrate = new Sprite(x + 50, y + 85, resourcesManager.sensor_reg, vbom);
			sensorcrate.setWidth(40);
			sensorcrate.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body bodcrate = PhysicsFactory.createBoxBody(physicsWorld, sensorcrate, BodyDef.BodyType.StaticBody, areaFixtureDef);
			bodcrate.setUserData("sensorcrate");

			attachChild(sensorcrate);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARREL)) //barrel

		{
			barrel = new Barrel(x, y, resourcesManager.barrel_reg, vbom)
			{
				// breakInt limits the stomp path to one break per barrel.
				int breakInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
						if(apple.collidesWith(this)) {
							// Any barrel hit by an apple plays the wood sound and breaks open.
							ResourcesManager.getInstance().wood.play();
							apple.unregisterEntityModifier(move);
							apple.unregisterEntityModifier(move1);
							breekOpen();
							apple.setVisible(false); // removing collided object
							apple.setPosition(0, 0);
						}
				}

				public void checkCollision()
				{
								
					// The barrel breaks only when voeten overlaps sensbarrel while jumpInt is 1.
					if(voeten.collidesWith(sensbarrel) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(breakInt == 0)
					{
						breakInt = 1;
						player.killBarrel();
						breekOpen();
						
					}
				}	

			};
				
			levelObject = barrel;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELGEM)) //barrel with a gem

		{
			barrelgem = new Barrel(x, y, resourcesManager.barrel_reg, vbom)
			{
				int breakInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
						if(apple.collidesWith(this)) {
							ResourcesManager.getInstance().wood.play();
							apple.unregisterEntityModifier(move);
							apple.unregisterEntityModifier(move1);
							breekOpen();
							// The gem appears at the barrel's current position. The other barrel
							// types drop apples, a jas or a bomb in the same way.
							dropGem(this.getX(),this.getY());
							apple.setVisible(false); // removing collided object
							apple.setPosition(0, 0);
						}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbarrel) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(breakInt == 0)
					{
						breakInt = 1;
						player.killBarrel();
						breekOpen();
						dropGem(this.getX(),this.getY());
					}
				}	

			};
				
			levelObject = barrelgem;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELAPPLE)) //barrel with apples

		{
			barrelapple = new Barrel(x, y, resourcesManager.barrel_reg, vbom)
			{
				int breakInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
						if(apple.collidesWith(this)) {
							ResourcesManager.getInstance().wood.play();
							apple.unregisterEntityModifier(move);
							apple.unregisterEntityModifier(move1);
							breekOpen();
							dropApples(this.getX(),this.getY());
							apple.setVisible(false); // removing collided object
							apple.setPosition(0, 0);
						}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbarrel) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(breakInt == 0)
					{
						breakInt = 1;
						player.killBarrel();
						breekOpen();
						dropApples(this.getX(),this.getY());
					}
				}	

			};
				
			levelObject = barrelapple;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELJAS)) //barrel with a powerup

		{
			barreljas = new Barrel(x, y, resourcesManager.barrel_reg, vbom)
			{
				int breakInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
						if(apple.collidesWith(this)) {
							ResourcesManager.getInstance().wood.play();
							apple.unregisterEntityModifier(move);
							apple.unregisterEntityModifier(move1);
							breekOpen();
							dropJas(this.getX(),this.getY());
							apple.setVisible(false); // removing collided object
							apple.setPosition(0, 0);
						}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbarrel) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(breakInt == 0)
					{
						breakInt = 1;
						player.killBarrel();
						breekOpen();
						dropJas(this.getX(),this.getY());
					}
				}	

			};
				
			levelObject = barreljas;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BARRELBOM)) //barrel with a bomb

		{
			barrelbom = new Barrel(x, y, resourcesManager.barrel_reg, vbom)
			{
				int breakInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
						if(apple.collidesWith(this)) {
							ResourcesManager.getInstance().wood.play();
							apple.unregisterEntityModifier(move);
							apple.unregisterEntityModifier(move1);
							breekOpen();
							dropBom(this.getX(),this.getY());
							apple.setVisible(false); // removing collided object
							apple.setPosition(0, 0);
						}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbarrel) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(breakInt == 0)
					{
						breakInt = 1;
						player.killBarrel();
						breekOpen();
						dropBom(this.getX(),this.getY());
					}
				}	

			};
				
			levelObject = barrelbom;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GRASSXSDROP)) //level substance
		{
			

			
			// Unlike the other grass types, this one takes the camera and the physics world.
			grassxsh = new Grassxsh(x, y, vbom,camera,physicsWorld) /* grass */ {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if(apple.collidesWith(this)) {
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);		
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
					
					// changeBody() is called on every update while the player overlaps, not just
					// once.
					if(player.collidesWith(this)) {

						changeBody();
					}
				}

			};
			
			levelObject = grassxsh;
			// sensordrop sits at x itself rather than at an offset, and is tagged "sensorr".
			final Sprite sensordrop = new Sprite(x, y + 20, resourcesManager.sensor_reg, vbom);
			sensordrop.setWidth(40);
			sensordrop.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body dropbod = PhysicsFactory.createBoxBody(physicsWorld, sensordrop, BodyDef.BodyType.StaticBody, areaFixtureDef);
			dropbod.setUserData("sensorr");

			// Attached to grassxsh rather than to the scene, so the sensor sprite is drawn
			// relative to it and goes with it when it is detached.
			grassxsh.attachChild(sensordrop);
		}
		
		/* Control and Doors */
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VAL)) //evil villager
		{
			
			val = new Val(x, y, vbom) 

			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0) 
				{
					collisionInt = 1;
					// The game-over test comes before the levelUp == 1 branch. A hit that runs
					// levelDown() is therefore not measured by this test again within the same
					// update. After game over collisionInt stays 1, so this object no longer
					// reacts to hart.
					if (levelUp == 0 ) {
						setChildScene(gameoverScene(), false, true, true);
					}

					// collisionInt works as a hit cooldown. It is set before either branch, and
					// only the 2.1 s delay sets it back to 0. One touch costs one level even
					// though the overlap lasts many frames.
					if(levelUp == 1 )
					{
						levelDown();
						player.showHurt();
						DelayModifier wait = new DelayModifier(2.1f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								collisionInt = 0;
							}
						};

						this.registerEntityModifier(wait);
						

						
					}
				}
					// check apple touch
					if (apple.collidesWith(this)) {
						// Val cannot be killed by an apple. The apple is spent with the hitapple
						// sound and no score.
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);		
					}
				}
			};
			levelObject = val;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_DROP)) //evil villager
		{
			
			drop = new Drop(x, y, vbom) 

			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0) 
				{
					collisionInt = 1;
					if (levelUp == 0 ) {
						// The game-over scene is opened from a 0.01 s modifier on this object, not
						// directly in this update as the other enemies do.
						DelayModifier wait = new DelayModifier(0.01f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);

								setChildScene(gameoverScene(), false, true, true);
							}
						};
						this.registerEntityModifier(wait);
					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						DelayModifier wait = new DelayModifier(2.1f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								collisionInt = 0;
							}
						};

						this.registerEntityModifier(wait);
					}


				}
					// check apple touch
					if (apple.collidesWith(this)) {
						// Like Val, a drop cannot be killed by an apple; the apple is only spent.
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}
			};
			levelObject = drop;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_EXITDOOR)) //level complete door
		{
			exitDoor = new Exitdoor(x, y, resourcesManager.exitdoor_reg, vbom) {};
			levelObject = exitDoor;
			// This thin sensor, 10 wide and 40 high, is the only way to finish the level. The
			// door's own bounds are never tested.
			final Sprite sensor = new Sprite(levelObject.getWidth() / 2, 20, resourcesManager.sensor_reg, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// check key collision
					if (keyInt == 1 && hart.collidesWith(this)) {


						// Only level 18 leads to the end-game scene; every other level number
						// leads to the complete scene.
						if(UserData.getInstance().getCurrentLevel() == 18)
						{
							setChildScene(endGameScene(), false, true, true);
						}
						else
						{
							setChildScene(completeScene(), false, true, true);
						}
					}
				}
			};
			sensor.setVisible(false);
			sensor.setWidth(10);
			sensor.setHeight(40);

			levelObject.attachChild(sensor);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_KEY)) //level complete key
		{
			exitKey = new ExitKey(x, y, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// check key collision
					if (hart.collidesWith(this)){
						ResourcesManager.getInstance().keypickup.play();
						keyInt = 1; // door unlocked
						exitDoor.setCurrentTileIndex(1); // changing door sprite
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};
			levelObject = exitKey;
		}
		
		
		/* Pickups */
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_GEM)) //gem
		{
			levelObject = new Sprite(x + 24, y + 50, resourcesManager.gemgame_reg, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// hide the gem if it was already collected in this level
					switch(UserData.getInstance().getCurrentLevel()){
					case 1:
						if(UserData.getInstance().getGem1() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
						
					case 2:
						if(UserData.getInstance().getGem2() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 3:
						if(UserData.getInstance().getGem3() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 4:
						if(UserData.getInstance().getGem4() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
						
					case 5:
						if(UserData.getInstance().getGem5() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 6:
						if(UserData.getInstance().getGem6() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 7:
						if(UserData.getInstance().getGem7() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 8:
						if(UserData.getInstance().getGem8() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
						
					case 9:
						if(UserData.getInstance().getGem9() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 10:
						if(UserData.getInstance().getGem10() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 11:
						if(UserData.getInstance().getGem11() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 12:
						if(UserData.getInstance().getGem12() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 13:
						if(UserData.getInstance().getGem13() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 14:
						if(UserData.getInstance().getGem14() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 15:
						if(UserData.getInstance().getGem15() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 16:
						if(UserData.getInstance().getGem16() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					case 17:
						if(UserData.getInstance().getGem17() == 1)
						{
							setVisible(false);
							setIgnoreUpdate(true);
						}
						break;
					default: break;
					}

					// check player collision
					if (player.collidesWith(this)){

						// The gem is worth 200 points, twice an enemy kill.
						gotGem = 1;
						addToScore(200);
						ResourcesManager.getInstance().gemsound.play();
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};
			levelObject.setScale(1.0f);
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_JAS)) //powerup
		{
			jas = new Jas(x, y, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// check player collision
					if (hart.collidesWith(this)){
						// The power-up is used up either way. With levelUp already 1 it still
						// disappears, but it grants nothing and plays no sound.
						if (levelUp == 0 ) { 
							levelUp();
							ResourcesManager.getInstance().powerup.play();
						}
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};
			levelObject = jas;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_APPLE)) //throwable Apples
		{
			apples = new Apples(x, y, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// check player collision
					if (hart.collidesWith(this)){
						ResourcesManager.getInstance().apple.play();
						// Each apples pickup calls addApple() once. Hiding it and ignoring its
						// updates right after keeps it from counting again on later frames.
						addApple();
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};
			levelObject = apples;
		}



		/* Entities */
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLAYER))
		{


			// The player gets the camera and the physics world directly from the loader.
			player = new Player(x, y, vbom, camera, physicsWorld) {
				@Override
				public void onDie() {
					// Game over is shown only when the player is below y 0. Any other call to
					// onDie does nothing here.
					if (player.getY() < 0) {

						setChildScene(gameoverScene(), false, true, true);
					}
				}
			};
			levelObject = player;
		}
		
			/* Enemies */
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PLANT)) //plant
		{

			plant1 = new Plant1(x,y, resourcesManager.plant_reg, vbom)
			{

				// killInt is set by an apple hit and never reset, so a killed plant no longer
				// hurts hart.
				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{

						collisionInt = 1;
						if (levelUp == 0 ) {	
							

							setChildScene(gameoverScene(), false, true, true);

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							DelayModifier wait = new DelayModifier(2.1f) {
								protected void onModifierFinished(IEntity pItem) {
									super.onModifierFinished(pItem);
									collisionInt = 0;
								}
							};

							this.registerEntityModifier(wait);
						}


					}
					if(apple.collidesWith(this)) {
						ResourcesManager.getInstance().hitapple.play();
						// An apple kill of the plant scores 100.
						addToScore(100);
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};
			levelObject = plant1;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_PIPE)) //pipe
		{

			// The pipe is drawn at x + 45, y + 54 and enlarged by 1.4 before its static body is
			// created.
			levelObject = new Sprite(x + 45, y + 54, resourcesManager.pipe_reg, vbom);
			levelObject.setScale(1.4f);
			

			final Body body = PhysicsFactory.createBoxBody(physicsWorld, levelObject, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
			body.setUserData("pipe");
			
			// sensorpip, 65 × 75, has no body. It only catches apples by bounds and plays the hit
			// sound, so an apple stops at the pipe even though it has no physics.
			final Sprite sensorpip = new Sprite(x + 45, y + 52, resourcesManager.sensor_reg, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					
					if(collidesWith(apple)) {
						ResourcesManager.getInstance().hit.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
					
				}
			
				
			};
			sensorpip.setVisible(false);
			sensorpip.setWidth(65);
			sensorpip.setHeight(75);


			S1E1.this.attachChild(sensorpip);
			


			// A second pipe sensor, 62 wide at y + 97, is a Box2D sensor tagged "sensorpipe".
			final Sprite sensorpipe = new Sprite(x + 45, y + 97, resourcesManager.sensor_reg, vbom);
			sensorpipe.setWidth(62);
			sensorpipe.setVisible(false);

			final FixtureDef areaFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
			areaFixtureDef.isSensor = true;
			final Body sensex = PhysicsFactory.createBoxBody(physicsWorld, sensorpipe, BodyDef.BodyType.StaticBody, areaFixtureDef);
			sensex.setUserData("sensorpipe");

			attachChild(sensorpipe);
			

		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_VIS)) //villager fly
		{

			vis = new Vis(x,y, resourcesManager.vis_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
	
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);

							
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							DelayModifier wait = new DelayModifier(2.1f) {
								protected void onModifierFinished(IEntity pItem) {
									super.onModifierFinished(pItem);
									collisionInt = 0;
								}
							};

							this.registerEntityModifier(wait);
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

			};


			levelObject = vis;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEE)) 
		{

			// Bees take the physics world, unlike the other enemies.
			bee = new Bee(x,y, resourcesManager.bee_reg, vbom,physicsWorld) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							DelayModifier wait = new DelayModifier(2.1f) {
								protected void onModifierFinished(IEntity pItem) {
									super.onModifierFinished(pItem);
									collisionInt = 0;
								}
							};

							this.registerEntityModifier(wait);
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
						
					}
					
					// dropNumber is static, so every bee and beejas reads the same flag. Setting
					// it back to 0 here clears it for all of them. mX and mY are static too, so
					// the drop spot is shared.
					getDropNumber();
	            	if (dropNumber == 1)
	            	{
	            		dropItem(mX, mY);
	            		dropNumber = 0;
	            	}
				}


				@Override
				public void checkCollision()
				{
								
					// A stomp counts only while jumpInt is 1 and voeten overlaps sensbee. Other
					// contact with hart goes through the damage path in onManagedUpdate.
					if(voeten.collidesWith(sensbee) && jumpInt == 1 )
					{
						doThis();
					}
				}

				// killInt lets the stomp score and kill run at most once per bee. The apple branch
				// sets the same flag, which also ends the touch damage above.
				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = bee;
		}
		
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BEEJAS)) 
		{

			beejas = new Bee(x,y, resourcesManager.bee_reg, vbom,physicsWorld) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
						
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							DelayModifier wait = new DelayModifier(2.1f) {
								protected void onModifierFinished(IEntity pItem) {
									super.onModifierFinished(pItem);
									collisionInt = 0;
								}
							};

							this.registerEntityModifier(wait);
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						// The beejas variant drops a jas at its own position on either kind of
						// kill.
						dropJass(this.getX(),this.getY());
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
						
					}
					
					getDropNumber();
	            	if (dropNumber == 1)
	            	{
	            		dropItem(mX, mY);
	            		dropNumber = 0;
	            	}
				}


				@Override
				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensbee) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						dropJass(this.getX(),this.getY());
					}
				}

			};


			levelObject = beejas;
		}
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE1)) //villager white
		{
			zombie1 = new Zombie1(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							// The zombie types re-arm collisionInt through resetCollisionInt()
							// instead of a local 2.1 s delay.
							resetCollisionInt();
						
						}


					}
					// An apple kills in one hit and scores 100, the same as a stomp.
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie1;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE2)) //villager white
		{
			zombie2 = new Zombie2(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie2;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE3)) //villager white
		{
			zombie3 = new Zombie3(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie3;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIEJAS)) //villager white
		{
			// Built from Zombie3, so it behaves like zombie3 apart from the jas drop.
			zombiejas = new Zombie3(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
						isKilled();
						player.kill();
						killInt = 1;
						// Only the stomp path drops a jas; an apple kill of this zombie does not.
						dropJass(this.getX(),this.getY());
					}
				}

			};


			levelObject = zombiejas;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE4)) //villager white
		{
			zombie4 = new Zombie4(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie4;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE5)) //villager white
		{
			zombie5 = new Zombie5(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie5;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_ZOMBIE6)) //villager white
		{
			zombie6 = new Zombie6(x,y, resourcesManager.zombie_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					
						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
						
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sens) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombie6;
		}

		/* Blue enemies */

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE1)) //villager white
		{
			// Blue enemies use zombie2_reg and are stomped through sensklein. Otherwise they
			// follow the same rules as the zombies above.
			zombieklein1 = new ZombieKlein1(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}
				
				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
					
				}

			};


			levelObject = zombieklein1;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE2)) //villager white
		{
			zombieklein2 = new ZombieKlein2(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombieklein2;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE3)) //villager white
		{
			zombieklein3 = new ZombieKlein3(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombieklein3;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE4)) //villager white
		{
			zombieklein4 = new ZombieKlein4(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombieklein4;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE5)) //villager white
		{
			zombieklein5 = new ZombieKlein5(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombieklein5;
		}

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_BLUE6)) //villager white
		{
			zombieklein6 = new ZombieKlein6(x,y, resourcesManager.zombie2_reg, vbom) 
			{

				int killInt = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
					{
						collisionInt = 1;


						if (levelUp == 0 ) {
							
							setChildScene(gameoverScene(), false, true, true);
					

						}

						if(levelUp == 1)
						{
							levelDown();
							player.showHurt();
							resetCollisionInt();
							
						}


					}
					if(apple.collidesWith(this)) {
						addToScore(100);
						ResourcesManager.getInstance().hitapple.play();
						apple.unregisterEntityModifier(move);
						apple.unregisterEntityModifier(move1);
						isKilled();
						killInt = 1;
						apple.setVisible(false); // removing collided object
						apple.setPosition(0, 0);
					}
				}

				public void checkCollision()
				{
								
					if(voeten.collidesWith(sensklein) && jumpInt == 1 )
					{
						doThis();
					}
				}

				private void doThis() {
					if(killInt == 0)
					{
						addToScore(100);
					
						isKilled();
						player.kill();
						killInt = 1;
						
					}
				}

			};


			levelObject = zombieklein6;
		}


	//Yellow

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW1)) //villager white
	{
		yellow1 = new Yellow1(x,y, resourcesManager.yellow_reg, vbom) 
		{
			// i tracks the two-hit life of this enemy: 0 unhurt, 1 stomped once and waiting 0.2 s,
			// 2 hurt and killable, 3 dead. Setting killInt to 1 at i = 3 also ends the touch
			// damage above.
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						// S1E1.this ties the call to the scene's levelDown. Without it, a
						// levelDown declared by the enemy type itself would be chosen first.
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					// The order of these two tests matters. The first apple moves i from 0 to 2.
					// If the i == 0 block came before this one, that same hit would fall straight
					// into the kill branch. As written it takes two separate apple hits: 0 → 2,
					// then 2 → 3 with the kill and 100 points.
					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
			
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					// An apple on an unhurt enemy only hurts it. It plays the hit sound, calls
					// isHurt() and goes straight to 2, without the 0.2 s wait that a stomp goes
					// through.
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					// A stomp at i == 0 only sets i to 1 and schedules i = 2 for 0.2 s later. So
					// the i == 2 test below cannot fire in this same call, and a foot contact that
					// lasts several frames does not count as the second stomp. A stomp while i is
					// 1 does nothing.
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					// i is 2 only after the 0.2 s delay or after an apple hit. A stomp in that
					// state kills and scores 100; a stomp at 3 does nothing.
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow1;
	}

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW2)) //villager white
	{
		yellow2 = new Yellow2(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
			
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow2;
	}
		

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW3)) //villager white
	{
		yellow3 = new Yellow3(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
		
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						 ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow3;
	}	

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOWJAS)) //villager white
	{
		// Built from Yellow3, so it moves like yellow3. It drops a jas when it is killed by either
		// an apple or a stomp.
		yellowjas = new Yellow3(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
		
						addToScore(100);

						isKilled();
						dropJass(this.getX(),this.getY());
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						dropJass(this.getX(),this.getY());
						
					}
				}
			}
		};


		levelObject = yellowjas;
	}	
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW4)) //villager white
	{
		yellow4 = new Yellow4(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
		
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow4;
	}	

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW5)) //villager white
	{
		yellow5 = new Yellow5(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
		
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow5;
	}	

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_YELLOW6)) //villager white
	{
		yellow6 = new Yellow6(x,y, resourcesManager.yellow_reg, vbom) 
		{
			int i = 0;
			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;

			
					if (levelUp == 0 ) {						
						setChildScene(gameoverScene(), false, true, true);

					}

					if(levelUp == 1)
					{
						S1E1.this.levelDown();
						player.showHurt();
						resetCollisionInt();
					
					}
				}
				if(apple.collidesWith(this)) {
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);	

					if(i == 2)
					{
						ResourcesManager.getInstance().hitapple.play();
		
						addToScore(100);

						isKilled();
						killInt = 1;
						i = 3;
					}
					
					if(i == 0)
					{
						ResourcesManager.getInstance().hit.play();
						isHurt();
						i = 2;
					}
					
				}
				
			}
			
			public void checkCollision()
			{
				if(voeten.collidesWith(sensyellow))
				{
					if(i == 0 && jumpInt == 1 )
					{
						i = 1;
						player.kill();
						isHurt();
						DelayModifier wait = new DelayModifier(0.2f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								i = 2;
							}
						};
						this.registerEntityModifier(wait);
						
						
					}		
					
					if(i == 2 && jumpInt == 1)
					{
						i = 3;
						killInt = 1;
						player.kill();
						addToScore(100);
						isKilled();
						
					}
				}
			}
		};


		levelObject = yellow6;
	}	
	//spikes
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES0)) 
	{

		spikes0 = new Spikes0(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					addToScore(100);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		// spikeNumber, mXX and mYY are static and shared by every spike enemy. Resetting
        		// the flag to 0 here clears it for all of them.
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mXX, mYY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes0;
	}
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES1)) 
	{

		spikes1 = new Spikes1(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					addToScore(100);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mXX, mYY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes1;
	}
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES2)) 
	{

		spikes2 = new Spikes2(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					addToScore(100);
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mXX, mYY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes2;
	}
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES3)) 
	{

		spikes3 = new Spikes3(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					ResourcesManager.getInstance().hitapple.play();
					addToScore(100);
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mXX, mYY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes3;
	}
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES4)) 
	{

		spikes4 = new Spikes4(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					addToScore(100);
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mXX, mYY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes4;
	}
	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES5)) 
	{

		spikes5 = new Spikes5(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					addToScore(100);
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mXX, mYY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes5;
	}

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SPIKES6)) 
	{

		spikes6 = new Spikes6(x,y, resourcesManager.spikemonster_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					addToScore(100);
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
        		getSpikeNumber();
            	if (spikeNumber == 1)
            	{
            		shootSpikes(mXX, mYY);
            		spikeNumber = 0;
            	}
				
			}

		};

		levelObject = spikes6;
	}

	else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SKULL)) //villager white
	{
		skull = new Skull(x,y, resourcesManager.skull_reg, vbom) 
		{

			int killInt = 0;
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				if (hart.collidesWith(this) && collisionInt == 0 && killInt == 0) 
				{
					collisionInt = 1;


					if (levelUp == 0 ) {
						
						setChildScene(gameoverScene(), false, true, true);
				

					}

					if(levelUp == 1)
					{
						levelDown();
						player.showHurt();
						resetCollisionInt();
						
					}


				}
				if(apple.collidesWith(this)) {
					addToScore(100);
					ResourcesManager.getInstance().hitapple.play();
					apple.unregisterEntityModifier(move);
					apple.unregisterEntityModifier(move1);
					isKilled();
					killInt = 1;
					apple.setVisible(false); // removing collided object
					apple.setPosition(0, 0);
				}
				
			}
			
			public void checkCollision()
			{
								
				// The skull is stomped through sensskull with the same once-only killInt rule as
				// the zombies.
				if(voeten.collidesWith(sensskull) && jumpInt == 1 )
				{
					doThis();
				}
			}

			private void doThis() {
				if(killInt == 0)
				{
					addToScore(100);
				
					isKilled();
					player.kill();
					killInt = 1;
					
				}
			}

		};


		levelObject = skull;
	}

		/* Coins */

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COIN))
		{



			levelObject = new Sprite(x, y, resourcesManager.coin_region, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);

					// check player collision
					if (player.collidesWith(this)){
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};

			// Scale goes from 1.0 to 1.3 over 1 s, then jumps back to 1.0 as the loop restarts.
			// This coin is picked up by player and, unlike coins, gives no score and plays no
			// sound.
			levelObject.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1, 1f, 1.3f)));

		}
		
		
		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_COINS))
		{

			coins = new Coins(x, y, resourcesManager.coins_reg, vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);

					// check player collision
					if (hart.collidesWith(this)){
						ResourcesManager.getInstance().coinpickup.play();
						
						// Each coins pickup is worth 10 points and is collected through hart.
						addToScore(10);
						this.setVisible(false);
						this.setIgnoreUpdate(true);

					}
				}
			};
			
			levelObject = coins;

		}

		/*Traps */


		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_TRAP))
		{

			trap = new Trap(x, y, resourcesManager.trap_reg, vbom) {
				// Trap state: 0 idle, 1 triggered and counting down, 2 armed, 3 has hurt once in
				// this cycle. Worked timing: touched at 0 s, snap sound and setTrap() at 0.7 s,
				// armed at 0.8 s, back to 0 at 5.8 s.
				int i = 0;
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);

					// The i == 0 guard starts the timer chain only once per cycle. A player
					// standing on the trap collides every frame but starts no new chain until i is
					// 0 again.
					if (hart.collidesWith(this) && i == 0){
						i = 1;
						DelayModifier wait = new DelayModifier(0.7f) {
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								ResourcesManager.getInstance().trap.play();
								setTrap();
								DelayModifier wait = new DelayModifier(0.1f) {
									protected void onModifierFinished(IEntity pItem) {
										super.onModifierFinished(pItem);

										i = 2; // trap is armed and can hurt
										DelayModifier wait = new DelayModifier(5f) {
											protected void onModifierFinished(IEntity pItem) {
												super.onModifierFinished(pItem);
												// This timer sets i to 0 whether it is 2 or 3. A
												// trap that already hurt the player re-arms on the
												// same schedule as one that was dodged.
												i = 0; // trap can be triggered again
											}
										};
										// An unqualified registerEntityModifier here resolves to
										// the trap, because DelayModifier has no such method. All
										// three delays therefore run on the trap itself.
										registerEntityModifier(wait);
									}
								};
								registerEntityModifier(wait);
							}
						};
						registerEntityModifier(wait);
					}
					// This cannot fire for the touch that started the chain, because i stays 1
					// until 0.8 s have passed. Setting i to 3 limits the trap to one hit per armed
					// period, and collisionInt still has to be 0 as well.
					if (hart.collidesWith(this) && i == 2){
						i = 3;
						if (collisionInt == 0) 
						{
							collisionInt = 1;


							if (levelUp == 0 ) {
								
								setChildScene(gameoverScene(), false, true, true);

								
							}

							if(levelUp == 1)
							{
								levelDown();
								player.showHurt();
								resetCollisionInt();
							
							}


						}

					}
				}
			};
			levelObject = trap;
		}

		/* Details */

		else if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_SIGN))
		{
			// The sign is drawn 40 above y and shrunk to 70 %.
			levelObject = new Sprite(x, y + 40, resourcesManager.sign_reg, vbom);
			levelObject.setScale(0.7f);
		}


		else
		{
			// Any type without a branch here aborts the whole level load, so every type used in a
			// level file needs a branch.
			throw new IllegalArgumentException();
		}

		// Culling skips drawing objects outside the camera. It applies to every returned object,
		// the player included.
		levelObject.setCullingEnabled(true);

		// The loader attaches the returned object to its parent. Objects made in the branches but
		// not returned, such as sensors and decorations, are attached by hand with attachChild.
		return levelObject;
	}
});

// Level files live in the assets under level/, named by number: levelID 3 reads "level/3.lvl".
levelLoader.loadLevelFromAsset(activity.getAssets(), "level/" + levelID + ".lvl");
}
}
