/*
 * Holds the game's shared state as public static fields: engine, scene, texture, resource and ad
 * handles, camera and stage sizes and scales, level progress, purchase and social flags, and the
 * ACC_X, ACC_Y and ACC_Z readings. Only LEVELS_IN_CURRENT_VERSION and FRIEND_INVITE_REWARD are
 * final, so any class can read and overwrite the rest, and the values last as long as the class
 * stays loaded. The helper methods derive results from these fields. The ACC_ checks compare the
 * readings against fixed thresholds. The direct-tap sizes scale by the smaller of STAGE_SCALE_X
 * and STAGE_SCALE_Y. CurrentLevel offsets CURRENT_LEVEL by currentGamePack.
 */
package com.velnenix.escapemansion2.vo;

import android.content.res.Resources;
import android.media.AudioManager;

import com.velnenix.escapemansion2.MainActivity;
import com.velnenix.escapemansion2.scenes.IStageKeyListener;
import com.velnenix.escapemansion2.scenes.SceneManager;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.mods.GamePack;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Constants
{
	// ===========================================================
	// Fields
	// ===========================================================

	public static AudioManager audioManager;

	public static SceneManager sceneManager;
	
	public static IStageKeyListener currentStage; 
    
    public static MainActivity defaultContext;
	
	public static TextureManager textureManager;
	
	public static Resources defaultResources;
	
	public static Engine defaultEngine;

	
	public static float CAMERA_WIDTH = 0;
	public static float CAMERA_HEIGHT = 0;
	public static float STAGE_WIDTH = 480;
	public static float STAGE_HEIGHT = 800;
	
	public static int REFRESH_COUNT = 0;

	public static int LAST_ACHIEVS_NUMBER;

	public static int LAST_APP_VERSION;

	public static String LOCAL;

	public static String USER_ID = "";

	public static boolean isNextTime = false;
	
	public static float ACC_X = 0;
	public static float ACC_Y = 0;
	public static float ACC_Z = 0;
	
	public static boolean enableAccLogs = false;
	
	public static boolean isDismissPrelude = false;

	public static float STAGE_SCALE_Y = 0;
	public static float STAGE_SCALE_X = 0;

	// ===========================================================
	// Constants
	// ===========================================================
	public static String ASSETS_PLACEMENT = "gfx/";

	public static Integer COMPLETED_LEVELS = 0;
	public static Integer CURRENT_LEVEL = 0;                           // <-- FOR REDEFINE CURRENT LEVEL NUMBER
	public static final Integer LEVELS_IN_CURRENT_VERSION = 232;
	public static Integer AVAILABLE_LEVELS = 1;
	public static Integer HALLOWEEN_AVAILABLE_LEVELS = 10;
	public static Integer HALLOWEEN_CURRENT_LEVEL=0;

	public static boolean isNeedRefresh = false;

	public static boolean isLevelComplete = false;

	public static boolean isTutorialLevel = true;
 
	public static boolean IS_MULTI_TOUCH = false;

	public static boolean IS_SHAKE = false;

	public static boolean isIgnoreTouch = false;

	/**
	 * Filled by an instance-initialiser block in an anonymous HashMap subclass, which seeds keys 1
	 * to 7 when the class loads.
	 */
	public static HashMap<Integer, Boolean> completedTutorials = new HashMap<Integer, Boolean>()
	{
		{
			//false for activate from tutorial menu
			put(1, false);
			put(2, false);
			put(3, false);
			put(4, false);
			put(5, false);
			put(6, false);
			put(7, false);
		}
	};

	public static boolean isADFree = false;
	
	public static boolean isRated = false;
	
	public static boolean isShared = false;
	
	public static boolean isFacebookConnected = false;

	public static boolean isAchievsObserved = false;

	public static long lastTimeInstalled = 0;

	public static boolean isSale = false;

	public static float timeOfSaleInHours = 5;
	/**
	 * Evaluated once at class initialisation, so 5 * 60 * 1000 gives 300000, and later changes to
	 * timeOfSaleInHours do not update it.
	 */
	public static float timeOfSaleInFormat = timeOfSaleInHours * 60 * 1000;

	public static boolean isSaleOn = false;
    
    public static final int FRIEND_INVITE_REWARD = 5;

	// ===========================================================
	// Methods
	// ===========================================================

	public static boolean isRotateUp(){
		// True only below -5, so a reading of exactly -5 returns false.
		return ACC_Z < -5;
	}

	public static boolean isUpsideDown(){
		// All three conditions must hold: ACC_Y -8, ACC_X 1 and ACC_Z 2 gives true, while the same
		// with ACC_X 4 gives false.
		return ACC_Y < -7 && Math.abs(ACC_X) < 3 && Math.abs(ACC_Z) < 3;
	}

	public static boolean isNormalState(){
		return ACC_Y > 6;
	}

	public static boolean isTiltRight(){
		return ACC_X > 5;
	}

	public static boolean isTiltLeft(){
		return ACC_X < -5;
	}

	public static int getDirectTapIconCount() {//how much dir taps we can place at horizontal stage size
		// Divides by the 85-unit size, which has no density adjustment. If applyH(480) gives 480
		// at a smaller scale of 1.0, the result is floor(480 / 85) = 5.
		return (int) Math.floor(StagePosition.applyH(480) / getRealDirectTapIconSize());
	}

	public static int getDirectTapIconSize() {//get with density factor
		int iconSize = 50;
		float scaleX;
		
		// Picks the smaller of the two scales, so X 1.5 and Y 1.2 gives 1.2.
		if(Constants.STAGE_SCALE_X > Constants.STAGE_SCALE_Y)
			scaleX = Constants.STAGE_SCALE_Y;
		else
			scaleX = Constants.STAGE_SCALE_X;
		
		try{
			// Densities other than 1.5, 2 and 3 keep 50. Any exception, such as a
			// NullPointerException while defaultResources is unset, is swallowed and 50 is kept.
			// Density 2 at scale 1.2 gives floor(35 * 1.2) = 42.
			if(Constants.defaultResources.getDisplayMetrics().density == 1.5f)
				iconSize = 45;
			else if(Constants.defaultResources.getDisplayMetrics().density == 2)
				iconSize = 35;
			else if(Constants.defaultResources.getDisplayMetrics().density == 3)
				iconSize = 25;
		
		}	
			catch(Exception e)
			{
			}
		
		// While both scales still hold their default 0, the result is 0.
		return (int) Math.floor(iconSize  * scaleX);

	}

	private static int getRealDirectTapIconSize() {//without density multiply
		float scaleX;
		
		if(Constants.STAGE_SCALE_X > Constants.STAGE_SCALE_Y)
			scaleX = Constants.STAGE_SCALE_Y;
		else
			scaleX = Constants.STAGE_SCALE_X;
		
		return (int) Math.floor(85  * scaleX);
	}
	
	public static int CurrentLevel()
	{
		// Turns the global level number into one relative to the pack, so CURRENT_LEVEL 105 with
		// an offset of 100 gives 5. currentGamePack starts as AvailableGamePacks.classic.
		return CURRENT_LEVEL - currentGamePack.getStagesIndexOffset();
	}

	public static GamePack currentGamePack = AvailableGamePacks.classic;

	public static String BERRY_KING_PACKAGE_NAME = "com.velnenix.berryking";
	public static String ESCAPE_SAGA_PACKAGE_NAME = "com.velnenix.esaga";

    public static boolean SHOW_WHATS_NEW_POPUP = true;

	public static AdView banner;

	public static int HELPER_FIRST_LVL = 7;

	public static int ADS_SHOW_TIMER = 3;

	public static long INVITE_DIALOG_SHOW_TIME = 0;
}
