/*
 * Keeps the player's saved progress in one shared UserData object backed by an Android
 * SharedPreferences file: sound and music state, score, high score, unlocked level, current level,
 * eighteen per-level gem flags and a first-play counter. getInstance returns the single object.
 * init must run once with a Context to open the preferences, create the editor and load every
 * stored value into the public fields. After that, getters return the fields from memory, and each
 * setter changes its field and commits it at once, so memory and storage stay in step.
 */
package com.weldanor.software.runningralph;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class UserData {	
	
    /**
     * Name of the preferences file. Changing it or any key below hides existing saves, so init
     * falls back to the defaults.
     */
    private static final String PREFS_NAME = "GAME_USERDATA";
    
    private static final String CHECK_CURRENT_LEVEL = "CURRENT_KEY";
    private static final String CHECK_SOUND_KEY = "SOUND_KEY";
    private static final String CHECK_MUSIC_KEY = "MUSIC_KEY";
    private static final String CHECK_SCORE_KEY = "SCORE_KEY";
    private static final String CHECK_HIGHSCORE_KEY = "HIGHSCORE_KEY";
    private static final String CHECK_LEVEL_KEY = "LEVEL_KEY";
    
    private static final String CHECK_GEM1_KEY = "GEM1_KEY";
    private static final String CHECK_GEM2_KEY = "GEM2_KEY";
    private static final String CHECK_GEM3_KEY = "GEM3_KEY";
    private static final String CHECK_GEM4_KEY = "GEM4_KEY";
    private static final String CHECK_GEM5_KEY = "GEM5_KEY";
    private static final String CHECK_GEM6_KEY = "GEM6_KEY";
    private static final String CHECK_GEM7_KEY = "GEM7_KEY";
    private static final String CHECK_GEM8_KEY = "GEM8_KEY";
    private static final String CHECK_GEM9_KEY = "GEM9_KEY";
    private static final String CHECK_GEM10_KEY = "GEM10_KEY";
    private static final String CHECK_GEM11_KEY = "GEM11_KEY";
    private static final String CHECK_GEM12_KEY = "GEM12_KEY";
    private static final String CHECK_GEM13_KEY = "GEM13_KEY";
    private static final String CHECK_GEM14_KEY = "GEM14_KEY";
    private static final String CHECK_GEM15_KEY = "GEM15_KEY";
    private static final String CHECK_GEM16_KEY = "GEM16_KEY";
    private static final String CHECK_GEM17_KEY = "GEM17_KEY";
    private static final String CHECK_GEM18_KEY = "GEM18_KEY";
    
    
    
    
    private static final String CHECK_FIRSTPLAY_KEY = "FIRSTPLAY_KEY";

    /**
     * Both stay null until init runs, and every setter writes through mEditor, so init must come
     * before any setter or the setter throws a NullPointerException.
     */
    private SharedPreferences mSettings;
    private SharedPreferences.Editor mEditor;
    
    /**
     * The getters read these fields and init loads them. Assigning a field directly changes only
     * memory; nothing is saved until the setter for that value runs.
     */
    public int mCurrentLevel = 0;
    public int mCheckSound = 0;
    public int mCheckMusic = 0;
    public int mScore = 0;
    public int mHighScore = 0;
    /**
     * The unlocked level starts at 1, the same default init uses when nothing is stored, and it
     * only grows through setLevel.
     */
    public int mLevel = 1;
    public int mGem1 = 0;
    public int mGem2 = 0;
    public int mGem3 = 0;
    public int mGem4 = 0;
    public int mGem5 = 0;
    public int mGem6 = 0;
    public int mGem7 = 0;
    public int mGem8 = 0;
    public int mGem9 = 0;
    public int mGem10 = 0;
    public int mGem11 = 0;
    public int mGem12 = 0;
    public int mGem13 = 0;
    public int mGem14 = 0;
    public int mGem15 = 0;
    public int mGem16 = 0;
    public int mGem17 = 0;
    public int mGem18 = 0;
    public int mFirstplay = 0;
    
    /**
     * Created lazily by getInstance and then kept for the life of the process.
     */
    private static UserData INSTANCE = null;
 
    // Get an instance of the UserData class
    public static synchronized UserData getInstance()
    {
		// The method is static synchronized, so two threads cannot both see null and build two
		// instances.
		if (INSTANCE == null) {
			INSTANCE = new UserData();
			Log.v("", "Creates a new instance of UserData");
		}
		Log.v("", "returns the instance of UserData");
		return INSTANCE;
	}
    
    
    // Get the current Level and return the value
    public synchronized int getCurrentLevel() {

        return mCurrentLevel;
    }

    // Set the current Level and save the value
    public synchronized void setCurrentLevel(int pLevel) {
    	// Stores the value as given with no range check. init reads it back on the next start,
    	// with 0 as the default.
    	mCurrentLevel = pLevel;
    	mEditor.putInt(CHECK_CURRENT_LEVEL, mCurrentLevel);
		mEditor.commit();
    }
	
    // Get the current soundstate and return the value
    public synchronized int getSoundState() {

        return mCheckSound;
    }

    // Set the soundstate and save the value
    public synchronized void setSoundState(int pChange) {
    	// Adds pChange to the value instead of replacing it. From 0, setSoundState(1) gives 1, and
    	// a following setSoundState(-1) gives 0. Nothing clamps the sum, so two calls with 1 give
    	// 2.
    	mCheckSound += pChange;
    	mEditor.putInt(CHECK_SOUND_KEY, mCheckSound);
		// commit writes to storage on the calling thread before it returns, unlike apply, so each
		// setter blocks while it saves.
		mEditor.commit();
    }
    
    // Get the current musicstate and return the value
    public synchronized int getMusicState() {

        return mCheckMusic;
    }

    // Set the musicstate and save the value
    public synchronized void setMusicState(int pChange) {
    	// Follows the same additive rule as setSoundState, so the stored music state is the
    	// running sum of every pChange.
    	mCheckMusic += pChange;
    	mEditor.putInt(CHECK_MUSIC_KEY, mCheckMusic);
		mEditor.commit();
    }
    
	//Get the current points and show it
	public synchronized int getScore() {
		
	 	return mScore;
	}
	
	//Set the points
	public synchronized void setScore(int mScore) {
		
		// The parameter shadows the field, so this. is needed; without it the assignment would
		// only change the parameter.
		this.mScore = mScore;
		mEditor.putInt(CHECK_SCORE_KEY, this.mScore);
		mEditor.commit();
	}
	
	//Get the current highscore and show it
	public synchronized int getHighScore() {
		
	 	return mHighScore;
	}
	
	//Set and save the highscore
	public synchronized void setHighScore(int mHighScore) {
		
		// Overwrites the high score without comparing it to the current value, so a lower score
		// passed in replaces a higher one.
		this.mHighScore = mHighScore;
		mEditor.putInt(CHECK_HIGHSCORE_KEY, this.mHighScore);
		mEditor.commit();
	}
	
	/**
	 * Clears only the high score, in memory and in storage; the saved score and all other values
	 * stay as they are.
	 */
	public synchronized void resetHighScore() {
		mHighScore = 0;
		mEditor.putInt(CHECK_HIGHSCORE_KEY, this.mHighScore);
		mEditor.commit();
	}
	
	//Get the unlocked level
	public synchronized int getLevel() {
		
		return mLevel;
	}
	
	//Set the unlocked level
	public synchronized void  setLevel() {
		
		// Takes no argument and always unlocks exactly one more level. From the default 1, two
		// calls give 3, and nothing caps the count.
		this.mLevel += 1;
		mEditor.putInt(CHECK_LEVEL_KEY, this.mLevel);
		mEditor.commit();
	}
	
	
	//Get the Gems from the specific level!
	//Gem from level 1
	public synchronized int getGem1() {
		
		return mGem1;
	}
	
	/**
	 * Each gem setter marks its gem as collected by storing 1, so its getter returns 0 before
	 * collection and 1 after. No method here sets a gem back to 0, and the other seventeen pairs
	 * work the same way with their own field and key.
	 */
	public synchronized void setGem1() {
		
		mGem1 = 1;
		mEditor.putInt(CHECK_GEM1_KEY, 1);
		mEditor.commit();
	}
	
	//Gem from level 2
	public synchronized int getGem2() {
		
		return mGem2;
	}
	
	public synchronized void setGem2() {
		
		mGem2 = 1;
		mEditor.putInt(CHECK_GEM2_KEY, 1);
		mEditor.commit();
	}
	
	//Gem from level 3
		public synchronized int getGem3() {
			
			return mGem3;
		}
		
		public synchronized void setGem3() {
			
			mGem3 = 1;
			mEditor.putInt(CHECK_GEM3_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 4
		public synchronized int getGem4() {
				
			return mGem4;
		}
	
		public synchronized void setGem4() {
			
			mGem4 = 1;
			mEditor.putInt(CHECK_GEM4_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 5
		public synchronized int getGem5() {
				
			return mGem5;
		}
	
		public synchronized void setGem5() {
				
			mGem5 = 1;
			mEditor.putInt(CHECK_GEM5_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 6
		public synchronized int getGem6() {
					
			return mGem6;
		}
		
		public synchronized void setGem6() {
					
			mGem6 = 1;
			mEditor.putInt(CHECK_GEM6_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 7
		public synchronized int getGem7() {
					
			return mGem7;
		}
		
		public synchronized void setGem7() {
					
			mGem7 = 1;
			mEditor.putInt(CHECK_GEM7_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 8
		public synchronized int getGem8() {
					
			return mGem8;
		}
		
		public synchronized void setGem8() {
					
			mGem8 = 1;
			mEditor.putInt(CHECK_GEM8_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 9
		public synchronized int getGem9() {
					
			return mGem9;
		}
		
		public synchronized void setGem9() {
					
			mGem9 = 1;
			mEditor.putInt(CHECK_GEM9_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 10
		public synchronized int getGem10() {
					
			return mGem10;
		}
		
		public synchronized void setGem10() {
					
			mGem10 = 1;
			mEditor.putInt(CHECK_GEM10_KEY, 1);
			mEditor.commit();
		}
		
				//Gem from level 11
		public synchronized int getGem11() {
						
			return mGem11;
		}
		
		public synchronized void setGem11() {
						
			mGem11 = 1;
			mEditor.putInt(CHECK_GEM11_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 12
		public synchronized int getGem12() {
						
			return mGem12;
		}
		
		public synchronized void setGem12() {
						
			mGem12 = 1;
			mEditor.putInt(CHECK_GEM12_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 13
		public synchronized int getGem13() {
						
			return mGem13;
		}
		
		public synchronized void setGem13() {
						
			mGem13 = 1;
			mEditor.putInt(CHECK_GEM13_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 14
		public synchronized int getGem14() {
						
			return mGem14;
		}
		
		public synchronized void setGem14() {
						
			mGem14 = 1;
			mEditor.putInt(CHECK_GEM14_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 15
		public synchronized int getGem15() {
						
			return mGem15;
		}
		
		public synchronized void setGem15() {
						
			mGem15 = 1;
			mEditor.putInt(CHECK_GEM15_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 16
		public synchronized int getGem16() {
						
			return mGem16;
		}
		
		public synchronized void setGem16() {
						
			mGem16 = 1;
			mEditor.putInt(CHECK_GEM16_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 17
		public synchronized int getGem17() {
						
			return mGem17;
		}
		
		public synchronized void setGem17() {
						
			mGem17 = 1;
			mEditor.putInt(CHECK_GEM17_KEY, 1);
			mEditor.commit();
		}
		
		//Gem from level 18
		public synchronized int getGem18() {
						
			return mGem18;
		}
		
		public synchronized void setGem18() {
						
			mGem18 = 1;
			mEditor.putInt(CHECK_GEM18_KEY, 1);
			mEditor.commit();
		}
		
	//set and get firstplay State
	public synchronized int getFirstplay() {
		
		return mFirstplay;
	}
	
	/**
	 * Adds one on each call rather than setting a flag, so getFirstplay returns the number of
	 * calls since the last reset, for example 0, then 1, then 2.
	 */
	public synchronized void setFirstplay() {
		mFirstplay += 1;
		
		mEditor.putInt(CHECK_FIRSTPLAY_KEY, mFirstplay);
		mEditor.commit();
	}
	
	/**
	 * Puts the counter back to 0 and saves it, so getFirstplay returns 0 again, as on a fresh
	 * install.
	 */
	public synchronized void resetFirstplay() {
			mFirstplay = 0;
			
			mEditor.putInt(CHECK_FIRSTPLAY_KEY, mFirstplay);
			mEditor.commit();
	}
    
 
    // Initialize application state values
    public synchronized void init(Context pContext) {
    	// The null check makes the body run only once per process. Later calls, even with another
    	// Context, keep the existing preferences and in-memory values.
    	if (mSettings == null) {
    		// Obtains access to the persisted UserData
    		mSettings = pContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    		// Each getInt that follows returns its default when the key is absent, so on a fresh
    		// install every field is 0 except mLevel, which is 1.
    		mEditor = mSettings.edit(); 		
    	
		// Set the soundstate
		mCheckSound = mSettings.getInt(CHECK_SOUND_KEY, 0);
		// Set the musicstate
		mCheckMusic = mSettings.getInt(CHECK_MUSIC_KEY, 0);
		//Set the firstplay state
		mFirstplay = mSettings.getInt(CHECK_FIRSTPLAY_KEY, 0);
		
		// Set the current highscore
		mHighScore = mSettings.getInt(CHECK_HIGHSCORE_KEY, 0);

		// Set the current points
		mScore = mSettings.getInt(CHECK_SCORE_KEY, 0);
		
		// Set the unlock level!
		mLevel = mSettings.getInt(CHECK_LEVEL_KEY, 1);
		
		// Set the current Gems from level (1 to 9)
		mGem1 = mSettings.getInt(CHECK_GEM1_KEY, 0);
		
		mGem2 = mSettings.getInt(CHECK_GEM2_KEY, 0);
		
		mGem3 = mSettings.getInt(CHECK_GEM3_KEY, 0);
		
		mGem4 = mSettings.getInt(CHECK_GEM4_KEY, 0);
		
		mGem5 = mSettings.getInt(CHECK_GEM5_KEY, 0);
		
		mGem6 = mSettings.getInt(CHECK_GEM6_KEY, 0);
		
		mGem7 = mSettings.getInt(CHECK_GEM7_KEY, 0);
		
		mGem8 = mSettings.getInt(CHECK_GEM8_KEY, 0);
		
		mGem9 = mSettings.getInt(CHECK_GEM9_KEY, 0);
		
		// Set the current Gems from level (10 to 18)
		mGem10 = mSettings.getInt(CHECK_GEM10_KEY, 0);
		
		mGem11 = mSettings.getInt(CHECK_GEM11_KEY, 0);
				
		mGem12 = mSettings.getInt(CHECK_GEM12_KEY, 0);
		
		mGem13 = mSettings.getInt(CHECK_GEM13_KEY, 0);
		
		mGem14 = mSettings.getInt(CHECK_GEM14_KEY, 0);
		
		mGem15 = mSettings.getInt(CHECK_GEM15_KEY, 0);
		
		mGem16 = mSettings.getInt(CHECK_GEM16_KEY, 0);
		
		mGem17 = mSettings.getInt(CHECK_GEM17_KEY, 0);
		
		mGem18 = mSettings.getInt(CHECK_GEM18_KEY, 0);
	    
    	//Set and obtain the current level
    	
        mCurrentLevel = mSettings.getInt(CHECK_CURRENT_LEVEL, 0);	    
    	// Replaces the first editor with a fresh one from the same preferences. Nothing was put
    	// into the first editor, so no pending change is lost.
    	mEditor = mSettings.edit();
    	
    	}
    }
}
