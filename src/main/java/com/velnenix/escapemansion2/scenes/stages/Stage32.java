/*
 * Runs an ice-melting room. Dragging a finger over the screen lowers the alpha of an ice overlay,
 * while a timer ticking about 30 times a second raises it back toward 1. From that alpha, the
 * timer derives a temperature between -17 and 10 and shows it with a sign tile and two digit
 * tiles. Reaching 10 opens the doors and sets isGameOver, which stops both the melting and the
 * refreezing.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage32 extends TopRoom {

	/**
	 * Opacity of the ice overlay, where 1 is fully frozen; this is the state shared by rubbing and
	 * refreezing.
	 */
	private float alpha = 1.0f;
	
	private int currentTempetature = 0;
	private int maxTempetature = 27;
	/**
	 * The alpha change per degree is 1/27, so the number of temperature steps is (1 - alpha) * 27.
	 */
	private float coef = (alpha/maxTempetature);
	
	private ArrayList<StageSprite> generators;
	private ArrayList<StageObject> temperature;
	
	private StageSprite background;
		
	private boolean isGameOver = false;
	
	public Stage32(GameScene mainScene) {
		super(mainScene);		
		
		mainScene.setVisible(true);		
		mainScene.setIgnoreUpdate(false);		
	}
	
    @Override
    protected void initRoom() {
    	stageName = "32";	
   	
    	initSides(153, 134, 256, 512);
    	
    	background = new StageSprite(0, 0, 480, 600, getSkin("stage"+stageName+"/ice.jpg", 512, 1024), getDepth());
    	// Standard alpha blending, so that setAlpha on the overlay fades it over what lies
    	// beneath.
    	background.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		attachAndRegisterTouch(background);		
		
		TiledTextureRegion digitTexture = getTiledSkin("stage" + stageName + "/digits.png", 256, 64, 5, 2);		
		
		temperature = new ArrayList<StageObject>();
		temperature.add(new StageObject(8, 8, 32, 32, getTiledSkin("stage"+stageName+"/sign.png", 64, 32, 2, 1), 0, getDepth()));
		// The initial tiles are sign tile 0 with digits 1 and 7, which is the reading at alpha 1
		// (0 steps, -17 degrees).
		temperature.add(new StageObject(40, 8, 32, 32, digitTexture, 1, getDepth()));
		// Each digit gets its own copy of the tiled region, since AndEngine keeps the current tile
		// index in the tiled region itself.
		temperature.add(new StageObject(72, 8, 32, 32, digitTexture.deepCopy(), 7, getDepth()));
		
		for (StageObject object : temperature)
			attachChild(object);
		
		TextureRegion generatorTexture = getSkin("stage" + stageName + "/snow-generator.png", 32, 256);					
		
		generators = new ArrayList<StageSprite>();
		generators.add(new StageSprite(7, 55, 17, 131, generatorTexture, getDepth()));
		generators.add(new StageSprite(7, 240, 17, 131, generatorTexture.deepCopy(), getDepth()));
		generators.add(new StageSprite(7, 433, 17, 131, generatorTexture.deepCopy(), getDepth()));
		generators.add(new StageSprite(456, 55, 17, 131, generatorTexture.deepCopy(), getDepth()));
		generators.add(new StageSprite(456, 240, 17, 131, generatorTexture.deepCopy(), getDepth()));
		generators.add(new StageSprite(456, 433, 17, 131, generatorTexture.deepCopy(), getDepth()));		
		
		for (StageSprite generator : generators)
			attachChild(generator);
		   	
    	super.initRoom();    
    	
    	// The ice slowly freezes back over time
    	mainScene.registerUpdateHandler(new TimerHandler(1f/30f, new ITimerCallback() {                    
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {	 
            	try {
		            // Refreezing adds 0.003 per tick against 0.005 removed per move event, so
		            // rubbing has to outpace the timer. The temperature is recomputed only here.
		            // Example: at alpha 0.5 the reading is (int)(0.5 * 27) = 13 steps, shown as
		            // -4.
		            if (alpha < 1.0f && !isGameOver) {
		            	alpha += 0.003f;
		            	background.setAlpha(alpha); 
		            	
		            	currentTempetature = (int)((1 - alpha)/coef);	            	
		            	updateTemperature();		            	
		            }  
            		
            	} catch(Exception e){}
              
            	// The handler is reset every time, so it keeps ticking after the game is over; the
            	// isGameOver check then keeps it from changing anything.
            	pTimerHandler.reset();
            }
        }));
    }
    
    @Override
    protected void showRoom(){    	    	   
    	super.showRoom();
    }
    
    public void onEnterFrame() {
		super.onEnterFrame();		
		
	}
    
    @Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    
    	try {
    		if (mainScene.isDialogShowed())
    			return false;
    		
    		if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
    			return true;
    	} catch (Exception e) {}
		return false;
	}
    
    @Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
    	try {
			if (pSceneTouchEvent.isActionUp()){			
			}
			
			// Rubbing the screen melts the ice
			if (pSceneTouchEvent.isActionMove() && alpha >= 0 && !isGameOver){
	            alpha -= 0.005f;
	            background.setAlpha(alpha); 
			}
    	} catch (Exception e) {
    		
    	}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	} 
    
    @Override
    public void passLevel()
    {
    	// Hides the ice, opens the doors, and sets isGameOver so that rubbing and refreezing stop.
    	background.hide();
    	
    	openDoors();
    	isGameOver = true;
    }
    
    // Shows the temperature from -17 up to 10 degrees; reaching 10 opens the room
    private void updateTemperature() {
    	// Steps 0 to 27 map to -17 to 10 degrees. The doors open exactly at 10, which is 27 steps
    	// and needs alpha to drop to about 0.
    	int temperatureInCelcium = currentTempetature - 17;    	
    	
    	if (temperatureInCelcium == 10){    		
    		openDoors();
    		isGameOver = true;
    	}
    	
    	// Sign tile 0 is used below zero and tile 1 otherwise; the absolute value is then split
    	// into tens and units. Example: 5 shows tile 1 with digits 0 and 5.
    	if (temperatureInCelcium < 0)
    		temperature.get(0).setCurrentTileIndex(0);
    	else
    		temperature.get(0).setCurrentTileIndex(1);
    	
    	temperatureInCelcium = Math.abs(temperatureInCelcium);
    	
    	temperature.get(1).setCurrentTileIndex(temperatureInCelcium/10);
    	temperature.get(2).setCurrentTileIndex(temperatureInCelcium%10);
    }
}
