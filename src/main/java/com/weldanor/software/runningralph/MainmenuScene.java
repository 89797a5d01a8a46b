/*
 * Builds the main menu as five stacked layer entities plus a sixth, and switches screens by
 * sliding whole layers between x 0 and x -800 rather than creating or removing sprites.
 * createScene builds everything once, reading UserData for the unlocked level, the collected gems
 * and the sound and music states, then starts the menu music. Button handlers move layers, use a
 * 0.5 s DelayModifier before the next layer arrives, and keep backkeycounter in step so
 * onBackKeyPressed knows whether the main buttons or a sub-screen is up. A door tap stores its
 * number with UserData.setCurrentLevel, stops and rewinds the menu music, and asks SceneManager to
 * load the level scene.
 */
package com.weldanor.software.runningralph;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

public class MainmenuScene extends BaseScene {
	
	 	/**
	 	 * Screen state read by onBackKeyPressed and the hideMenu delay: 0 while the main buttons
	 	 * are up, 2 after hideMenu or the settings button, and 1 after a back press on the main
	 	 * menu.
	 	 */
	 	private int backkeycounter = 0;
		private Sprite wallpaper;
		private Sprite name;
		private Sprite play;
		private Sprite exit;
		private Sprite settings;
		private Sprite frame;
		private Sprite yes;
		private Sprite no;
		private Text sure;
		/**
		 * Door sprites for levels 1 to 18, all attached to l3; each door carries its own number
		 * label and gem badge as children.
		 */
		private Sprite lev1;
		private Sprite lev2;
		private Sprite lev3;
		private Sprite lev4;
		private Sprite lev5;
		private Sprite lev6;
		private Sprite lev7;
		private Sprite lev8;
		private Sprite lev9;
		private Sprite lev10;
		private Sprite lev11;
		private Sprite lev12;
		private Sprite lev13;
		private Sprite lev14;
		private Sprite lev15;
		private Sprite lev16;
		private Sprite lev17;
		private Sprite lev18;
		/**
		 * Gem badges, built for every door but attached and scaled only when UserData reports that
		 * door's gem as 1.
		 */
		private Sprite gem1;
		private Sprite gem2;
		private Sprite gem3;
		private Sprite gem4;
		private Sprite gem5;
		private Sprite gem6;
		private Sprite gem7;
		private Sprite gem8;
		private Sprite gem9;
		private Sprite gem10;
		private Sprite gem11;
		private Sprite gem12;
		private Sprite gem13;
		private Sprite gem14;
		private Sprite gem15;
		private Sprite gem16;
		private Sprite gem17;
		private Sprite gem18;
		/**
		 * Number labels; level1 is always created, the others only when their door is unlocked, so
		 * the fields of locked doors stay null.
		 */
		private Text level1;
		private Text level2;
		private Text level3;
		private Text level4;
		private Text level5;
		private Text level6;
		private Text level7;
		private Text level8;
		private Text level9;
		private Text level10;
		private Text level11;
		private Text level12;
		private Text level13;
		private Text level14;
		private Text level15;
		private Text level16;
		private Text level17;
		private Text level18;
		/**
		 * Notice shown for 3 s by showYouNeedAllTheGems when door 18 is tapped without all 17
		 * gems.
		 */
		private Text getAllGems;
		/**
		 * Two-tile toggles: tile 0 is set for state 0 and tile 1 for state 1, both here and in
		 * initSound.
		 */
		private AnimatedSprite music;
		private AnimatedSprite sound;
		private Sprite goback;
		/**
		 * Layer entities; the attach order in createLayers fixes the draw order, so l5 draws over
		 * l4, l4 over l3, and so on down to the wallpaper on l1.
		 */
		private Entity l1, l2, l3, l4, l5, l6;
		/**
		 * Scaled-up overlay drawn behind getAllGems, hidden until door 18 refuses a tap.
		 */
		private Sprite shade;
		
