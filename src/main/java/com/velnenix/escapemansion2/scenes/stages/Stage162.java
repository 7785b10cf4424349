/*
 * Builds a code-lock room with six tappable digit tiles that start at frame 0. Each tap steps a
 * tile forward, then compares all six frames with a fixed code. The level passes and the wire is
 * hidden once every tile matches. Two more digit tiles, showing frames 2 and 3, are attached for
 * display only and take no touches.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage162 extends TopRoom {
	private ArrayList<StageObject> digits;
	private StageSprite wire;
	/**
	 * Digits cycle through frames 0 to 12 of the 4x4 tiled texture, so only 13 of its 16 tiles are
	 * used.
	 */
	private int numberOfFrames = 13;

	/**
	 * Target frame for each entry of digits by index: the left column top to bottom, then the
	 * right column.
	 */
	private int[] code = new int[]{7,5,10,11,12,8};

	public Stage162(GameScene baseScene) {
		super(baseScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	// creates the environment of the stage
	// and shows all the objects on it
	protected void initRoom() {
		stageName = "162";
		initSides(159,106, 512, 512);

		TiledTextureRegion digitsTexture = getTiledSkin("stage" + stageName + "/digits.png", 512, 512, 4, 4);
		// Display-only digits showing frames 2 and 3; they are attached but not registered for
		// touches.
		attachChild( new StageObject(14,124,95,77,digitsTexture,2,  getDepth()));
		attachChild( new StageObject(330,116,95,77,digitsTexture.deepCopy(),3,  getDepth()));

		digits = new ArrayList<StageObject>();
		digits.add(new StageObject(17,210,95,77,digitsTexture.deepCopy(),0,  getDepth()));
		digits.add(new StageObject(21,298,95,77,digitsTexture.deepCopy(),0,  getDepth()));
		digits.add(new StageObject(25,383,95,77,digitsTexture.deepCopy(),0,  getDepth()));

		digits.add(new StageObject(330,205,95,77,digitsTexture.deepCopy(),0,  getDepth()));
		digits.add(new StageObject(337,292,95,77,digitsTexture.deepCopy(),0,  getDepth()));
		digits.add(new StageObject(336,382,95,77,digitsTexture.deepCopy(),0,  getDepth()));


		for (StageObject digit : digits)
			attachAndRegisterTouch(digit);


		wire = new StageSprite(133,139,202,315,getSkin("stage" + stageName + "/wire.png", 256, 512), getDepth());
		attachChild(wire);
		super.initRoom();
	}

	// handles all the touches of the scene
	// returns true if the touch was handled
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try{
			if (mainScene.isDialogShowed() == true)
				return false;
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY) == true)
				return true;

			if (pSceneTouchEvent.isActionDown()){
				for (StageObject digit : digits){
					if (digit.equals(pTouchArea)){
						//Пробуем воспроизвести звук
						SoundsEnum.CLICK.play();
						int currentId = digit.getCurrentTileIndex();
						// Steps the frame with wraparound, e.g. 11 becomes 12 and 12 becomes 0.
						if (currentId < numberOfFrames -1)
							currentId ++;
						else
							currentId = 0;
						digit.setCurrentTileIndex(currentId);
						
						checkWin();
					}
				}
			}

		}catch(Exception e){}

		return false;
	}

	private void checkWin() {
		boolean isWon = true;
		for (int i = 0 ; i < digits.size(); i++){
			// Stops at the first digit whose frame differs from its code entry, so the level
			// passes only when all six match.
			if (digits.get(i).getCurrentTileIndex() != code[i]){
				isWon = false;
				break;
			}
		}
		if (isWon == true)
			passLevel();
		
	}

	//hides the wire
	//passes the level
	public void passLevel(){
		wire.hide();
		super.passLevel();
	}

}
