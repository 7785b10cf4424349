/*
 * Runs a room with two codes. Each of twelve hidden buttons appends a letter to doorCodeStack, and
 * the sequence afhl opens the doors. While Constants.IS_SHAKE is set, each frame reveals a fallen
 * book, and tapping it shows the Book, whose left and right halves turn pages and record l or r.
 * Once the turn sequence rrlrl has been entered, the next frame with the flag set shows the last
 * page and locks page turning. Any down touch on the scene hides the book again.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage79 extends TopRoom {
	
	private Book book;
	private StageSprite fallenBook;
	
	/**
	 * Character code of 'a'; button index i maps to the letter 'a' + i.
	 */
	private int firstCharCode = 97;
	private ArrayList<UnseenButton> buttons;
	/**
	 * Letters a, f, h, l are buttons 0, 5, 7 and 11; in the three-column grid, counted row by row,
	 * these are top-left, second row right, third row middle and bottom row right.
	 */
	private String doorCode = "afhl";
	private String doorCodeStack = "";

	public Stage79(final GameScene scene) {
		super(scene);
	}

	@Override
	protected void initRoom() {
		stageName = "79";
		
		initSides(159, 172, 256, 512);

		book = new Book(15, 100, getDepth());
		attachChild(book);
		// The book's page buttons are its own children, so they are registered on the scene
		// separately.
		book.registerTouch(mainScene);
		book.setVisible(false);

		fallenBook = new StageSprite(48, 469, 126, 76, getSkin("stage"+stageName+"/book.png", 128, 128), getDepth());
		attachAndRegisterTouch(fallenBook);
		fallenBook.setVisible(false);

		buttons = new ArrayList<UnseenButton>();

		// Twelve buttons in four rows of three; their order in the list, row by row, sets each
		// button's letter.
		buttons.add(new UnseenButton(167, 197, 45, 45, getDepth()));
		buttons.add(new UnseenButton(216, 197, 45, 45, getDepth()));
		buttons.add(new UnseenButton(266, 197, 45, 45, getDepth()));

		buttons.add(new UnseenButton(167, 246, 45, 45, getDepth()));
		buttons.add(new UnseenButton(216, 246, 45, 45, getDepth()));
		buttons.add(new UnseenButton(266, 246, 45, 45, getDepth()));

		buttons.add(new UnseenButton(167, 295, 45, 45, getDepth()));
		buttons.add(new UnseenButton(216, 295, 45, 45, getDepth()));
		buttons.add(new UnseenButton(266, 295, 45, 45, getDepth()));

		buttons.add(new UnseenButton(167, 344, 45, 45, getDepth()));
		buttons.add(new UnseenButton(216, 344, 45, 45, getDepth()));
		buttons.add(new UnseenButton(266, 344, 45, 45, getDepth()));

		for (UnseenButton button : buttons) {
			attachAndRegisterTouch(button);
		}
		super.initRoom();
	}

	/**
	 * Shows the fallen book only on the first call, so the success sound plays once.
	 */
	private void checkFallenBookShowing() {
		if (!fallenBook.isVisible()) {
			SoundsEnum.SUCCESS.play();
			fallenBook.setVisible(true);
		}
	}

	@Override
	public void onEnterFrame() {
		try {
			// Both checks run on every frame while the flag is set; the last page also needs its
			// turn code entered first, while the fallen book does not.
			if (Constants.IS_SHAKE) {
			book.checkLastPageShowing();
			checkFallenBookShowing();
			}
		} catch (Exception e) {

		}
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean isHandled = false;
		try {
			if (mainScene.isDialogShowed()) {
			} else {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea,
						pTouchAreaLocalX, pTouchAreaLocalY)) {
					isHandled = true;
				} else if (pSceneTouchEvent.isActionDown()) {
					// Tapping the fallen book opens the book only after it has been revealed.
					if (fallenBook.equals(pTouchArea)) {
						if (fallenBook.isVisible()) {
							SoundsEnum.CLICK.play();
							book.setVisible(true);
							isHandled = true;
						}
					} else {
						if(book.isVisible()) {
							if(book.getLeftButton().equals(pTouchArea)) {
								SoundsEnum.CLICK.play();
								book.turnLeftPage();
								return true;
								
							}
							if(book.getRightButton().equals(pTouchArea)) {
								SoundsEnum.CLICK.play();
								book.turnRightPage();
								return true;
							}
						}
						
						// each button adds one letter, starting from 'a'
						for (UnseenButton button : buttons) {
							if (button.equals(pTouchArea)) {
								SoundsEnum.CLICK.play();
								// Example: pressing buttons 0 then 5 builds "af", a prefix of the
								// code.
								doorCodeStack = doorCodeStack
										+ String.valueOf((char) (firstCharCode + buttons
												.indexOf(button)));
								checkCode();
							}
						}
					}
				}
			}

		} catch (Exception e) {

		}
		return isHandled;
	}

	/**
	 * Keeps the input while it is a prefix of doorCode and opens the doors on a full match; any
	 * other letter clears everything, the letter just pressed included, so "afb" resets to an
	 * empty stack.
	 */
	private void checkCode() {
		if (doorCode.startsWith(doorCodeStack)) {
			if (doorCode.equals(doorCodeStack)) {
				openDoors();
			}
		} else {
			doorCodeStack = "";
		}
	}

	@Override
	public void passLevel() {
		super.passLevel();
	}


	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {

			// Hides the book on each down touch before the superclass handles the event.
			if (pSceneTouchEvent.isActionDown()) {
				book.setVisible(false);
			}

		} catch (Exception e) {
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	class Book extends Entity {
		private StageSprite lastPage;
		private UnseenButton leftButton;
		private UnseenButton rightButton;
		/**
		 * Delay in seconds before a page turn runs; each turn uses a one-shot timer that
		 * unregisters itself.
		 */
		private final float time = 0.05f;
		private boolean isCanTurnPage = true;
		private boolean isReadyForShake = false;
		ArrayList<StageSprite> pages;
		/**
		 * Turn sequence: right, right, left, right, left.
		 */
		private String code = "rrlrl";
		String codeStack = "";

		public boolean isReadyForShake() {
			return isReadyForShake;
		}

		public UnseenButton getLeftButton() {
			return leftButton;
		}

		public UnseenButton getRightButton() {
			return rightButton;
		}

		private void registerTouch(final Scene scene) {
			scene.registerTouchArea(leftButton);
			scene.registerTouchArea(rightButton);
		}

		public Book(final int x, final int y, final int zIndex) {
			super(StagePosition.applyH(x), StagePosition.applyV(y));
			setZIndex(zIndex);

			pages = new ArrayList<StageSprite>();
			pages.add(new StageSprite(0, 0, 453, 358, getSkin("stage"+stageName+"/1.jpg", 512, 512),
					getDepth()));
			pages.add(new StageSprite(0, 0, 453, 358, getSkin("stage"+stageName+"/2.jpg", 512, 512),
					getDepth()));
			pages.add(new StageSprite(0, 0, 453, 358, getSkin("stage"+stageName+"/3.jpg", 512, 512),
					getDepth()));
			pages.add(new StageSprite(0, 0, 453, 358, getSkin("stage"+stageName+"/4.jpg", 512, 512),
					getDepth()));
			pages.add(new StageSprite(0, 0, 453, 358, getSkin("stage"+stageName+"/5.jpg", 512, 512),
					getDepth()));

			// Only the first page starts visible; the turn handlers take the first visible page as
			// the current one.
			for (StageSprite page : pages) {
				attachChild(page);
				final int i = pages.indexOf(page);
				if (i != 0)
					page.setVisible(false);
			}

			lastPage = new StageSprite(0, 0, 453, 358, getSkin("stage"+stageName+"/6.jpg", 512, 512),
					getDepth());
			attachChild(lastPage);
			// The last page starts fully transparent, with alpha blending set.
			lastPage.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);
			lastPage.setAlpha(0);

			leftButton = new UnseenButton(25, 102, 196, 244, getDepth());
			attachChild(leftButton);

			rightButton = new UnseenButton(227, 102, 196, 244, getDepth());
			attachChild(rightButton);
		}

		/**
		 * Shows the next page unless the last of the five is showing, but records "r" either way,
		 * so a turn at the edge still counts toward the code.
		 */
		public void turnRightPage() {
			if (isCanTurnPage)
				mainScene.registerUpdateHandler(new TimerHandler(time, false,
						new ITimerCallback() {
							public void onTimePassed(
									final TimerHandler pTimerHandler) {
								mainScene.unregisterUpdateHandler(pTimerHandler);
								int k = 1;
								for (int i = 0; i < pages.size(); i++) {
									if (pages.get(i).isVisible()) {
										k = i;
										break;
									}
								}
								if (k < pages.size() - 1) {
									pages.get(k + 1).show();
									pages.get(k).hide();
								}
								codeStack = codeStack + "r";
								checkCode();
							}

						}));
		}

		/**
		 * Steps back one page unless the first is showing, and records "l" either way.
		 */
		public void turnLeftPage() {
			if (isCanTurnPage)
				mainScene.registerUpdateHandler(new TimerHandler(time, false,
						new ITimerCallback() {
							public void onTimePassed(
									final TimerHandler pTimerHandler) {
								mainScene.unregisterUpdateHandler(pTimerHandler);
								int k = 0;
								for (int i = 0; i < pages.size(); i++) {
									if (pages.get(i).isVisible()) {
										k = i;
										break;
									}
								}
								if (k > 0) {
									pages.get(k - 1).show();
									pages.get(k).hide();
								}
								codeStack = codeStack + "l";
								checkCode();
							}

						}));
		}

		/**
		 * Same prefix rule as the door code: a non-prefix clears codeStack, and a full match of
		 * rrlrl arms the last page for the next frame with the shake flag set.
		 */
		final void checkCode() {
			if (code.startsWith(codeStack)) {
				if (code.equals(codeStack)) {
					isReadyForShake = true;
				}
			} else {
				codeStack = "";
			}
		}

		/**
		 * Acts once per arming: clears the flag, plays the sound, stops further page turns and
		 * shows the last page.
		 */
		public void checkLastPageShowing() {
			if (isReadyForShake) {
				SoundsEnum.SUCCESS.play();
				isReadyForShake = false;
				isCanTurnPage = false;
				lastPage.show();
			}
		}
	}
}
