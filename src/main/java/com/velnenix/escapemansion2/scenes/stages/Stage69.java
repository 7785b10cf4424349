/*
 * Runs a grid puzzle on a desk carrying 25 sectors in five rows of five. Tapping a sector toggles
 * it between marked (visible) and unmarked. The level passes when every sector's visibility equals
 * its entry in code. Once solved, the desk slides up out of view and the dark overlay behind it
 * fades away.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.opengl.GLES20;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage69 extends TopRoom {
	private StageSprite desk;
	private Rectangle rectangle;

	private ArrayList<StageSprite> sectors;
	
	/**
	 * Row-major target pattern, one entry per sector: index i*5+j is row i, column j, and a value
	 * above zero means that sector must be marked.
	 */
	private int[] code = {1,0,1,1,0,1,1,0,0,1,0,0,1,1,0,1,0,0,0,1,0,0,1,1,0};
	private float animationSpeed = 1.0f;
	
	public Stage69(GameScene mainScene) {
		super(mainScene);
	}

	@Override
	protected void initRoom() {
		stageName = "69";

		initSides(189, 208, 256, 512);

		// Overlay covering the full 480 by 800 layout at 75% black, dimming the room behind the
		// desk until passLevel fades it.
		rectangle = new Rectangle(0, 0, StagePosition.applyH(480), StagePosition.applyV(800));
		rectangle.setZIndex(getDepth());
		rectangle.setColor(0, 0, 0);
		rectangle.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		rectangle.setAlpha(0.75f);
		attachChild(rectangle);
		
		desk = new StageSprite(3, -147, 474, 727, getSkin("stage" + stageName + "/desk.png", 512, 1024), getDepth());
		attachChild(desk);

		TextureRegion sector = getSkin("stage" + stageName + "/marked_sector.png", 128, 128);
		sectors = new ArrayList<StageSprite>();
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				// Positions are relative to the desk and 86 units apart; sector 17 (row 3, column
				// 2) sits at x 193, y 533.
				sectors.add(new StageSprite(j * 86 + 21, i * 86 + 275, 86, 86, sector.deepCopy(), getDepth()));
			}
		}
		for (StageSprite sprite : sectors) {
			desk.attachChild(sprite);
			registerTouchArea(sprite);
			sprite.setVisible(false);
		}
		// sector 17 starts marked
		sectors.get(17).setVisible(true);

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

				for (StageSprite pSector : sectors) {
					if (pSector.equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						pSector.setVisible(!pSector.isVisible());
						
						// Every toggle rechecks the whole grid and stops at the first mismatch;
						// sector 17 starts marked while code[17] is 0, so it must be cleared
						// before the grid can match.
						boolean isSolved = true;
						for (int i = 0; i < sectors.size(); i++) {
							boolean sectorValue = sectors.get(i).isVisible() ? true : false;
							if (sectorValue != (code[i] > 0)) {
								isSolved = false;
								break;
							}
						}
						if (isSolved) {
							passLevel();
						}
						
						return true;
					}
				}				
				
			}
		} catch (Exception e) {}
		return false;
	}

	@Override
	public void passLevel() {
		super.passLevel();
		// Both animations last animationSpeed seconds; the desk moves to -727, its own height, so
		// its bottom edge ends at the top of the layout.
		desk.registerEntityModifier(new MoveYModifier(animationSpeed, desk.getY(), StagePosition.applyV(-727)));
		rectangle.registerEntityModifier(new AlphaModifier(animationSpeed, rectangle.getAlpha(), 0));
	}

	
}
