/*
 * Runs a path puzzle over nine floating pumpkins. While the candle is selected, each tapped
 * pumpkin lights up, pulses briefly, and gets a line drawn to it from the previously lit pumpkin.
 * The path is kept as a digit string in input and begins at pumpkin 6, which is lit from the
 * start. After five taps the six-digit path is compared with code1 and code2. A match passes the
 * level; any other path relights only pumpkin 6 and removes the lines through reset. MoveTo reads
 * the last digit of input, so it must run before the new index is appended.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.util.Log;

import com.velnenix.escapemansion2.objects.FloatingMovement;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Iterator;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.ease.EaseQuintIn;

public class Stage1009 extends TopRoom {

	private String input;
	/**
	 * Both accepted paths start at pumpkin 6, and code2 is code1 reversed, so the same route drawn
	 * in either direction wins.
	 */
	private String code1 = "618356";
	private String code2 = "653816";
	
	private StageSprite candle;


	
	private ArrayList<StageObject> pumpkins;
	private ArrayList<Line> lines;
	private float lineWidth = 10;
	/**
	 * Index of the pumpkin lit from the start; it is also the first digit of every path.
	 */
	private int lightedPumpkin = 6;

	public Stage1009(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
		// The path starts as "6", so that character already counts toward the six needed.
		input = Integer.toString(lightedPumpkin);

	}
	
	protected void initRoom(){
		//creation of elements
		stageName = "1009";

		initSides(141, 160, 512, 512, true);

		
		lines = new ArrayList<Line>();
		StageObject pumpkin;
		pumpkins = new ArrayList<StageObject>();
		// The index used in path digits is the list position, marked by the trailing numbers, not
		// the number in the file name.
		pumpkins.add(new StageObject(16,  60, getTiledSkin(new StringBuilder("stage"+stageName+"/pumpkin7.png").toString(),  512, 256, 2, 1), 0,this.getDepth())); //0
		pumpkins.add(new StageObject(169, 38, getTiledSkin(new StringBuilder("stage"+stageName+"/pumpkin8.png").toString(),  512, 256, 2, 1), 0,this.getDepth())); //1
		pumpkins.add(new StageObject(322, 34, getTiledSkin(new StringBuilder("stage"+stageName+"/pumpkin9.png").toString(),  512, 256, 2, 1), 0,this.getDepth())); //2
		pumpkins.add(new StageObject(17,  210,getTiledSkin(new StringBuilder("stage"+stageName+"/pumpkin4.png").toString(),  512, 256, 2, 1), 0,this.getDepth())); //3
		pumpkins.add(new StageObject(164, 205,getTiledSkin(new StringBuilder("stage"+stageName+"/pumpkin5.png").toString(),  512, 256, 2, 1), 0,this.getDepth())); //4
		pumpkins.add(new StageObject(315, 187,getTiledSkin(new StringBuilder("stage"+stageName+"/pumpkin6.png").toString(),  512, 256, 2, 1), 0,this.getDepth())); //5
		pumpkins.add(new StageObject(11,  350,getTiledSkin(new StringBuilder("stage"+stageName+"/pumpkin1.png").toString(),  512, 256, 2, 1), 0,this.getDepth())); //6
		pumpkins.add(new StageObject(160, 378,getTiledSkin(new StringBuilder("stage"+stageName+"/pumpkin2.png").toString(),  512, 128, 2, 1), 0,this.getDepth())); //7
		pumpkins.add(new StageObject(321, 371,getTiledSkin(new StringBuilder("stage"+stageName+"/pumpkin3.png").toString(),  512, 256, 2, 1), 0,this.getDepth())); //8
	
		for (Iterator<StageObject> iterator = pumpkins.iterator(); iterator.hasNext();) {
			pumpkin = iterator.next();
			attachAndRegisterTouch(pumpkin);
		}
		// Tile 1 is the lit frame and tile 0 the unlit one, the same tiles set when a pumpkin is
		// burned or reset.
		pumpkins.get(6).setCurrentTileIndex(1);
		
		
		candle = new StageSprite(110,  464, getSkin(new StringBuilder("stage"+stageName+"/candlestick.png").toString(), 128, 128), this.getDepth());
		attachAndRegisterTouch(candle);
		
		FloatingMovement floatingMovement = new FloatingMovement();
		
		
		for (Iterator<StageObject> iterator = pumpkins.iterator(); iterator.hasNext();) {
			pumpkin = iterator.next();
			floatingMovement.startFloatingMovement(pumpkin);
		}
		
		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		try {
			if(mainScene.isDialogShowed()) return false;

			if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)){
				return true;
			}
			
			if (pSceneTouchEvent.isActionDown()) {
				StageObject pumpkin;
			

//				taking candle
				if (candle.equals(pTouchArea)) {
					// Taking the candle puts it in the inventory; pumpkins react only while it is
					// the selected item.
					addItem(candle);
					return true;
				}
				else {
					// burn pumpkins
					for (Iterator<StageObject> iterator = pumpkins.iterator(); iterator.hasNext();) {
						pumpkin = iterator.next();
						// A tap on a pumpkin without the candle selected passes through the loop,
						// and the method returns false.
						if (pumpkin.equals(pTouchArea) 
								&& isSelectedItem(candle)) {
							SoundsEnum.CLICK.play();

							pumpkin.setCurrentTileIndex(1);
							selectItem(pumpkin);
							MoveTo(pumpkin);//draw line
							// Indexes 0..8 are single digits, so each tap adds exactly one
							// character; for example "6" then pumpkin 1 gives "61". Tapping the
							// same or an already lit pumpkin still counts.
							input = input + (pumpkins.indexOf(pumpkin));

							// Checked only when six digits exist, which is five taps after a fresh
							// start or reset.
							if (input.length() == code1.length()) {
								if(input.equals(code1) || input.equals(code2))
								{
									passLevel();
									removeSelectedItem();

								}
								else
								{
									reset();
								}

							}
							return true;
						}
					}				
				}

				
			}
		} catch (Exception e) {}
		return false;
	}
	
	/**
	 * Draws a segment between the centers of the last pumpkin in input and the tapped one, for
	 * example from 6 to 1 on the first tap. Width is scaled by StagePosition.applyH. The line is
	 * attached to mainScene and kept in lines so reset and passLevel can reach it.
	 */
	private void MoveTo(StageObject pumpkin){
		StageObject pumpkinFrom; 
		StageObject mpumpkinTo;
		int indexFrom;
		int indexTo;
		float xFrom;
		float yFrom;
		float xTo;
		float yTo;
		Line line;

		indexFrom = Integer.parseInt(input.substring(input.length() - 1));
		indexTo = (pumpkins.indexOf(pumpkin));
		pumpkinFrom = pumpkins.get(indexFrom);
		mpumpkinTo = pumpkins.get(indexTo);
		xFrom = (pumpkinFrom.getX() + pumpkinFrom.getWidth()/2);
		yFrom = (pumpkinFrom.getY() + pumpkinFrom.getHeight()/2);
		xTo = (mpumpkinTo.getX() + mpumpkinTo.getWidth()/2);
		yTo = (mpumpkinTo.getY() + mpumpkinTo.getHeight()/2);

		line = new Line(xFrom, yFrom, xTo, yTo, StagePosition.applyH(lineWidth));
		line.setColor(193/255.0f, 179/255.0f, 124/255.0f);
		line.setZIndex(0);
		mainScene.attachChild(line);
		// Reorders the scene's children by z index after the line is added at index 0.
		mainScene.sortChildren();
		lines.add(line);
	}
	/**
	 * Every pumpkin except pumpkin 6 goes back to tile 0, and the path restarts at "6".
	 */
	private void reset() {
		input = Integer.toString(lightedPumpkin);
		for (StageObject pumpkin : pumpkins) {
			if( pumpkins.indexOf(pumpkin) != lightedPumpkin )
				pumpkin.setCurrentTileIndex(0);
		}
		// Detaching runs on the engine's update thread, and lines is cleared in the same runnable
		// so the list and the scene change together.
		Constants.defaultEngine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				for (Line line : lines) {
					Log.i("tag", "detachLine");
					mainScene.detachChild(line);
				}
				lines.clear();						
			}
		});
		
	}// Reset
	
	/**
	 * Short pulse: scales to 0.95 and back to 1 in two 0.1-second steps.
	 */
	private void selectItem(Entity sprite) {
		sprite.registerEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(0.1f, 1f, 0.95f, EaseQuintIn.getInstance()),
				new ScaleModifier(0.1f, 0.95f, 1f, EaseQuintIn.getInstance())));
	}
	
	@Override
	public void passLevel() {
		super.passLevel();
		//	hide pumpkins
		for (Iterator<StageObject> iterator = pumpkins.iterator(); iterator.hasNext();) {
			StageObject pumpkin = iterator.next();
			pumpkin.hide();
		}
		//	hide lines
		for (Iterator<Line> iterator = lines.iterator(); iterator.hasNext();) {
			Line line = iterator.next();
			line.setVisible(false);
		}
	}
	
}