		@Override
		public void createScene() {
			// Resets the selected level to 0; each door handler writes its own number right before
			// asking SceneManager to load.
			UserData.getInstance().setCurrentLevel(0);
			// The volume is set to zero here, before initSound starts the track.
			ResourcesManager.getInstance().menumusic.setVolume(0.0f);
			// Resets the apple count kept on ResourcesManager each time the menu is built.
			resourcesManager.apples = 0;
			resourcesManager.trekJasUit();
			// Order matters: the layers must exist before the background and buttons attach to
			// them, and initSound reads the music and sound sprites that createMusic builds, so it
			// must come after it.
			createLayers();
			createBackground();
			createObjects();
			createMusic();
			initSound();
			createCheat();
			
		}
		
		/**
		 * Creates the layers and then the doors, because the doors hang on l3 and it must already
		 * be attached.
		 */
		private void createLayers(){
			l1 = new Entity();		//wallpaper
			l2 = new Entity();		//Play, Exit, Settings
			l3 = new Entity();		//LevelSelect
			l4 = new Entity();		//Yes, No
			l5 = new Entity();		//Music, Sound, GoBack
			// Nothing in this class is attached to l6.
			l6 = new Entity();
			
			attachChild(l1);
			attachChild(l2);
			attachChild(l3);
			attachChild(l4);
			attachChild(l5);
			attachChild(l6);
			
			// l3, l4 and l5 start 800 units to the left, so only the wallpaper and the main
			// buttons are in view at first; moving a layer on x carries every child with it, which
			// is how each screen change here works.
			l3.setPosition(-800.0f,0.0f);
			l4.setPosition(-800.0f,0.0f);
			l5.setPosition(-800.0f,0.0f);
			
			createWorld1();
		}
		
		private void createBackground(){
			// Wallpaper sits on the bottom layer; the title goes on l2 so it leaves and returns
			// together with the main buttons.
			wallpaper = new Sprite(400.0f, 240.0f, resourcesManager.menuwallpaper_reg, vbom);
			l1.attachChild(wallpaper);
			
			name = new Sprite(400.0f, 400.f, resourcesManager.name_reg, vbom);	
			l2.attachChild(name);
		}
		
