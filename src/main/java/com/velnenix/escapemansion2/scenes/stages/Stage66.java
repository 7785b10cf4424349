/*
 * A room with six arrows that each turn 90 degrees clockwise per tap. After every tap, each
 * arrow's rotation is compared with its code entry, and the doors open once all six match.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage66 extends TopRoom {
	private ArrayList<StageSprite> arrows;
	/**
	 * Target rotations in degrees, one per arrow in list order. Since arrows start at 270 and step
	 * by 90, only 0, 90, 180 and 270 can be reached.
	 */
	private int[] code = new int[]{0, 270, 180, 270, 0, 90};

	public Stage66(GameScene scene) {
		super(scene);
	}

	@Override
	protected void initRoom() {
		stageName = "66";
		initSides(150, 133, 256, 512);
		TextureRegion arrow = getSkin("stage" + stageName + "/arrow.png", 64, 64);
		arrows = new ArrayList<StageSprite>();
		// Each arrow gets its own copy of the one loaded texture region.
		arrows.add(new StageSprite(18, 535, 57,32, arrow.deepCopy(), getDepth()));
		arrows.add(new StageSprite(94, 530, 57,32, arrow.deepCopy(), getDepth()));
		arrows.add(new StageSprite(173, 527, 57,32, arrow.deepCopy(), getDepth()));
		arrows.add(new StageSprite(251, 526, 57,32, arrow.deepCopy(), getDepth()));
		arrows.add(new StageSprite(326, 524, 57,32, arrow.deepCopy(), getDepth()));
		arrows.add(new StageSprite(404, 528, 57,32, arrow.deepCopy(), getDepth()));

		for(StageSprite st: arrows){
			attachAndRegisterTouch(st);
			// Every arrow starts at 270, so the first arrow needs one tap (270 + 90 = 360, which
			// wraps to 0) to reach its target of 0.
			st.setRotation(270);
		}


		super.initRoom();
	}

	@Override
	public void onEnterFrame() {

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}

			if (pSceneTouchEvent.isActionDown()) {
				for(StageSprite sprite: arrows){
					if(sprite.equals(pTouchArea)){
						SoundsEnum.CLICK.play();
						// Wrapping 360 back to 0 keeps rotations in the range 0..270, so the exact
						// float comparison against code can match.
						float angle = sprite.getRotation()+90;
						if(angle >= 360){
							angle = angle-360;
						}
						sprite.setRotation(angle);

						boolean ok = true;
						// The loop stops at the first arrow that is off target.
						for(int i = 0; i < arrows.size(); i++){
							if(arrows.get(i).getRotation() != code[i]){
								ok = false;
								break;
							}
						}
						if(ok){
							openDoors();
						}
						return true;
					}
				}


			}
		} catch (Exception ignored) {

		}
		return false;
	}

	@Override
	public void passLevel() {
		super.passLevel();

	}
}
