/*
 * Keeps one shared holder for the game's graphics, fonts, music and sounds, plus two small
 * counters for play state. The caller must first run prepareManager so that the engine, activity,
 * camera and vertex buffer manager are in place, because every load method gets its texture, font,
 * music or sound manager from activity. Each screen's graphics are packed into their own buildable
 * atlas in three steps: set the asset path, create regions from files, then build and load the
 * atlas; a matching unload method frees that atlas later. Fonts and sounds are loaded on their
 * own, and each atlas's failure is logged rather than thrown.
 */
package com.weldanor.software.runningralph;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

import android.graphics.Color;

/**
 * Created eagerly as the static INSTANCE and handed out by getInstance, so every caller shares the
 * same public fields; a region set to null by an unload method is null for every scene that reads
 * it.
 */
public class ResourcesManager {

	
	// Instantie van deze klasse wanneer er een object van wordt gemaakt
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	
	// Globale andengine variabelen, die nog moeten worden ingevuld
	public Engine engine; 
    /**
     * Dereferenced by every load method, so calling any of them before prepareManager throws a
     * NullPointerException.
     */
    public MainActivity  activity; 
    public BoundCamera camera; 
    public VertexBufferObjectManager vbom;
	
    // Alle fonts die de game gebruikt
	public Font menuFont;
	public Font gameFont; 
	
	// Alle texturefiles die de game gebruikt
	private BuildableBitmapTextureAtlas splashTextureAtlas;
	/**
	 * Each atlas field is assigned only by its load method, and the unload methods call unload on
	 * it directly, so an unload method called before its load method throws a
	 * NullPointerException.
	 */
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	private BuildableBitmapTextureAtlas loadingTextureAtlas;
	private BuildableBitmapTextureAtlas gameTextureAtlas;
	
	// Gesplitste Textures van de splashscene
	public ITiledTextureRegion splash_region;
	
	// Gesplitste Textures van de menuscene
	public ITextureRegion menuwallpaper_reg;
	public ITextureRegion goback_reg;
	public ITextureRegion play_reg;		
	public ITextureRegion info_reg;		
	public ITextureRegion name_reg;		
	public ITextureRegion door_reg;		
	public ITextureRegion gemmenu_reg;
	public ITextureRegion exit_reg;
	public ITextureRegion settings_reg;
	public ITextureRegion yes_reg;
	public ITextureRegion no_reg;
	public ITextureRegion framemenu_reg;
	public ITextureRegion shade_reg;
	/**
	 * Both tiled regions are cut into two frames, 2 columns by 1 row, in loadMenuGraphics.
	 */
	public ITiledTextureRegion music_reg;
	public ITiledTextureRegion sound_reg;
	
	// Gesplitste textures van de gamescene
	public ITextureRegion gamewallpaper_reg, drop_reg;
	public ITextureRegion steen_reg, struik1_reg, struik2_reg, struik3_reg, struik4_reg, tree1_reg, tree2_reg, tree3_reg, paddestoel1_reg, paddestoel2_reg;
	public ITextureRegion crate_reg, bag_reg, pipe_reg, sign_reg;
	public ITextureRegion reloadbt_reg;
	public ITextureRegion menubt_reg;
	public ITextureRegion playbt_reg;
	public ITextureRegion ralphhart_reg;
	public ITiledTextureRegion ralph_reg;
	public ITextureRegion bom_reg, gemgame_reg, frame_reg, spike_reg;
	public ITiledTextureRegion coins_reg;
	public ITextureRegion sensor_reg, sensor1_reg, sensor2_reg, sensor4_reg, sensor6_reg, sensor8_reg, sensor10_reg;
	public ITextureRegion grass_reg, grass2_reg, grass3_reg, grass4_reg, grass5_reg, grass6_reg, grass7_reg, grass8_reg, grass9_reg, grass10_reg, grass11_reg, grassxs_reg, val_reg;
	public ITextureRegion spikesxs_reg, spikes_reg;
	public ITextureRegion controlerBase_reg, controlerKnob_reg;
	public ITextureRegion shoot_reg, shootshade_reg, apple_reg, up_reg, jas_reg, gameovershade_reg;
	public ITiledTextureRegion zombie_reg, zombie2_reg, spikemonster_reg, plant_reg, yellow_reg, trap_reg, bee_reg, vis_reg, skull_reg;
	public ITiledTextureRegion player_region;
	public ITextureRegion coin_region;
	public ITiledTextureRegion bomcrate_reg;
	public ITiledTextureRegion exitdoor_reg;
	public ITiledTextureRegion barrel_reg;
	public ITextureRegion key_reg;
	
