/*
 * Builds a keypad of twenty hidden buttons in four rows of five, each tagged with a letter from a
 * to t, plus one glow sprite per button, and checks the order of presses against a letter
 * sequence. initRoom creates the buttons first because each glow's position is computed from its
 * button's coordinates. onAreaTouched lights the pressed button's glow and extends keyStack. A
 * wrong letter clears the entry and all glows, and a complete match calls passLevel, which hides
 * the glows and the display and opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage34 extends TopRoom {

	private ArrayList<UnseenButton> buttons;
	private ArrayList<StageSprite> glows;
	
	private StageSprite display;
	
	/**
	 * Each letter from a to t appears once, so every button is pressed exactly once, in the order
	 * given.
	 */
	private  String key = "edijfhcabgqpkolnmrts";
	
	/**
	 * Letters pressed so far; reset to empty whenever it stops being a prefix of key.
	 */
	private  String keyStack = "";
	
	
	public Stage34(GameScene scene) {
		super(scene);
		
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
		
	}

	@Override
	protected void initRoom() {
		
		stageName = "34";
		
		initSides(139, 181, 256, 512);
		
		display = new StageSprite(0, 101, 480, 383, getSkin("stage"+stageName+"/display.png", 512, 512), getDepth());
		attachChild(display);
		
		buttons = new ArrayList<UnseenButton>();
		//0
		buttons.add(new UnseenButton(61, 151, 70, 68, getDepth()));
		buttons.add(new UnseenButton(134, 151, 70, 68, getDepth()));
		buttons.add(new UnseenButton(207, 151, 70, 68, getDepth()));
		buttons.add(new UnseenButton(280, 151, 70, 68, getDepth()));
		buttons.add(new UnseenButton(353, 151, 70, 68, getDepth()));
		//5
		buttons.add(new UnseenButton(61, 222, 70, 68, getDepth()));
		buttons.add(new UnseenButton(134, 222, 70, 68, getDepth()));
		buttons.add(new UnseenButton(207, 222, 70, 68, getDepth()));
		buttons.add(new UnseenButton(280, 222, 70, 68, getDepth()));
		buttons.add(new UnseenButton(353, 222, 70, 68, getDepth()));
		//10
		buttons.add(new UnseenButton(61, 293, 70, 68, getDepth()));
		buttons.add(new UnseenButton(134, 293, 70, 68, getDepth()));
		buttons.add(new UnseenButton(207, 293, 70, 68, getDepth()));
		buttons.add(new UnseenButton(280, 293, 70, 68, getDepth()));
		buttons.add(new UnseenButton(353, 293, 70, 68, getDepth()));
		//15
		buttons.add(new UnseenButton(61, 364, 70, 68, getDepth()));
		buttons.add(new UnseenButton(134, 364, 70, 68, getDepth()));
		buttons.add(new UnseenButton(207, 364, 70, 68, getDepth()));
		buttons.add(new UnseenButton(280, 364, 70, 68, getDepth()));
		buttons.add(new UnseenButton(353, 364, 70, 68, getDepth()));
		//20
		for(int i =0; i<buttons.size(); i++){
			UnseenButton button = buttons.get(i);
			attachAndRegisterTouch(button);
			// Button i holds the letter 'a'+i: index 0 is a, index 5 (the first of the second row)
			// is f, and index 19 is t.
			button.setData(String.valueOf((char)('a'+i)));
		}
		
		
		TextureRegion glowTexture = getSkin("stage"+stageName+"/glow.png", 128, 128);
		glows = new ArrayList<StageSprite>();
		// One glow per button, in the same order, shifted up and left from the button's corner by
		// 14 passed through StagePosition.applyH and applyV, and attached hidden.
		for(int i=0; i<buttons.size(); i++){
			glows.add(new StageSprite(0, 0, 97, 94, glowTexture.deepCopy(), getDepth()));
			glows.get(glows.size()-1).setPosition(buttons.get(i).getX()-StagePosition.applyH(14), buttons.get(i).getY()-StagePosition.applyV(14));
			attachChild(glows.get(glows.size()-1));
			glows.get(glows.size()-1).setVisible(false);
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
			if(mainScene.isDialogShowed()){
				return false;
			}
			
			if(super.onAreaTouched(event, area, arg2, arg3)) return true;
			
			// isLevelComplete, kept by the base room, stops further presses after the code is
			// solved.
			if(event.isActionDown() && !isLevelComplete){
				for(int i =0; i<buttons.size(); i++){
					if(buttons.get(i).equals(area)){
						SoundsEnum.CLICK.play();
						glows.get(i).setVisible(true);
						// For example, with keyStack "ed", pressing index 8 (letter i) gives
						// "edi", which is still a prefix, so its glow stays lit.
						keyStack+=buttons.get(i).getData();
						// On a wrong letter the entry and every glow are cleared, including the
						// glow just lit, so the match check below cannot pass for that press.
						if(!key.startsWith(keyStack)){
							keyStack = "";
							for(StageSprite sprite : glows){
								sprite.setVisible(false);
							}
						}
						if(key.equals(keyStack)){
							passLevel();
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
			if(pSceneTouchEvent.isActionUp()){
			}
		}catch(Exception e){}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel(){
		// Glows are hidden along with the display before the doors open.
		for(StageSprite sprite : glows){
			sprite.hide();
		}
		display.hide();
		openDoors();
	}
}
