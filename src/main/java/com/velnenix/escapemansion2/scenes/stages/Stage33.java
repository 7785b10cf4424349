/*
 * Sets up a room with a table of ten hidden touch buttons, a glow sprite for each one and a closed
 * book that opens into an overlay, then checks button presses against a digit code. The buttons
 * and glows lists are filled in the same order, so index i links a button to its glow and to the
 * digit i it enters. onAreaTouched opens the book or records a press. onSceneTouchEvent closes the
 * open book on the next touch down. passLevel runs once the typed digits equal key. While the book
 * is open the buttons ignore touches.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage33 extends TopRoom {

/**
 * Button i appends the digit i to keyStack, so button 0, the single one lowest on the panel,
 * enters 0, and the three rows of three above it enter 1 to 9.
 */
private ArrayList<UnseenButton> buttons;
	
	private StageSprite book;
	
	private ArrayList<StageSprite> glows;
	
	private StageSprite openedBook;
	
	private StageSprite panel;
	
	/**
	 * True while the book overlay is shown; it blocks button presses and makes the next scene
	 * touch down close the overlay.
	 */
	private  boolean isBookOpened = false;
	
	/**
	 * Digit code compared with keyStack; each digit is a button index.
	 */
	private  String key = "17308";
	
	/**
	 * Digits entered so far; kept only while it is a prefix of key.
	 */
	private  String keyStack = "";

	public Stage33(GameScene scene) {
		super(scene);
		
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
		
	}

	@Override
	protected void initRoom() {
		
		stageName = "33";
		
		initSides(135, 120, 256, 512);
		
		panel = new StageSprite(107, 124, 271, 362, getSkin("stage"+stageName+"/table-with-buttons.png", 512, 512), getDepth());
		attachChild(panel);
		
		book = new StageSprite(277, 408, 170, 127, getSkin("stage"+stageName+"/closed-book.png", 256, 128), getDepth());
		attachAndRegisterTouch(book);
		
		openedBook = new StageSprite(41, 117, 390, 315, getSkin("stage"+stageName+"/book.png", 512, 512), getDepth());
		// The opened book starts hidden and is only shown by touching the closed book.
		attachAndRegisterTouch(openedBook);
		openedBook.setVisible(false);
		
		// Each glow is placed roughly centred on the button with the same index, and every glow
		// after the first gets its own deepCopy of the region.
		TextureRegion glowTexture = getSkin("stage"+stageName+"/button-backlight.png", 128, 128);
		glows = new ArrayList<StageSprite>();
		glows.add(new StageSprite(189, 363, 103,101, glowTexture, getDepth()));
		glows.add(new StageSprite(122, 157, 103,101, glowTexture.deepCopy(), getDepth()));
		glows.add(new StageSprite(189, 157, 103,101, glowTexture.deepCopy(), getDepth()));
		glows.add(new StageSprite(255, 157, 103,101, glowTexture.deepCopy(), getDepth()));
		glows.add(new StageSprite(122, 224, 103,101, glowTexture.deepCopy(), getDepth()));
		glows.add(new StageSprite(189, 224, 103,101, glowTexture.deepCopy(), getDepth()));
		glows.add(new StageSprite(255, 224, 103,101, glowTexture.deepCopy(), getDepth()));
		glows.add(new StageSprite(122, 294, 103,101, glowTexture.deepCopy(), getDepth()));
		glows.add(new StageSprite(189, 294, 103,101, glowTexture.deepCopy(), getDepth()));
		glows.add(new StageSprite(255, 294, 103,101, glowTexture.deepCopy(), getDepth()));
		for(StageSprite glow : glows){
			attachChild(glow);
			glow.setVisible(false);
		}
		
		buttons = new ArrayList<UnseenButton>();
		buttons.add(new UnseenButton(207, 381, 61, 61, getDepth()));
		
		buttons.add(new UnseenButton(141, 176, 61, 61, getDepth()));
		buttons.add(new UnseenButton(207, 176, 61, 61, getDepth()));
		buttons.add(new UnseenButton(273, 176, 61, 61, getDepth()));
		buttons.add(new UnseenButton(141, 243, 61, 61, getDepth()));
		buttons.add(new UnseenButton(207, 243, 61, 61, getDepth()));
		buttons.add(new UnseenButton(273, 243, 61, 61, getDepth()));
		buttons.add(new UnseenButton(141, 312, 61, 61, getDepth()));
		buttons.add(new UnseenButton(207, 312, 61, 61, getDepth()));
		buttons.add(new UnseenButton(273, 312, 61, 61, getDepth()));

		for(UnseenButton button : buttons){
			attachAndRegisterTouch(button);
		}
		
		
		
		super.initRoom();
	}
	
	@Override
	protected void showRoom() {
		super.showRoom();
		
	}
	
	@Override
	public void onEnterFrame(){
		super.onEnterFrame();
		
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent event, Scene.ITouchArea area, float arg2,
			float arg3) {
		try{
			// Touches are ignored while a dialog is up, and the base room gets the first chance to
			// handle the touch.
			if(mainScene.isDialogShowed()){
				return false;
			}
			
			if(super.onAreaTouched(event, area, arg2, arg3)) return true;
			
			if(event.isActionDown()){
				// Opening the book consumes the touch; touching the closed book again while it is
				// open does nothing here.
				if(book.equals(area) && !isBookOpened){
					SoundsEnum.MENU_CLICK.play();
					openedBook.setVisible(true);
					isBookOpened = true;
					return true;
				}
				for(int i =0; i<buttons.size(); i++){
					UnseenButton button = buttons.get(i);
					if(button.equals(area) && !isBookOpened){
						SoundsEnum.CLICK.play();
						// The pressed button's glow is made visible and then passed to hide.
						glows.get(i).setVisible(true);
						glows.get(i).hide();
						// For example, pressing button 7 after 1 gives "17", which is still a
						// prefix of key, so the entry is kept.
						keyStack+=i;
						if(key.startsWith(keyStack)){
							//if entered whole key correctly
							if(key.equals(keyStack)){
								passLevel();
							}
						}else{
							// A press that breaks the prefix clears the whole entry, including
							// that press: after "1", pressing 3 gives "13", which is dropped, so
							// the next press starts from empty.
							keyStack = "";
						}
						return true;
					}
				}
			}
		}catch(Exception e){}
		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try{
			if(pSceneTouchEvent.isActionDown()){
				// Any touch down while the book is open closes it and consumes the event, so base
				// scene handling is skipped for that touch.
				if(isBookOpened){
					SoundsEnum.POP_UP_CLOSE.play();
					openedBook.setVisible(false);
					isBookOpened = false;
					return true;
				}
			}
		}catch(Exception e){}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel(){
		// Opens the doors and hides the button panel.
		openDoors();
		panel.hide();
	}
}