	// Sounds en muziek
	public Sound hit, explosion, jump, powerup,coinpickup, tune, completesound, powerdown ,gameoversound, 
	         gooi, dropjas, apple, gemsound, keypickup, hitapple, trap, wood;
	/**
	 * Music and Sound fields stay null until loadMusicResources runs, and a field also stays null
	 * if its own file fails to load.
	 */
	public Music menumusic, gamemusic;
	
	// overige
	public int apples = 0;
	/**
	 * Set only to 0 or 1 through trekJasAan and trekJasUit, and read through getJasAan.
	 */
	public int jasaan = 0;
	
	// laad de splashscene
	public void loadSplashScreen() {
		// The base path is static state in the factory and stays set after this method, so each
		// load method sets its own path before it creates regions; the file names below are looked
		// up under that path.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splash/");
		splashTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR);
		// Cuts logo.png into 2 columns and 1 row, so each frame is half the image width; an image
		// 400 pixels wide gives two frames of 200 pixels.
		splash_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashTextureAtlas, activity,"logo.png", 2, 1); 
		try
		{
			// Build places only the sources added before it, so it must come after every region is
			// created; the arguments give no border spacing, 1 pixel of spacing between sources
			// and no padding.
			splashTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			// Reached only when build succeeds; on a build exception load is skipped and the atlas
			// is not uploaded.
			splashTextureAtlas.load();
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			// The error is only logged, so the method returns normally and callers get no sign
			// that the splash atlas failed.
			Debug.e(e);
		}
	}
	
	// Unload de splashscreen
	public void unloadSplashScreen()
	{
		splashTextureAtlas.unload();
		// Drops the region along with the unloaded texture, so any later read of splash_region
		// sees null until loadSplashScreen runs again.
		splash_region = null;
	}
	
	// laad de loading scene
	public void loadLoadingScene() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		loadingTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512, TextureOptions.BILINEAR);
		try {
			loadingTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			loadingTextureAtlas.load();
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	
	// Unload de loading scene
	public void unloadLoadingScene()
	{
		// The field keeps the unloaded atlas; a new call to loadLoadingScene replaces it with a
		// new one.
		loadingTextureAtlas.unload();
	}
	
	// laad de muziek
	public void loadMusicResources() {
		// Set assetbase muziek
		MusicFactory.setAssetBasePath("mfx/");
		
		try {
			// Each file has its own try block, so one missing or broken asset leaves only its own
			// field null while the rest still load.
			menumusic = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "menumusic.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}      
		
		try {
			gamemusic = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "gamemusic.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}      
		
		// set assetbase voor sounds
		SoundFactory.setAssetBasePath("sfx/");
		
		// The sound files are looked up under the sfx/ path set just above; moving a sound before
		// that call would look under mfx/ instead.
		try {
			tune = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "tune.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}   
		
		try {
			completesound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "completesound.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			gameoversound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "gameoversound.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}  	
		
		try {
			gemsound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "gemsound.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			hit = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "hit.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			jump = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "jump.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			keypickup = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "keypickup.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			apple = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "apple.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			hitapple = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "hitapple.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			// The field name differs from the file name: coinpickup is loaded from coin.ogg.
			coinpickup = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "coin.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			powerup = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "powerup.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			powerdown = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "powerdown.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			gooi = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "gooi.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			dropjas = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "dropjas.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			wood = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "wood.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			explosion = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "explosion.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
		try {
			trap = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "trap.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
	   
	

	// laad het menu (fontjes en graphics)
	public void loadMenuResources() {
		// Graphics and font use separate textures, so this order is not needed for correctness,
		// but both use activity and need prepareManager first.
		loadMenuGraphics();
		loadMenuFont();
	}
	
	// Laad de menugraphics in
	private void loadMenuGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		// All regions created below must fit into this 1024 by 1024 atlas; if they do not, build
		// throws and the exception is caught below.
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		
		// createFromAsset only adds the file as a source to the atlas; its place in the atlas is
		// decided when build runs.
		menuwallpaper_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "wallpaper.jpg");
		play_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "play.png");
		exit_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "exitmenu.png");
		settings_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "settings.png");
		
		goback_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "goback.png");
		info_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "info.png");
		yes_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "yes.png");
		no_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "no.png");
		
		name_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "runningralph.png");
		door_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "door.png");
		gemmenu_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "gem1.png");
		framemenu_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "frame.png");
		shade_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "shade.png");
		
		// Two frames each: frame 0 is the left half of the image and frame 1 is the right half.
		music_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "music.png", 2, 1);    
		sound_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "sound.png", 2, 1);    
		
		try
		{
			// Unlike the splash atlas, this build uses 1 pixel of padding around each source as
			// well as 1 pixel of spacing between them.
			menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			menuTextureAtlas.load();
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}
	}
	
	// Laad de menufont in
	private void loadMenuFont() {
		FontFactory.setAssetBasePath("font/");
		// The font gets its own 512 by 512 texture apart from the menu atlas; the local variable
		// is not kept, so the texture is reached only through menuFont.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 50 with antialiasing, white letters with a 2 pixel black stroke.
		menuFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "berlin.TTF", 50, true, Color.WHITE,2, Color.BLACK);
		// Renders these glyphs into the font texture in advance: digits, space, colon and
		// lowercase letters only.
		menuFont.prepareLetters("0123456789 abcdefghijklmnopqrstuvwxyz:".toCharArray());
		menuFont.load();
	}
	
	// Unload menutextures nadat je bijvoorbeeld naar het spel gaat
	public void unloadMenuTextures() {
		// Frees the menu atlas texture and nulls five region fields; the next loadMenuResources
		// builds a new atlas and sets every menu region again.
		menuTextureAtlas.unload();
		
		menuwallpaper_reg = null;
		play_reg = null;
		name_reg = null;
		door_reg = null;
		gemmenu_reg = null;
	}
	
	// Laad het spel in
	public void loadGameResources() {
		// Graphics first and fonts second, both built from the gfx/game/ and font/ paths that
		// these helpers set themselves.
		loadGameGraphics();
		loadGameFonts();
	}
	
	// Laad de graphics in 
	private void loadGameGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		// Unlike the menu atlas, the game atlas uses premultiplied alpha, the same option the
		// fonts use.
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Same file name as the menu wallpaper, but it is read from gfx/game/ because the base
		// path was changed above.
		gamewallpaper_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "wallpaper.jpg");
		steen_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "steen.png");
		struik1_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "struik1.png");
		struik2_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "struik2.png");
	    // The field numbers and file numbers differ here: tree1_reg comes from tree2.png and
	    // tree2_reg from tree3.png.
	    tree1_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "tree2.png");
		tree2_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "tree3.png");
	    paddestoel1_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "paddestoel1.png");
		paddestoel2_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "paddestoel2.png");
		crate_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "crate.png");
		bag_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "bag.png");
		reloadbt_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "reload.png");
		
		menubt_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "menu.png");
		playbt_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "play.png");

		ralphhart_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "ralphhart.png");
		bom_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "bom.png");
		gemgame_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "gem1.png");
		frame_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "frame.png");
		
		sensor_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "sensor.png");
		
		grass10_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "grass10.png");
		grass8_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "grass8.png");
		grass6_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "grass6.png");
		grass4_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "grass4.png");
		grass2_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "grass2.png");
		grass_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "grass.png");
		grassxs_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "grassxs.png");
		val_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "val.png");
	     drop_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "drop.png");
	     up_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "up.png");
		controlerBase_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity,"1base.png");
		controlerKnob_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity,"1knob.png");
		apple_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "apple.png");
		shoot_reg =BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "shoot.png");
		jas_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "jas.png");
		
		shootshade_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "shootshade.png");
		gameovershade_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "gameovershade.png");
		
		// Ten frames in one row; a strip 500 pixels wide gives frames 50 pixels wide, and
		// coins.png below is cut the same way.
		player_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "player.png", 10, 1);    
		coins_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "coins.png", 10, 1);   
		// Cut into 11 frames, one more than the player and coin strips.
		bomcrate_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "bomcrate.png", 11, 1);    
		exitdoor_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "exitdoor.png", 2, 1);    
		barrel_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "barrel.png", 2, 1);    
		
		key_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "key.png");
		pipe_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "pipe.png");
		sign_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "sign.png");
		coin_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "coin.png");
		
		// Plant, both zombies and the spike monster are each cut into 3 frames in one row.
		plant_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "plant.png", 3, 1);    
		zombie_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "zombie.png", 3, 1);
		zombie2_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "zombie2.png", 3, 1);
		spikemonster_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "spikemonster.png", 3, 1);    
		
		spike_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "spike.png");
		spikes_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "spikes.png");
		spikesxs_reg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "spikesxs.png");
		// yellow.png and vis.png give 5 frames each, bee.png and skull.png give 3, and trap.png
		// below gives 4.
		yellow_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "yellow.png", 5, 1);    
		bee_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "bee.png", 3, 1);    
		vis_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "vis.png", 5, 1);    
		skull_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "skull.png", 3, 1);    
		trap_reg = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "trap.png", 4, 1);    
		
		try
		{
			// Packs every region created above into the single 1024 by 1024 game atlas; adding
			// more or larger images can make build throw, and then load is skipped.
			gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			gameTextureAtlas.load();
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}
	}

	// Laad alle fonts van het spel in
	private void loadGameFonts() {
		FontFactory.setAssetBasePath("font/");
		// A smaller 512 by 256 texture than the menu font's, filled only with the glyphs prepared
		// below.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The colors are the reverse of menuFont: black letters with a 2 pixel white stroke.
		gameFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "berlin.TTF", 50, true, Color.BLACK,2, Color.WHITE);
		// The same characters as the menu font plus '='.
		gameFont.prepareLetters("0123456789 abcdefghijklmnopqrstuvwxyz:=".toCharArray());
		gameFont.load();
	}
	
	// Unload de game textures
	public void unloadGameTextures() {
		// Frees the game atlas and nulls four region fields; the next loadGameResources builds a
		// new atlas and sets every game region again.
		gameTextureAtlas.unload();
		ralph_reg = null;
		coin_region = null;
		vis_reg= null;
		bee_reg = null;
	}
	
	// Stel de globale variabelen in van Andengine
	public static void prepareManager(Engine engine, MainActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		// Each getInstance call returns the same INSTANCE, so all four values land on one shared
		// object.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	// Geef de enige instantie van deze klasse terug
	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	// Geef de hoeveelheid appels
	public synchronized int getApples() {	
		// Synchronized, like the other accessors, so it uses the same lock on this object as
		// setApples.
		return apples;	
	}
	
	// Appels toevoegen en aftrekken
	public synchronized void setApples(int bullets) {
		// Adds the argument rather than replacing the count: with 3 apples, setApples(2) gives 5
		// and setApples(-1) then gives 4; no lower bound is checked, so a large negative value
		// makes the count negative.
		this.apples += bullets;
	}
	
	// Jas aantrekken
	public synchronized void trekJasAan() {
		// Sets the flag to 1, which getJasAan then returns.
		this.jasaan = 1;
	}
	
	// Jas uittrekken
	public synchronized void trekJasUit() {
		// Sets the flag back to 0.
		this.jasaan = 0;
	}
	
	// Kijken of de jas wel of niet aan is
	public synchronized int getJasAan() {
		// Returns 1 after trekJasAan and 0 after trekJasUit or when neither has been called yet.
		return jasaan;
	}
}
