/*
 * Drives a puzzle room where four invisible buttons each send the cart along one of four fixed
 * routes, and four tiled signs advance one frame per tap. A button press copies the matching
 * stored route onto the cart and blocks all further touches until the route ends, which either the
 * route's last-step listener or the per-frame check reports by clearing isInMotion. Each sign tap
 * is followed by a check of all four tile indices, and on a match the laser net, cart and signs
 * are hidden and the doors open. passLevel hides the same sprites.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage225 extends TopRoom {

	private boolean isInMotion; // состояние "в движении"
	
	private StageSprite laserNet; 
	private StageSprite cart;
	
	private ArrayList<StageObject> signs;
	private ArrayList<UnseenButton> greenButtons;
	/**
	 * Route templates stored in the same order as greenButtons; they are never run directly, only
	 * copied in onAreaTouched.
	 */
	private ArrayList<SequenceEntityModifier> signPath;

	/**
	 * The route copy currently running on the cart, or null when idle; polled each frame in
	 * onEnterFrame.
	 */
	private SequenceEntityModifier currentModifier;

	public Stage225(GameScene gs) {
		super(gs);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "225";
		initSides(158f, 168f, 512, 512, true);

		isInMotion = false; // состояние "в движении" ложь
		currentModifier = null;
		// Every route starts and ends at (217, 273), the cart's starting coordinates, and each
		// step gives an explicit start value, so after any route the cart sits where the next
		// route's first step begins and does not jump; the listener on each final step clears
		// isInMotion.
		signPath = new ArrayList<SequenceEntityModifier>() {
			{
				// 1
				add(new SequenceEntityModifier(
						new MoveXModifier(2f, pathX(217f), pathX(19f)),
						new MoveYModifier(2f, pathY(273f), pathY(472f)),
						new MoveYModifier(0.5f, pathY(472f), pathY(75f)),
						new MoveXModifier(0.25f, pathX(19f), pathX(218f)),
						new MoveYModifier(0.5f, pathY(75f), pathY(472f)),
						new MoveXModifier(0.25f, pathX(218f), pathX(416f)),
						new MoveYModifier(0.5f, pathY(472f), pathY(75f)),
						new MoveYModifier(2f, pathY(75f), pathY(273f)),
						new MoveXModifier(2f, pathX(416f), pathX(217f),
								new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									}

									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
										isInMotion = false;
									}
								})));
				// 2
				add(new SequenceEntityModifier(
						new MoveXModifier(2f, pathX(217f), pathX(19f)),
						new MoveYModifier(0.25f, pathY(273f), pathY(75f)),
						new MoveXModifier(0.5f, pathX(19f), pathX(416f)),
						new MoveYModifier(0.25f, pathY(75f), pathY(273f)),
						new MoveXModifier(0.25f, pathX(416f), pathX(217f)),
						new MoveYModifier(0.25f, pathY(273f), pathY(472f)),
						new MoveXModifier(0.25f, pathX(217f), pathX(416f)),
						new MoveYModifier(2f, pathY(472f), pathY(273f)),
						new MoveXModifier(2f, pathX(416f), pathX(217f),
								new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									}

									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
										isInMotion = false;
									}
								})));
				// 3
				add(new SequenceEntityModifier(
						new MoveYModifier(0.25f, pathY(273f), pathY(472f)),
						new MoveXModifier(0.25f, pathX(217f), pathX(19f)),
						new MoveYModifier(0.5f, pathY(472f), pathY(75f)),
						new MoveXModifier(0.5f, pathX(19f), pathX(416f)),
						new MoveYModifier(0.5f, pathY(75f), pathY(472f)),
						new MoveXModifier(2f, pathX(416f), pathX(217f)),
						new MoveYModifier(2f, pathY(472f), pathY(273f),
								new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									}

									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
										isInMotion = false;
									}
								})));
				// 4
				add(new SequenceEntityModifier(
						new MoveXModifier(2f, pathX(217f), pathX(19f)),
						new MoveYModifier(0.25f, pathY(273f), pathY(75f)),
						new MoveXModifier(0.5f, pathX(19f), pathX(416f)),
						new MoveYModifier(0.5f, pathY(75f), pathY(472f)),
						new MoveXModifier(0.5f, pathX(416f), pathX(19f)),
						new MoveYModifier(0.25f, pathY(472f), pathY(273f)),
						new MoveXModifier(2f, pathX(19f), pathX(217f),
								new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									}

									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
										isInMotion = false;
									}
								})));
			}
		};
		// Split as 4 columns by 2 rows, which gives tiles 0 to 7.
		TiledTextureRegion signTexture = getTiledSkin("stage" + stageName + "/signs.png", 1024, 512, 4, 2);
		// Signs after the first get their own copy of the region, because in this AndEngine
		// version a tiled sprite's current tile index is kept in its region; a shared region would
		// make all signs show the same tile.
		signs = new ArrayList<StageObject>() {
			{
				add(new StageObject(62f, 118f, signTexture, 2, getDepth()));
				add(new StageObject(263f, 118f, signTexture.deepCopy(), 4, getDepth()));
				add(new StageObject(62f, 317f, signTexture.deepCopy(), 6, getDepth()));
				add(new StageObject(263f, 317f, signTexture.deepCopy(), 7, getDepth()));
			}
		};
		// List order matters: a button's index picks the route with the same index in signPath.
		greenButtons = new ArrayList<UnseenButton>() {
			{
				add(new UnseenButton(82f, 9f, 81f, 72f, getDepth()));
				add(new UnseenButton(316f, 9f, 81f, 72f, getDepth()));
				add(new UnseenButton(91f, 511f, 81f, 72f, getDepth()));
				add(new UnseenButton(327f, 517f, 81f, 72f, getDepth()));
			}
		};
		laserNet = new StageSprite(38f, 0f, getSkin("stage" + stageName + "/lazer.png", 512, 512), getDepth());
		cart = new StageSprite(217f, 273f, getSkin("stage" + stageName + "/cart.png", 64, 64), getDepth());

		for (StageObject sign : signs) {
			attachAndRegisterTouch(sign);
		}
		for (UnseenButton btn : greenButtons) {
			attachAndRegisterTouch(btn);
		}
		attachChild(laserNet);
		attachChild(cart);
		super.initRoom();
	}

	/**
	 * Route coordinates go through StagePosition so the cart moves in the same adjusted coordinate
	 * space as other positioned sprites.
	 */
	private float pathX(float x) {
		return StagePosition.applyH(x);
	}

	private float pathY(float y) {
		return StagePosition.applyV(y);
	}

	/**
	 * Clears the motion lock as soon as the running route copy reports finished, alongside the
	 * listener on its final step.
	 */
	@Override
	public void onEnterFrame() {
		try {
			if (currentModifier != null) {
				if (currentModifier.isFinished()) {
					currentModifier = null;
					isInMotion = false;
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;
			// The base room handles its own touch areas first; only touches it does not consume
			// reach the puzzle.
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
				return true;

			// While a route runs, every button and sign tap is ignored, so a second route cannot
			// be registered on the cart mid-move.
			if (pSceneTouchEvent.isActionDown() && !isInMotion) {
				if (!isLevelComplete) {
					for (UnseenButton btn : greenButtons) {
						if (btn.equals(pTouchArea)) {
							SoundsEnum.CLICK.play();
							isInMotion = true;
							final int index = greenButtons.indexOf(btn);
							// Copying keeps the template in signPath unstarted, so the same button
							// can replay its route any number of times.
							currentModifier = signPath.get(index).deepCopy();
							cart.registerEntityModifier(currentModifier);
							return true;
						}
					}

					for (StageObject sign : signs) {
						if (sign.equals(pTouchArea)) {
							SoundsEnum.CLICK.play();
							// The win check runs after every tap, so the doors open on the exact
							// tap that completes the pattern.
							sign.nextTile();
							checkTheWon();
							return true;
						}
					}
				}
			}
		} catch (Exception e) {
		}
		// Reached for non-down events, touches during motion or after completion, areas that match
		// no button or sign, and swallowed exceptions.
		return false;
	}

	/**
	 * Only the current frames matter, not the order or number of taps: for example, tapping the
	 * fourth sign until it wraps to tile 0 counts the same however many passes it took.
	 */
	private void checkTheWon() {
		if (signs.get(0).getCurrentTileIndex() == 1 &&
				signs.get(1).getCurrentTileIndex() == 3 &&
				signs.get(2).getCurrentTileIndex() == 5 &&
				signs.get(3).getCurrentTileIndex() == 0) { // все знаки в нужном положении
			laserNet.hide();
			cart.hide();

			for (StageObject obj : signs) {
				obj.hide();
			}

			openDoors();
		}
	}

	/**
	 * Hides the same sprites that solving the puzzle hides, after the base class's own handling.
	 */
	@Override
	public void passLevel() {
		super.passLevel();
		cart.hide();
		laserNet.hide();
		for (StageObject sign : signs) {
			sign.hide();
		}
	}
}