		private void createObjects(){
			
			// PLAY
			play = new Sprite(540.0f,150.0f,resourcesManager.play_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						// Every handler in this class acts only on ACTION_DOWN and returns true
						// for all events, so one tap fires once and the event is consumed.
						if (pTouchEvent.isActionDown()) {
							hideMenu();
						}
						return true;
					}
			};
			play.setScale(.9f);
			// Touch areas are registered on the scene, not on the layer, so a button stays
			// registered while its layer is at x -800; its touch area simply lies where the layer
			// has moved it.
			registerTouchArea(play);
			l2.attachChild(play);
			//EXIT
			exit = new Sprite(260.0f,150.0f,resourcesManager.exit_reg,vbom) {
				@Override
				public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if (pTouchEvent.isActionDown()) {
						// Swaps the main layer for the confirmation layer l4 at once, with no
						// delay, and leaves backkeycounter unchanged.
						l2.setPosition(-800.0f,0.0f);
						l4.setX(0.0f);
						// The menu music is swapped for the tune only when the sound state is 0;
						// the music state is not consulted here.
						if (UserData.getInstance().getSoundState() == 0){
						ResourcesManager.getInstance().menumusic.pause();
						ResourcesManager.getInstance().tune.play();
						}
					}
					return true;
				}
			 };
			 exit.setScale(.9f);
			 registerTouchArea(exit);
			 l2.attachChild(exit);
		
			 // SETTINGS
				settings = new Sprite(400.0f,150.0f,resourcesManager.settings_reg,vbom) {
						@Override
						public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
							if (pTouchEvent.isActionDown()) {
								l2.setPosition(-800.0f,0.0f);
								l5.setX(0.0f);
								// Counter 2 makes a back press in settings return through
								// showMenu.
								backkeycounter=2;
							}
							return true;
						}
			 };
			 settings.setScale(.9f);
			 registerTouchArea(settings);
			 l2.attachChild(settings);
			 
			 // YESNO
			frame = new Sprite(400.0f,260.0f, resourcesManager.framemenu_reg, vbom);	
				// The frame is attached to l4 first, so the prompt and the two buttons draw on top
				// of it.
				frame.setScale(4.0f);
				frame.setAlpha(0.8f);
				l4.attachChild(frame);
			sure = new Text(400.0f, 320.0f, resourcesManager.menuFont, "Are you sure?", new TextOptions(HorizontalAlign.CENTER), vbom);
				l4.attachChild(sure);
			 
			yes = new Sprite(470.0f,200.0f,resourcesManager.yes_reg,vbom) { 
				@Override
				public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if (pTouchEvent.isActionDown()) {
						// Ends the process with status 0; the call does not return, so
						// disposeScene is not reached from this path.
						System.exit(0);
					}
					return true;
				}
			};
				no = new Sprite(330.0f,200.0f,resourcesManager.no_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							// showMenu hides l4 and brings l2 back after 0.5 s; the music resumes
							// under the same sound-state check that paused it in the exit handler.
							showMenu();
							if (UserData.getInstance().getSoundState() == 0){
								ResourcesManager.getInstance().menumusic.play();
							}
						}
						return true;
					}
				};
				// Both buttons live on l4, which sits at x -800 until the exit button moves it
				// into view.
				registerTouchArea(no);
				registerTouchArea(yes);
				no.setScale(.9f);
				yes.setScale(.9f);
				l4.attachChild(yes);
				l4.attachChild(no);
		}
		
		 //LEVELSELECT
		 private void hideMenu() {
			 	// Counter 2 routes the back key to showMenu and is the value the delayed callback
			 	// below tests before showing l3.
			 	backkeycounter = 2;
			 	// The main layer leaves at once, so for 0.5 s neither the main buttons nor the
			 	// doors are in view.
			 	l2.setX(-800.0f);
			 	DelayModifier wait = new DelayModifier(0.5f) {
		            @Override
		            protected void onModifierFinished(IEntity pItem) {
		                super.onModifierFinished(pItem);
		            	// Back within the 0.5 s has already run showMenu; then level select stays off.
		            	if (backkeycounter == 2) {
		            		l3.setX(0.0f);
		            	}
		            }
		        };
		        // The modifier is registered on the scene only to time the callback; a
		        // DelayModifier changes no property of its entity.
		        registerEntityModifier(wait);
			}
		 
		 private void showMenu(){
			 // Counter 0 marks the main menu again and makes any pending hideMenu callback skip
			 // showing l3.
			 backkeycounter = 0;
			 // All three sub-screens are pushed off together, since showMenu is reached from the
			 // level select, the exit prompt and settings alike.
			 l3.setX(-800.0f);
			 l4.setX(-800.0f);
			 l5.setX(-800.0f);
			 DelayModifier wait = new DelayModifier(0.5f) {
		            @Override
		            protected void onModifierFinished(IEntity pItem) {
		                super.onModifierFinished(pItem);
		                // The main buttons come back only when the 0.5 s wait has ended.
		                l2.setX(0.0f);
		            }
		        };
		        registerEntityModifier(wait);
		 }

		 private void createWorld1(){
			 // Doors sit in three rows of six at y 410, 280 and 150, with x stepping by 120 from
			 // 100 to 700; doors 1 to 17 share one pattern, and door 18 differs in scale, touch
			 // gate and label.
			 lev1 = new Sprite(100.0f,410.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							// The chosen level travels only through UserData; every door calls the
							// same loadS1E1.
							UserData.getInstance().setCurrentLevel(1);
							ResourcesManager.getInstance().menumusic.pause();
							// Rewinding after the pause makes the next play start the track from
							// its beginning.
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 // Door 1 is registered and labelled with no check on UserData.getLevel(), so it can
			 // always be played.
			 lev1.setScale(.6f);
				registerTouchArea(lev1);
			 l3.attachChild(lev1);
			 
			 // The gem position 10,10 and the label position 75,0 are relative to the door,
			 // because both become its children.
			 gem1= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem1() == 1){
			 gem1.setScale(.5f);
			 	lev1.attachChild(gem1);
			 } 
			 // Text reserves room for as many characters as its initial string holds, so this
			 // 11-character placeholder lets any label up to 11 characters be set afterwards.
			 level1 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
			 level1.setScale(.8f);
			 level1.setText("1");
			 lev1.attachChild(level1);
			 
			 //World1Door2
			 lev2 = new Sprite(220.0f,410.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(2);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev2.setScale(.6f);
			 // Door 2 dims only when getLevel() is exactly 1, while doors 3 to 17 dim for any
			 // value up to one below their number; with getLevel() at 0 or below, door 2 stays
			 // opaque yet gets no touch area.
			 if (UserData.getInstance().getLevel() == 1){
				 lev2.setAlpha(.2f);
			 }
			 // A door unlocks once getLevel() reaches its number; for example, with getLevel() 5,
			 // doors 1 to 5 are opaque, labelled and touchable, and doors 6 to 17 are dimmed to
			 // 0.2 with no label and no touch area.
			 if (UserData.getInstance().getLevel() >= 2){
					registerTouchArea(lev2);
				 level2 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level2.setScale(.8f);
				 level2.setText("2");
				 lev2.attachChild(level2);
			 }
			 // The door is attached to l3 whether or not it is unlocked; only its touch area,
			 // label and alpha depend on progress.
			 l3.attachChild(lev2);
			 
			 gem2= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem2() == 1){
			 gem2.setScale(.5f);
			 	lev2.attachChild(gem2);
			 }
			 //World1Door3
			 lev3 = new Sprite(340.0f,410.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(3);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev3.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 2){
				 lev3.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 3){
				 registerTouchArea(lev3);
				 level3 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level3.setScale(.8f);
				 level3.setText("3");
				 lev3.attachChild(level3);
			 }
			 l3.attachChild(lev3);
			 
			 gem3= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem3() == 1){
			 gem3.setScale(.5f);
			 	lev3.attachChild(gem3);
			 }
			 //World1Door4
			 lev4 = new Sprite(460.0f,410.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(4);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev4.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 3){
				 lev4.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 4){
				 registerTouchArea(lev4);
				 level4 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level4.setScale(.8f);
				 level4.setText("4");
				 lev4.attachChild(level4);
			 }
			 l3.attachChild(lev4);
			 
			 gem4= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem4() == 1){
			 gem4.setScale(.5f);
			 	lev4.attachChild(gem4);
			 }
			 //World1Door5
			 lev5 = new Sprite(580.0f,410.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(5);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev5.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 4){
				 lev5.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 5){
				 registerTouchArea(lev5);
				 level5 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level5.setScale(.8f);
				 level5.setText("5");
				 lev5.attachChild(level5);
			 }
			 l3.attachChild(lev5);
			 
			 gem5= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem5() == 1){
			 gem5.setScale(.5f);
			 	lev5.attachChild(gem5);
			 }
			 //World1Door6
			 lev6 = new Sprite(700.0f,410.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(6);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev6.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 5){
				 lev6.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 6){
				 registerTouchArea(lev6);
				 level6 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level6.setScale(.8f);
				 level6.setText("6");
				 lev6.attachChild(level6);
			 }
			 l3.attachChild(lev6);
			 
			 gem6= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem6() == 1){
			 gem6.setScale(.5f);
			 	lev6.attachChild(gem6);
			 }
			 //World1Door7
			 lev7 = new Sprite(100.0f,280.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(7);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev7.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 6){
				 lev7.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 7){
				 registerTouchArea(lev7);
				 level7 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level7.setScale(.8f);
				 level7.setText("7");
				 lev7.attachChild(level7);
			 }
			 l3.attachChild(lev7);
			 
			 gem7= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem7() == 1){
			 gem7.setScale(.5f);
			 	lev7.attachChild(gem7);
			 }
			 //World1Door8
			 lev8 = new Sprite(220.0f,280.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(8);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev8.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 7){
				 lev8.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 8){
				 registerTouchArea(lev8);
				 level8 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level8.setScale(.8f);
				 level8.setText("8");
				 lev8.attachChild(level8);
			 }
			 l3.attachChild(lev8);
			 
			 gem8= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem8() == 1){
			 gem8.setScale(.5f);
			 	lev8.attachChild(gem8);
			 }
			 //World1Door9
			 lev9= new Sprite(340.0f,280.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(9);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev9.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 8){
				 lev9.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 9){
				 registerTouchArea(lev9);
				 level9 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level9.setScale(.8f);
				 level9.setText("9");
				 lev9.attachChild(level9);
			 }
			 l3.attachChild(lev9);
			 
			 gem9= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem9() == 1){
			 gem9.setScale(.5f);
			 	lev9.attachChild(gem9);
			 }
			 //World1Door10
			 lev10= new Sprite(460.0f,280.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(10);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev10.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 9){
				 lev10.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 10){
				 registerTouchArea(lev10);
				 level10 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level10.setScale(.8f);
				 level10.setText("10");
				 lev10.attachChild(level10);
			 }
			 l3.attachChild(lev10);
			 
			 gem10= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem10() == 1){
			 gem10.setScale(.5f);
			 	lev10.attachChild(gem10);
			 }
			 //World1Door11
			 lev11 = new Sprite(580.0f,280.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(11);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev11.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 10){
				 lev11.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 11){
				 registerTouchArea(lev11);
				 level11 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level11.setScale(.8f);
				 level11.setText("11");
				 lev11.attachChild(level11);
			 }
			 l3.attachChild(lev11);
			 
			 gem11= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem11() == 1){
			 gem11.setScale(.5f);
			 	lev11.attachChild(gem11);
			 }
			 //World1Door12
			 lev12 = new Sprite(700.0f,280.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(12);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev12.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 11){
				 lev12.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 12){
				 registerTouchArea(lev12);
				 level12 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level12.setScale(.8f);
				 level12.setText("12");
				 lev12.attachChild(level12);
			 }
			 l3.attachChild(lev12);
			 
			 gem12= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem12() == 1){
			 gem12.setScale(.5f);
			 	lev12.attachChild(gem12);
			 }
			 
			 //World1Door13
			 lev13 = new Sprite(100.0f,150.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(13);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev13.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 12){
				 lev13.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 13){
				 registerTouchArea(lev13);
				 level13 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level13.setScale(.8f);
				 level13.setText("13");
				 lev13.attachChild(level13);
			 }
			 l3.attachChild(lev13);
			 
			 gem13= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem13() == 1){
			 gem13.setScale(.5f);
			 	lev13.attachChild(gem13);
			 }
			 //World1Door14
			 lev14 = new Sprite(220.0f,150.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(14);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev14.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 13){
				 lev14.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 14){
				 registerTouchArea(lev14);
				 level14 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level14.setScale(.8f);
				 level14.setText("14");
				 lev14.attachChild(level14);
			 }
			 l3.attachChild(lev14);
			 
			 gem14= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem14() == 1){
			 gem14.setScale(.5f);
			 	lev14.attachChild(gem14);
			 }
			 //World1Door15
			 lev15 = new Sprite(340.0f,150.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(15);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev15.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 14){
				 lev15.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 15){
				 registerTouchArea(lev15);
				 level15 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level15.setScale(.8f);
				 level15.setText("15");
				 lev15.attachChild(level15);
			 }
			 l3.attachChild(lev15);
			 
			 gem15= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem15() == 1){
			 gem15.setScale(.5f);
			 	lev15.attachChild(gem15);
			 }
			 //World1Door16
			 lev16 = new Sprite(460.0f,150.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(16);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev16.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 15){
				 lev16.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 16){
				 registerTouchArea(lev16);
				 level16 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level16.setScale(.8f);
				 level16.setText("16");
				 lev16.attachChild(level16);
			 }
			 l3.attachChild(lev16);
			 
			 gem16= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem16() == 1){
			 gem16.setScale(.5f);
			 	lev16.attachChild(gem16);
			 }
			 //World1Door17
			 lev17 = new Sprite(580.0f,150.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							UserData.getInstance().setCurrentLevel(17);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
						}
						return true;
					}
			 };
			 lev17.setScale(.6f);
			 if (UserData.getInstance().getLevel() <= 16){
				 lev17.setAlpha(.2f);
			 }
			 if (UserData.getInstance().getLevel() >= 17){
				 registerTouchArea(lev17);
				 level17 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "0123456789 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level17.setScale(.8f);
				 level17.setText("17");
				 lev17.attachChild(level17);
			 }
			 l3.attachChild(lev17);
			 
			 gem17= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem17() == 1){
			 gem17.setScale(.5f);
			 	lev17.attachChild(gem17);
			 }
			 //World1Door18 playable only when all other doors have gems
			 lev18 = new Sprite(700.0f,150.0f,resourcesManager.door_reg,vbom) {
					@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							// Door 18 is gated on the gems of doors 1 to 17 rather than on
							// getLevel(); gem 18 is not part of the check.
							if (UserData.getInstance().getGem1() == 1 && UserData.getInstance().getGem2() == 1 &&
								UserData.getInstance().getGem3() == 1 && UserData.getInstance().getGem4() == 1 &&
								UserData.getInstance().getGem5() == 1 && UserData.getInstance().getGem6() == 1 &&
								UserData.getInstance().getGem7() == 1 && UserData.getInstance().getGem8() == 1 &&
								UserData.getInstance().getGem9() == 1 && UserData.getInstance().getGem10() == 1 &&
								UserData.getInstance().getGem11() == 1 && UserData.getInstance().getGem12() == 1 &&
								UserData.getInstance().getGem13() == 1 && UserData.getInstance().getGem14() == 1 &&
								UserData.getInstance().getGem15() == 1 && UserData.getInstance().getGem16() == 1 &&
								UserData.getInstance().getGem17() == 1){
							UserData.getInstance().setCurrentLevel(18);
							ResourcesManager.getInstance().menumusic.pause();
							ResourcesManager.getInstance().menumusic.seekTo(0);
							SceneManager.getInstance().loadS1E1(engine);
							} else {
								// Without every gem the 3 s notice is shown instead of loading a
								// level.
								showYouNeedAllTheGems();
							}
						}
						return true;
					}
			 };
			 lev18.setScale(.7f);
	
			 // Dimming and the label still follow getLevel(), so a dimmed door 18 loads once all
			 // 17 gems are set, and an opaque one still refuses without them.
			 if (UserData.getInstance().getLevel() <= 17){
				 lev18.setAlpha(.2f);
			 }
			
			 if (UserData.getInstance().getLevel() >= 18){
				 // A 3-character initial string is enough for the two digits set next.
				 level18 = new Text(75.0f, 0.0f, resourcesManager.menuFont, "18 ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 level18.setScale(.8f);
				 level18.setText("18");
				 lev18.attachChild(level18);
			 }
				 // Registered for every progress value, unlike doors 2 to 17, so a tap always
				 // reaches the gem check.
				 registerTouchArea(lev18);
			 l3.attachChild(lev18);
			 
			 gem18= new Sprite(10.0f,10.0f,resourcesManager.gemmenu_reg,vbom);
			 if (UserData.getInstance().getGem18() == 1){
			 gem18.setScale(.5f);
			 	lev18.attachChild(gem18);
			 }
			 // The shade and the notice are attached to l3 after all the doors so they draw over
			 // them; both start hidden.
			 shade = new Sprite(400.0f,240.0f,resourcesManager.shade_reg,vbom);
				shade.setScale(8.2f);
				shade.setVisible(false);
				l3.attachChild(shade);	
				// The initial string is one character longer than the two-line text set below,
				// where a newline takes the place of a space and the trailing space is dropped, so
				// the set text fits the reserved length.
				getAllGems = new Text(400.0f, 240.0f, resourcesManager.menuFont, "Collect all 17 gems to play this level. ", new TextOptions(HorizontalAlign.CENTER), vbom);
				 getAllGems.setScale(1.5f);			
				 getAllGems.setText("Collect all 17 gems\nto play this level.");
				 getAllGems.setVisible(false);
				l3.attachChild(getAllGems);	
		 }
		
		 private void showYouNeedAllTheGems() {
			 // The shade is never registered as a touch area, so the other doors stay tappable
			 // while it is shown.
			 shade.setVisible(true);
			 getAllGems.setVisible(true);
			 // Removing door 18's touch area for the 3 s stops repeated taps from stacking further
			 // delays while the notice is up.
			 unregisterTouchArea(lev18);
			 DelayModifier wait = new DelayModifier(3.0f) {
		            @Override
		            protected void onModifierFinished(IEntity pItem) {
		                super.onModifierFinished(pItem);
		                shade.setVisible(false);
		                getAllGems.setVisible(false);
		                // Re-registers the door even if the back key has already hidden the
		                // notice, since onBackKeyPressed leaves this modifier running.
		                registerTouchArea(lev18);
		            }
		        };
		        registerEntityModifier(wait);
		}


		private void createMusic(){
			//Music Toggle
			music = new AnimatedSprite(540.0f, 150.0f, resourcesManager.music_reg, vbom){
				@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
						if(pSceneTouchEvent.isActionDown()){
							// Only states 0 and 1 have a case: from 0 the track is stopped and
							// rewound, and from 1 it is rewound and played again from the start.
							switch (UserData.getInstance().getMusicState()){
							case 0:						//music enabled
								UserData.getInstance().setMusicState(1);		//disable
								music.setCurrentTileIndex(1);
								ResourcesManager.getInstance().menumusic.pause();
								ResourcesManager.getInstance().menumusic.seekTo(0);
								MFX.muteMusic();
								break;
							case 1:						//music disabled
								UserData.getInstance().setMusicState(-1);		//enable
								music.setCurrentTileIndex(0);
								ResourcesManager.getInstance().menumusic.pause();
								ResourcesManager.getInstance().menumusic.seekTo(0);
								ResourcesManager.getInstance().menumusic.play();
								MFX.playMusic();
								break;
							}
						}
						return true;
					}
			};
			music.setScale(.9f);
			registerTouchArea(music);
			l5.attachChild(music);

			//Sound Toggle
			sound = new AnimatedSprite(400.0f, 150.0f, resourcesManager.sound_reg, vbom){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
						if(pSceneTouchEvent.isActionDown()){
							// Toggling sound leaves the menu track alone; it only switches the
							// tile and calls SFX.
							switch (UserData.getInstance().getSoundState()){
							case 0:						//sound enabled
								UserData.getInstance().setSoundState(1);		//disable
								sound.setCurrentTileIndex(1);
								SFX.muteSounds();
								break;
							case 1:						//sound disabled
								UserData.getInstance().setSoundState(-1);		//enable
								sound.setCurrentTileIndex(0);
								SFX.playSounds();
								break;
							}
						}
						return true;
					}
			};
			sound.setScale(.9f);
			registerTouchArea(sound);
			l5.attachChild(sound);

			//Go Back
			goback = new Sprite(260.0f, 150.0f, resourcesManager.goback_reg, vbom){
				@Override
					public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							// Returns to the main buttons at once, without showMenu's 0.5 s wait;
							// backkeycounter keeps the value 2 that the settings button set.
							l2.setX(0.0f);
							l5.setX(-800.0f);
						}
						return true;
					}
			};
			goback.setScale(.9f);
			registerTouchArea(goback);
			l5.attachChild(goback);
		}
		
		private void initSound(){
			// Sets the tiles from the stored states; only the values 0 and 1 are matched, so any
			// other stored value leaves the tile as created and makes no SFX or MFX call.
			if (UserData.getInstance().getSoundState() == 0){
				sound.setCurrentTileIndex(0);
				SFX.playSounds();
			}

			if (UserData.getInstance().getSoundState() == 1){
				sound.setCurrentTileIndex(1);
				SFX.muteSounds();
			}

			if (UserData.getInstance().getMusicState() == 0){
				music.setCurrentTileIndex(0);
				ResourcesManager.getInstance().menumusic.play();
				ResourcesManager.getInstance().menumusic.setLooping(true);
				MFX.playMusic();
			}

			// For music state 1 the track is still started and looped; the only differences from
			// state 0 are tile 1 and MFX.muteMusic in place of MFX.playMusic.
			if (UserData.getInstance().getMusicState() == 1){
				music.setCurrentTileIndex(1);
				ResourcesManager.getInstance().menumusic.play();
				ResourcesManager.getInstance().menumusic.setLooping(true);
				MFX.muteMusic();
			}
		}
		
		private void createCheat(){
		}

			@Override
			public void onBackKeyPressed() {
				// At 0 a press only records 1; since the counter then holds 1, the second check
				// fails in the same call, and a press while it is 1 does nothing.
				if (backkeycounter == 0){
					backkeycounter = 1;
	
				}
				// From the level select or settings the press returns to the main menu and also
				// hides the gem notice in case it is showing.
				if (backkeycounter == 2){
					showMenu();
					shade.setVisible(false);
					getAllGems.setVisible(false);
				}
			}



		@Override
		public SceneManager.SceneType getSceneType() {
			// Reports this scene's type as the menu.
			return SceneManager.SceneType.SCENE_MENU;
		}


		@Override
		public void disposeScene() {
			// Detaches the listed sprites and then the layers from the scene, and afterwards
			// clears the sprite fields.
			detachChild(wallpaper);
			detachChild(name);
			detachChild(play);
			detachChild(exit);
			detachChild(settings);
			detachChild(yes);
			detachChild(no);
			detachChild(lev1);
			detachChild(lev2);
			detachChild(lev3);
			detachChild(lev4);
			detachChild(lev5);
			detachChild(lev6);
			detachChild(lev7);
			detachChild(lev8);
			detachChild(lev9);
			detachChild(lev10);
			detachChild(lev11);
			detachChild(lev12);
			detachChild(lev13);
			detachChild(lev14);
			detachChild(lev15);
			detachChild(lev16);
			detachChild(lev17);
			detachChild(gem1);
			detachChild(gem2);
			detachChild(gem3);
			detachChild(gem4);
			detachChild(gem5);
			detachChild(gem6);
			detachChild(gem7);
			detachChild(gem8);
			detachChild(gem9);
			detachChild(gem10);
			detachChild(gem11);
			detachChild(gem12);
			detachChild(gem13);
			detachChild(gem14);
			detachChild(gem15);
			detachChild(gem16);
			detachChild(gem17);
			detachChild(music);
			detachChild(sound);
			detachChild(goback);
			// The sprites above sit on the layers, so the layers are detached to take them all,
			// door 18, gem 18, the shade and the texts included.
			detachChild(l1);
			detachChild(l2);
			detachChild(l3);
			detachChild(l4);
			detachChild(l5);
			detachChild(l6);
		
			// Clearing these fields drops this scene's own references to the detached sprites.
			wallpaper = null;
			name = null;
			play = null;
			exit = null;
			settings = null;
			yes = null;
			no = null;
		
			music = null;
			sound = null;
			goback = null;
			
			gem1 = null;
			gem2 = null;
			gem3 = null;
			gem4 = null;
			gem5 = null;
			gem6 = null;
			gem7 = null;
			gem8 = null;
			gem9 = null;
			gem10 = null;
			gem11 = null;
			gem12 = null;
			gem13 = null;
			gem14 = null;
			gem15 = null;
			gem16 = null;
			gem17 = null;
			
			lev1 = null;
			lev2 = null;
			lev3 = null;
			lev4 = null;
			lev5 = null;
			lev6 = null;
			lev7 = null;
			lev8 = null;
			lev9 = null;
			lev10 = null;
			lev11 = null;
			lev12 = null;
			lev13 = null;
			lev14 = null;
			lev15 = null;
			lev16 = null;
			lev17 = null;
		}
		
}
