/*
 * Runs a room with two locks: taps on a bush and then a rock are recorded as tool letters until a
 * set sequence appears, and five digit dials must show a target combination. Tapping a tool that
 * is not yet in the inventory adds it there, and the inventory tool currently selected decides
 * which letter a tap on the bush or rock appends to clickedData. The bush accepts letters only
 * while it is visible, and the rock only while it is visible and the bush is hidden, so the bush
 * sequence must be finished first. The dials do not depend on either lock; passLevel runs as soon
 * as every dial shows its target tile.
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

public class Stage114 extends TopRoom {

	private StageSprite scissors;
	private StageSprite kirka;
	private StageSprite brush;
	private ArrayList<StageObject> digits;
	/**
	 * Running history of tool letters (K, S or B), shared by the bush and the rock.
	 */
	private String clickedData;
	private StageSprite rock;
	private StageSprite bush;
	/**
	 * Bush sequence; it is tested only when a K is appended, which is its last letter.
	 */
	private String code1;
	/**
	 * Rock sequence; it is tested only when a B is appended, which is its last letter.
	 */
	private String code2;
    /**
     * Target tile index for each dial, in the same order as digits.
     */
    private int code[] = {4,7,8,9,2};

	public Stage114(GameScene gs) {
		super(gs);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "114";
		initSides(80,158,256, 512);

		// Reset in initRoom so each build of the room starts with an empty letter history.
		clickedData = "";
		code1="SSSBSKK";
		code2="BKBKSBB";
		
		scissors = new StageSprite(339, 394, 92, 39, getSkin("stage"
				+ stageName + "/pliers.png", 128, 64), getDepth());
		kirka = new StageSprite(324, 205, 96, 112, getSkin("stage"+ stageName + "/kirka.png", 128, 128), getDepth());
		brush = new StageSprite(334, 103, 83, 56, getSkin("stage"
				+ stageName + "/brush.png", 128, 64), getDepth());
		rock = new StageSprite(0, 447, 212, 153, getSkin("stage"+ stageName + "/rock.jpg", 256, 256), getDepth());
		bush = new StageSprite(2, 436, 197, 140, getSkin("stage"
				+ stageName + "/bush.png", 256, 256), getDepth());

		attachAndRegisterTouch(scissors);
		attachAndRegisterTouch(kirka);
		attachAndRegisterTouch(brush);
		attachAndRegisterTouch(bush);
		attachAndRegisterTouch(rock);

		// Tiled region of 5 columns by 2 rows, giving tile indices 0 to 9; each dial starts on
		// tile 0.
		final TiledTextureRegion digitsTexture = getTiledSkin("stage" + stageName
				+ "/digits.png", 128, 64, 5, 2);

		digits = new ArrayList<StageObject>();

		digits.add(new StageObject(151, 20, 20, 28, digitsTexture, 0, getDepth()));
		digits.add(new StageObject(196, 20, 20, 28, digitsTexture
				.deepCopy(), 0, getDepth()));
		digits.add(new StageObject(241, 20, 20, 28, digitsTexture
				.deepCopy(), 0, getDepth()));
		digits.add(new StageObject(286, 20, 20, 28, digitsTexture
				.deepCopy(), 0, getDepth()));
		digits.add(new StageObject(332, 20, 20, 28, digitsTexture
				.deepCopy(), 0, getDepth()));

		for (StageObject digit : digits) {
			attachAndRegisterTouch(digit);
		}

		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea,
			float touchX, float touchY) {
       try{
		if(mainScene.isDialogShowed())
		{
                 return false;
		}
		if (super.onAreaTouched(touchEvent, touchArea, touchX, touchY))
			return true;
		if (touchEvent.isActionDown()){
			// A tool is picked up only on its first tap; once it is in the inventory, its tap
			// falls through every branch and returns false.
			if (scissors.equals(touchArea)&&!isInventoryItem(scissors)) {
				addItem(scissors);
				return true;
			}else  if (kirka.equals(touchArea)&&!isInventoryItem(kirka)) {
				addItem(kirka);
				return true;
		     }else  if (brush.equals(touchArea)&&!isInventoryItem(brush)) {
				addItem(brush);
				return true;
			}else if(bush.equals(touchArea)&&bush.isVisible()&&isSelectedItem(kirka)){
                 clickedData = clickedData + "K";
                 // contains searches the whole history, so stray letters before the sequence do no
                 // harm: "SBSSSBSKK" ends with "SSSBSKK" and clears the bush.
                 if(clickedData.contains(code1))
                 {
                	 // Emptying the history here means the rock sequence must be entered from
                	 // scratch after the bush is gone.
                	 clickedData = "";
                      bush.setVisible(false);
                      SoundsEnum.playSound(SoundsEnum.SUCCESS);
                 }
                 else
                 {
                      SoundsEnum.playSound(SoundsEnum.CLICK);
                 }
                 return true;					
			}else if(bush.equals(touchArea)&&bush.isVisible()&&isSelectedItem(scissors)){
                clickedData = clickedData + "S";	
                SoundsEnum.playSound(SoundsEnum.CLICK);
                return true;	
           	}else if(bush.equals(touchArea)&&bush.isVisible()&&isSelectedItem(brush)){
                 clickedData = clickedData + "B";	
                 SoundsEnum.playSound(SoundsEnum.CLICK);
                 return true;					
            }else if(rock.equals(touchArea)&&!bush.isVisible()&&isSelectedItem(scissors)&&rock.isVisible()){
                clickedData = clickedData + "S";	
                SoundsEnum.playSound(SoundsEnum.CLICK);
                return true;	
          	}else if(rock.equals(touchArea)&&!bush.isVisible()&&isSelectedItem(kirka)&&rock.isVisible()){
               clickedData = clickedData + "K";	
               SoundsEnum.playSound(SoundsEnum.CLICK);
               return true;	
         	}else if(rock.equals(touchArea)&&!bush.isVisible()&&isSelectedItem(brush)&&rock.isVisible()){
             clickedData = clickedData + "B";	
             // Unlike the bush branch, clickedData is not cleared when the rock hides.
             if(clickedData.contains(code2))
             {
                  rock.setVisible(false);
                  SoundsEnum.playSound(SoundsEnum.SUCCESS);
             }
             else
             {
                  SoundsEnum.playSound(SoundsEnum.CLICK);
             }
             return true;	
          } else {
				for (StageObject digit : digits) {
					if (digit.equals(touchArea)) {
						SoundsEnum.CLICK.play();
						digit.nextTile();
                        boolean isGameOver = true;
						// After every dial tap all five indices are compared in order, and the
						// loop stops at the first mismatch; only 4, 7, 8, 9, 2 in order passes the
						// level.
						for(int i = 0; i < digits.size(); i++)
                        {
                            if(digits.get(i).getCurrentTileIndex()!=code[i])
                            {
                            	isGameOver = false;
                            	break;
                            }
                                    
                        }
						if(isGameOver)
						{
							passLevel();
						}
						return true;
					}
				}
			}
		}}catch(Exception e)
		{
			
		}
		return false;
	}

	@Override
	public void passLevel() {
		super.passLevel();
	}

}
