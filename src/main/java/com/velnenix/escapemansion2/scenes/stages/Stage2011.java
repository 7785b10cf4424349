/*
 * Runs a room where the player gathers three garments, treats each with the right tools in order,
 * and dresses a figure to open the doors. The scissors go into the inventory; using them on the
 * patch yields the beard, and the jacket and the clothes heap yield the jacket and pants. Tapping
 * a tool area while a garment is selected appends that tool's code to the garment's own input, and
 * a full match swaps the garment for its finished version. Placing all three finished pieces on
 * their target areas calls openDoors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage2011 extends TopRoom {

	private StageSprite scissors, patch;
	private StageSprite[] clothes, clothesNew;
	private UnseenButton[] toolsAreas, clothesAreas;
	private UnseenButton clothesHeapArea;
	private boolean beardPickedUp, jacketPickedUp, pantsPickedUp;
	/**
	 * Codes indexed like toolsAreas: wool, paint, glue and washboard.
	 */
	private String[] toolsCodes = {"wool", "paint", "glue", "wash" };
	private String[] input = {"", "", ""};
	/**
	 * Required tool order for beard, jacket and pants: the beard needs glue then wool, the jacket
	 * paint, glue, wool, and the pants wash, paint, glue, wool.
	 */
	private String[] codes = { "gluewool", "paintgluewool", "washpaintgluewool" };
	/**
	 * Base z-index for placed finished garments.
	 */
	private int clothesNewZIndex = 25;
	private int clothesCount;

	public Stage2011(GameScene mainScene) {

		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "2011";

		initSides(152, 169, 256, 512, true);

		String texturesPath = "stage" + stageName;
		// инициализируем сцену
		scissors = new StageSprite(240, 437, getSkin(texturesPath + "/scissors.png"), getDepth());
		attachAndRegisterTouch(scissors);
		patch = new StageSprite(77, 198, getSkin(texturesPath + "/patch.jpg"), getDepth());
		attachAndRegisterTouch(patch);
		StageSprite jacket = new StageSprite(18, 158, getSkin(texturesPath + "/jacket.png"), getDepth());
		attachAndRegisterTouch(jacket);

		// Pants and beard start hidden at the origin; they only reach the player as inventory
		// items.
		StageSprite pants = new StageSprite(0, 0, getSkin(texturesPath + "/pants.png"), getDepth());
		pants.setVisible(false);
		attachAndRegisterTouch(pants);
		StageSprite beard = new StageSprite(0, 0, getSkin(texturesPath + "/beard.png"), getDepth());
		beard.setVisible(false);
		attachAndRegisterTouch(beard);

		StageSprite pantsNew = new StageSprite(344, 330, getSkin(texturesPath + "/pants_2.png"), getDepth());
		pantsNew.setVisible(false);
		attachAndRegisterTouch(pantsNew);
		StageSprite jacketNew = new StageSprite(308, 201, getSkin(texturesPath + "/jacket_2.png"), getDepth());
		jacketNew.setVisible(false);
		attachAndRegisterTouch(jacketNew);
		StageSprite beardNew = new StageSprite(351, 193, getSkin(texturesPath + "/beard_2.png"), getDepth());
		beardNew.setVisible(false);
		attachAndRegisterTouch(beardNew);

		// clothes, clothesNew and clothesAreas share one index order: beard 0, jacket 1, pants 2.
		clothes = new StageSprite[] { beard, jacket, pants };
		clothesNew = new StageSprite[] { beardNew, jacketNew, pantsNew};

		// инициализируем области для проверки
		clothesHeapArea = new UnseenButton(163, 365, 104, 72, getDepth());
		attachAndRegisterTouch(clothesHeapArea);

		UnseenButton woolArea = new UnseenButton(10, 483, 121, 106, getDepth());
		attachAndRegisterTouch(woolArea);
		UnseenButton paintArea = new UnseenButton(135, 483, 96, 106, getDepth());
		attachAndRegisterTouch(paintArea);
		UnseenButton glueArea = new UnseenButton(234, 484, 93, 105, getDepth());
		attachAndRegisterTouch(glueArea);
		UnseenButton washboardArea = new UnseenButton(345, 452, 106, 128, getDepth());
		attachAndRegisterTouch(washboardArea);
		toolsAreas = new UnseenButton[] { woolArea, paintArea, glueArea, washboardArea };

		UnseenButton pantsArea = new UnseenButton(342, 305, 91, 95, getDepth());
		attachAndRegisterTouch(pantsArea);
		UnseenButton jacketArea = new UnseenButton(335, 204, 85, 93, getDepth());
		attachAndRegisterTouch(jacketArea);
		UnseenButton beardArea = new UnseenButton(347, 182, 51, 55, getDepth());
		attachAndRegisterTouch(beardArea);
		clothesAreas = new UnseenButton[]{beardArea, jacketArea, pantsArea};

		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		try {
			if (mainScene.isDialogShowed())
				return false;
			else if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
				return true;
			else if (pSceneTouchEvent.isActionDown()) {
				if (scissors.equals(pTouchArea) && !isInventoryItem(scissors)) {
					SoundsEnum.CLICK.play();
					addItem(scissors);
					return true;
				} else if (patch.equals(pTouchArea) && isSelectedItem(scissors) && !beardPickedUp) {
					SoundsEnum.CLICK.play();
					removeSelectedItem();
					patch.setVisible(false);
					addItem(clothes[0]);
					beardPickedUp = true;
					return true;
				} else if (clothes[1].equals(pTouchArea) && !jacketPickedUp) {
					SoundsEnum.CLICK.play();
					addItem(clothes[1]);
					jacketPickedUp = true;
					return true;
				} else if (clothesHeapArea.equals(pTouchArea) && !pantsPickedUp) {
					SoundsEnum.CLICK.play();
					addItem(clothes[2]);
					pantsPickedUp = true;
					return true;
				} else {

					for (int i = 0; i < toolsAreas.length; i++) {
						if (toolsAreas[i].equals(pTouchArea)) {
							// Only the first selected garment is treated, and the touch is
							// consumed once it is.
							for (int j = 0; j < clothes.length; j++) {
								if (isSelectedItem(clothes[j])) {
									SoundsEnum.CLICK.play();
									input[j] += toolsCodes[i];
									// While the input is still a prefix of the code, nothing is
									// reset. For the jacket, paint gives "paint", glue gives
									// "paintglue", and wool gives "paintgluewool", which equals
									// the code and yields the finished jacket.
									if (codes[j].startsWith(input[j])) {
										if (codes[j].equals(input[j])) {
											SoundsEnum.SUCCESS.play();
											removeSelectedItem();
											addItem(clothesNew[j]);
										}
									} else {
										// Once the input has left the code, only wash resets it:
										// to "" for the beard and jacket, or to "wash" for the
										// pants, since only the pants code begins with wash. For
										// example, the jacket with wool gives "wool", then wash
										// gives "". Other tools leave the wrong input in place.
										if (toolsCodes[i].equals("wash")) {
											if (!codes[j].startsWith(toolsCodes[i]))
												input[j] = "";
											else
												input[j] = toolsCodes[i];
										}
									}
									return true;
								}
							}
						}
					}

					for (int i = 0; i < clothesAreas.length; i++) {
						if (clothesAreas[i].equals(pTouchArea) && isSelectedItem(clothesNew[i])) {
							removeSelectedItem();
							clothesNew[i].setScale(1);
							clothesNew[i].setInitialPosition();
							clothesNew[i].setVisible(true);
							// The z-index is 25 + (3 - i), so the beard (28) draws above the
							// jacket (27), which draws above the pants (26); sortChildren applies
							// the new order.
							clothesNew[i].setZIndex(clothesNewZIndex + (clothesNew.length - i));
							attachChild(clothesNew[i]);
							mainScene.sortChildren();
							clothesCount++;
							// The doors open when the third finished piece has been placed.
							if (clothesCount == clothesNew.length)
								openDoors();
							return true;
						}
					}
				}
			}
		} catch (Exception ex) {
		}
		
		return false;
	}
}
