/*
 * Runs a two-part puzzle: eight item sprites, four on each side, can be tapped into a five-slot
 * column and tapped back out, and a hidden button opens a keypad that finishes the stage. After
 * each item move animation ends, checkCode compares the column against code and shows the glass
 * sprite on a full match. The keypad collects digits in input and passes the level once input
 * equals finalCode. isCanTap is shared between the touch handler and the move listener, so only
 * one item moves at a time.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage182 extends TopRoom {

	private ArrayList<StageSprite> paints;
	/**
	 * Home position of each item, indexed like paints.
	 */
	private int[][] paintCoords;
	/**
	 * Column slot positions; slot 0 sits lowest on screen and each following slot sits higher.
	 */
	private int[][] stackCoords;
	/**
	 * Number of filled column slots, which is also the index of the next free slot (0 to 5).
	 */
	private int currentItem;
	private boolean isCanTap = true;
	/**
	 * Per slot, the paints index placed there, or -1 when empty.
	 */
	private int[] stack = new int[]{-1, -1, -1, -1, -1};
	private int[] code = new int[]{2, 7, 4, 6, 3};// fire, pan, water, steam,
													// glass
	private String input;
	private String finalCode = "8972";
	private StageSprite glass;
	private CellPad tab;
	private UnseenButton showTab;

	public Stage182(GameScene scene) {
		super(scene);
		currentItem = 0;
		input = "";
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "182";
		initSides(161, 126, 256, 512, true);
		stackCoords = new int[][] { { 177, 468 }, { 177, 370 }, { 177, 288 },
				{ 177, 198 }, { 177, 108 } };
		paintCoords = new int[][] { { 5, 60 }, { 4, 148 }, { 0, 238 },
				{ -1, 330 }, { 361, 60 }, { 361, 148 }, { 361, 238 },
				{ 361, 330 } };
		paints = new ArrayList<StageSprite>();
		paints.add(new StageSprite(paintCoords[0][0], paintCoords[0][1], 119,
				90, getSkin("stage" + stageName + "/coal.png", 128, 128),
				getDepth()));
		paints.add(new StageSprite(paintCoords[1][0], paintCoords[1][1], 119,
				90, getSkin("stage" + stageName + "/apple.png", 128, 128),
				getDepth()));
		paints.add(new StageSprite(paintCoords[2][0], paintCoords[2][1], 119,
				90, getSkin("stage" + stageName + "/fire.png", 128, 128),
				getDepth()));
		paints.add(new StageSprite(paintCoords[3][0], paintCoords[3][1], 119,
				90, getSkin("stage" + stageName + "/glass.png", 128, 128),
				getDepth()));
		paints.add(new StageSprite(paintCoords[4][0], paintCoords[4][1], 119,
				90, getSkin("stage" + stageName + "/water.png", 128, 128),
				getDepth()));
		paints.add(new StageSprite(paintCoords[5][0], paintCoords[5][1], 119,
				90, getSkin("stage" + stageName + "/stone.png", 128, 128),
				getDepth()));
		paints.add(new StageSprite(paintCoords[6][0], paintCoords[6][1], 119,
				90, getSkin("stage" + stageName + "/steam.png", 128, 128),
				getDepth()));
		paints.add(new StageSprite(paintCoords[7][0], paintCoords[7][1], 119,
				90, getSkin("stage" + stageName + "/pan.png", 128, 128),
				getDepth()));
		for (StageSprite paint : paints) {
			attachAndRegisterTouch(paint);
			// objData "0" marks an item at home and "1" marks it in the column.
			paint.setObjData("0");
		}
		// Placed at the top column slot and kept transparent until the column matches code.
		glass = new StageSprite(stackCoords[4][0], stackCoords[4][1], 119, 90,
				getSkin("stage" + stageName + "/glass_code.png", 128, 128),
				getDepth());
		glass.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		glass.setAlpha(0);
		attachChild(glass);
		showTab = new UnseenButton(199, 14, 77, 93, getDepth());
		attachAndRegisterTouch(showTab);
		tab = new CellPad(106, 0, 261, 359, getSkin(
				"stage" + stageName + "/tab.png", 512, 512), getDepth());
		attachChild(tab);
		tab.setVisible(false);
		tab.registerTouch(this);
		super.initRoom();
	}

	public class CellPad extends StageSprite {
		private ArrayList<UnseenButton> buttons;

		public CellPad(float pX, float pY, float pWidth, float pHeight,
				TextureRegion pTextureRegion, int zIndex) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
			buttons = new ArrayList<UnseenButton>();
			// The nine buttons form a 3x3 grid, row by row, so list index plus one gives the
			// digits 1 to 9 from top left.
			buttons.add(new UnseenButton(30, 49, 60, 82, Stage182.this.getDepth()));
			buttons.add(new UnseenButton(98, 49, 60, 82, Stage182.this.getDepth()));
			buttons.add(new UnseenButton(165, 49, 60, 82, Stage182.this.getDepth()));
			buttons.add(new UnseenButton(30, 139, 60, 82, Stage182.this.getDepth()));
			buttons.add(new UnseenButton(98, 139, 60, 82, Stage182.this.getDepth()));
			buttons.add(new UnseenButton(165, 139, 60, 82, Stage182.this.getDepth()));
			buttons.add(new UnseenButton(30, 227, 60, 82, Stage182.this.getDepth()));
			buttons.add(new UnseenButton(98, 227, 60, 82, Stage182.this.getDepth()));
			buttons.add(new UnseenButton(165, 227, 60, 82, Stage182.this.getDepth()));
			for (UnseenButton button : buttons)
				attachChild(button);
		}

		public void registerTouch(TopRoom topRoom) {
			for (UnseenButton button : buttons)
				topRoom.registerTouchArea(button);
		}

		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea,
			float pX, float pY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(touchEvent, iTouchArea, pX, pY)) {
				return true;
			} else if (touchEvent.isActionDown() && isCanTap) {
				for (final StageSprite paint : paints) {
					if (paint.equals(iTouchArea)) {
						SoundsEnum.CLICK.play();
						final int index = paints.indexOf(paint);
						float tmpX, tmpY;
						// A stacked item goes back home; currentItem steps back and that slot is
						// cleared to -1.
						if (paint.getObjData() == "1") {
							paint.setObjData("0");
							tmpX = StagePosition
									.applyH(paintCoords[index][0]);
							tmpY = StagePosition
									.applyV(paintCoords[index][1]);
							currentItem--;
							stack[currentItem] = -1;
						} else {
							// With all five slots filled, taps on items still at home are ignored.
							if (currentItem >= stackCoords.length)
								return true;
							paint.setObjData("1");
							tmpX = StagePosition
									.applyH(stackCoords[currentItem][0]);
							tmpY = StagePosition
									.applyV(stackCoords[currentItem][1]);
							stack[currentItem] = index;
							currentItem++;
						}
						paint.registerEntityModifier(new MoveModifier(1,
								paint.getX(), tmpX, paint.getY(), tmpY,
								new IEntityModifier.IEntityModifierListener() {
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										// Blocks further taps while this item is moving.
										isCanTap = false;
									}

									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										isCanTap = true;
										// The column is checked only after the move ends, so a
										// match shows the glass once the last item has landed.
										checkCode();
									}
								}));
						return true;
					}
				}
				if (tab.isVisible()) {
					// Keypad presses are found by coordinates with contains, not by iTouchArea.
					if (tab.contains(touchEvent.getX(), touchEvent.getY())) {
						for (UnseenButton button : tab.getButtons()) {
							if (button.contains(touchEvent.getX(), touchEvent
									.getY())) {
								SoundsEnum.CLICK.play();
								// Appends the pressed digit, e.g. the middle button, index 4,
								// appends "5".
								input += tab.getButtons().indexOf(button) + 1;
								// A digit that breaks the prefix of finalCode clears the whole
								// input, including that digit, so entry restarts from the first
								// digit.
								if (!finalCode.startsWith(input))
									input = "";
								if (finalCode.equals(input)) {
									SoundsEnum.SUCCESS.play();
									tab.setVisible(false);
									unregisterTouchArea(showTab);
									passLevel();
								}
								break;
							}
						}
						return true;
					} else {
						// A touch outside the open keypad closes it and then falls through to the
						// showTab check below.
						tab.setVisible(false);
					}
				}

				if (showTab.equals(iTouchArea)) {
					tab.setVisible(true);
					return true;
				}

			}
		} catch (Exception e) {
		}
		return false;
	}

	private void checkCode() {
		// Every slot must hold the exact expected index; an empty slot holds -1, so a partly
		// filled column never matches.
		for (int i = 0; i < code.length; i++)
			if (code[i] != stack[i])
				return;
		SoundsEnum.SUCCESS.play();
		glass.show();
	}

	@Override
	public void passLevel() {
		// Hides every item and the glass before the base class finishes the level.
		for (StageSprite paint : paints)
			paint.hide();
		glass.hide();
		super.passLevel();
	}

}
