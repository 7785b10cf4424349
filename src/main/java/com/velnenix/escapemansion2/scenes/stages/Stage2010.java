/*
 * Runs a 5 by 5 grid puzzle of digit tiles that are drawn fully transparent. Tapping a tile
 * flashes it and appends its "row.col|" tag to a running string, and the level passes once that
 * string contains the code. Completing the level sets a flag that blocks further tile taps.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.lang.reflect.Array;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage2010 extends TopRoom {

	private String input = "";
	/**
	 * Zero-based row.col tags of five cells in tap order: (1,1), (2,1), (3,1), (3,2), (4,2).
	 */
	private String code = "1.1|2.1|3.1|3.2|4.2";
	private StageSprite[][] buttons;
	private boolean levelComplete;

	public Stage2010(GameScene mainScene) {

		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "2010";

		initSides(181, 140, 512, 512, true);

		// Digit shown on each cell, 1 to 9; digit d uses texture d-1, loaded from "d.png".
		int[][] digits = {{1, 2, 3, 3, 7},
 						  {6, 5, 8, 2, 1},
						  {9, 7, 4, 7, 1},
						  {7, 7, 1, 1, 7},
						  {2, 8, 3, 2, 9},
						};

		TextureRegion[] digitTextures = new TextureRegion[9];

		for (int i = 0; i < digitTextures.length; i++) {
			digitTextures[i] = getSkin("stage" + stageName + "/digits/"
					+ (i + 1) + ".png");
		}

		PointF startPos = new PointF(201f, 175f);
		// Cell pitch: cell [i][j] sits at (201 + j*50.1, 175 + i*50.7), so [2][3] is at (351.3,
		// 276.4).
		PointF cell = new PointF(50.1f, 50.7f);

		int[] dimensions = { digits.length, digits[0].length };
		buttons = (StageSprite[][]) Array.newInstance(StageSprite.class,
				dimensions);

		for (int i = 0; i < digits.length; i++) {
			for (int j = 0; j < digits[0].length; j++) {
				buttons[i][j] = new StageSprite(startPos.x + j * cell.x,
						startPos.y + i * cell.y,
						digitTextures[digits[i][j] - 1], getDepth());
				// Alpha 0 hides the tile's image, but isVisible stays true, so the check in
				// onAreaTouched still lets it be tapped.
				buttons[i][j].setAlpha(0);
				// The trailing "|" keeps each tag delimited in the joined input string.
				buttons[i][j].setExtraData(i + "." + j + "|");
				this.attachAndRegisterTouch(buttons[i][j]);
			}
		}

		super.initRoom();
	}

	@Override
	public void onEnterFrame() {

		super.onEnterFrame();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		try {
			if (mainScene.isDialogShowed())
				return false;
			else if (super.onAreaTouched(pSceneTouchEvent, pTouchArea,
					pTouchAreaLocalX, pTouchAreaLocalY))
				return true;

			else if (pSceneTouchEvent.isActionDown() && !levelComplete)
				for (int i = 0; i < buttons.length; i++)
					for (int j = 0; j < buttons[0].length; j++)
						if (buttons[i][j].equals(pTouchArea)
								&& buttons[i][j].isVisible()) {
							SoundsEnum.CLICK.play();
							buttons[i][j].clearEntityModifiers();
							// Restarts the flash so it runs 0.25 s up to opaque and then 0.25 s
							// back to transparent, even on rapid repeat taps.
							buttons[i][j].registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.25f, 0f, 1f), new AlphaModifier(0.25f, 1f, 0f)));
							input += buttons[i][j].getExtraData();
							// contains, not equals, so taps made before the correct sequence do
							// not matter.
							if (input.contains(code))
								passLevel();
							return true;
						}
		} catch (Exception ex) {
		}
		
		return false;
	}

	@Override
	public void passLevel() {
		// Set before super.passLevel so that later tile taps are ignored.
		this.levelComplete = true;
		super.passLevel();
	}
}
