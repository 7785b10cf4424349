/*
 * Runs the level loop for a game pack. The pack's stage classes are built by reflection one at a
 * time, and their content goes into roomLayer while a Transition in transitionLayer covers each
 * change of stage. A scene-level update handler watches the Constants flags isLevelComplete and
 * isNeedRefresh and calls createLevel. createLevel loads the first stage synchronously and later
 * stages on a background task once the transition is shown. Taps and scrolls are forwarded only
 * while the Facebook invite controller is current; the pause, shop and rate dialogs set
 * currentController when shown.
 */
package com.velnenix.escapemansion2.scenes;

import android.os.AsyncTask;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.objects.DialogScene;
import com.velnenix.escapemansion2.objects.Inventory;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.resources.scene_resources.GameSceneResources;
import com.velnenix.escapemansion2.resources.scene_resources.HelpResources;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsPopup;
import com.velnenix.escapemansion2.scenes.facebookInvite.FacebookInviteController;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.pause.PauseController;
import com.velnenix.escapemansion2.scenes.rate.RateDialogController;
import com.velnenix.escapemansion2.scenes.shop.HintIconView;
import com.velnenix.escapemansion2.scenes.shop.MainShopController;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.FacebookHelper;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.utils.TapDetector;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Room content lives in roomLayer (z 0) and the transition overlay in transitionLayer (z 1).
 * attachChild, detachChild, sortChildren and (un)registerUpdateHandler are redirected to roomLayer.
 */
public class GameScene extends DialogScene implements TapDetector.ITapDetectorListener,
		ScrollDetector.IScrollDetectorListener {

	private static final String TAG = GameScene.class.getSimpleName();

	private GameScenes currentStage;
	private MainShopController mainShopController;
	private PauseController pauseController;
	protected RateDialogController rateDialogController;

	/**
	 * Stage classes from the current game pack, indexed by Constants.CurrentLevel(); each needs a
	 * public constructor taking a GameScene.
	 */
	private ArrayList<Class> scenes;
	private Inventory inventory;
	private boolean isPause = false;
	private Entity roomLayer, transitionLayer;
	private HintIconView hintIcon;
	private Transition transition;
	private FacebookHelper facebookHelper;
	private FacebookInviteController facebookInviteController;

	/**
	 * Controller whose view is on screen. It is set by showPause, the shop methods, showRateDialog
	 * and the invite check, and read by onTap and onScroll.
	 */
	private AbstractController currentController = null;

	public GameScenes getCurrentStage() {
		return currentStage;
	}

	private ArrayList<Class> halloweenScenes;
	
	public boolean isPause() {
		return isPause;
	}

	public void setPause(final boolean isPause) {
		this.isPause = isPause;
	}
	
	private ScrollDetector scrollDetector;
	private TapDetector tapDetector;

	
	public GameScene(IAndengineResourceManager resourceManager, GameModel model) {
		super(resourceManager);
		new GameSceneResources(this.resourceManager).declareResources();
		new HelpResources(this.resourceManager).declareResources();

		this.gameModel = model;
		
		scrollDetector = new ScrollDetector(this);
		tapDetector = new TapDetector(this);
		
		scenes = Constants.currentGamePack.getStages();

		
		this.facebookHelper = Constants.defaultContext.getFacebookHelper();


		this.inventory = new Inventory(this);
		this.transition = new Transition(this);
		
		this.roomLayer = new Entity();
		this.roomLayer.setZIndex(0);
		this.transitionLayer = new Entity();
		this.transitionLayer.setZIndex(1);
		
		this.sortChildren();
		this.transitionLayer.attachChild(transition);
		
		facebookInviteController = new FacebookInviteController(this, gameModel, facebookHelper);
		
		// super.attachChild is needed because the override would put both layers inside roomLayer;
		// attached in this order, transitionLayer is drawn after, and so above, roomLayer.
		super.attachChild(roomLayer);
		super.attachChild(transitionLayer);

		// Runs last because it uses transition, roomLayer and the resources declared above.
		createLevel();
	}

	public void setCurrentController(AbstractController currentController) {
		this.currentController = currentController;
	}
	
	public AbstractController getCurrentController() {
		return currentController;
	}
	
	private void registerGlobalUpdateHandler() {
		// Registered on the scene itself through super rather than on roomLayer, so it keeps
		// running while loadStage makes roomLayer ignore updates.
		super.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				try {
					if (Constants.isLevelComplete) {
						// The tutorial always reloads. Example for other packs: with 10 stages,
						// levels 0 to 8 advance, but at level 9 the flag stays set and this check
						// repeats each frame without reloading.
						if (Constants.isTutorialLevel) {
							Constants.isLevelComplete = false;
							createLevel();
						} else if (Constants.CurrentLevel() < scenes.size() - 1) {
							// the last stage does not advance to a next level
							Constants.isLevelComplete = false;
							createLevel();
						}
					}
					if (Constants.isNeedRefresh) {
						createLevel();
						Constants.isNeedRefresh = false;
					}
					// Stage frames are skipped from loadStage until continueStageCreation, or the
					// end of the transition hide, clears the ignore flag.
					if (currentStage != null && currentStage.isLoaded() && !roomLayer.isIgnoreUpdate()) {
						currentStage.onEnterFrame();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public Inventory getInventory() {
		return inventory;
	}

	private GameModel gameModel;

	public GameModel getGameModel() {
		return gameModel;
	}

	private void createLevel() {

		clearTouchAreas();
		// Handlers are cleared and the global one is registered again right after, so the level
		// flags keep being checked.
		clearUpdateHandlers();
		registerGlobalUpdateHandler();

		SoundsEnum.stopAndUnloadSounds();
		SoundsEnum.unloadBaseSounds();

		Constants.isDismissPrelude = false;
		Saver.saveLastLevelPlayed();
		// On the first load there is no transition, so the stage is built synchronously on the
		// calling thread. Later loads cover the screen with the transition, unload the old stage's
		// textures, and then build the next stage on a background task.
		if (currentStage == null) {
			loadStage();
			continueStageCreation();
		} else {
			Constants.defaultContext.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					transition.show(new EntityModifierListenerAdapter() {
						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							currentStage.unloadTextures();
							new RoomLoadingTask().execute();
						}
					});
				}
			});
		}
	}

	private void loadStage() {
		// The room is hidden and frozen, and its children, including the hint icon, are removed
		// before the next stage is constructed into it.
		roomLayer.setIgnoreUpdate(true);
		roomLayer.setVisible(false);
		roomLayer.detachChildren();
		System.gc();

		tutorialCheck();

		try {
			// Throws if the class lacks a public (GameScene) constructor; the exception is printed
			// and currentStage keeps its previous value.
			Constructor<?> constructor = scenes.get(
					Constants.CurrentLevel()).getConstructor(new Class[] {
					GameScene.class });
			currentStage = (GameScenes) constructor
					.newInstance(new Object[] { this });
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	private void continueStageCreation() {
		roomLayer.setVisible(true);
		// If the transition is up, updates resume only after it has faded out; otherwise they
		// resume at once.
		if (transition.isVisible()) {
			transition.hide(new EntityModifierListenerAdapter() {
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					roomLayer.setIgnoreUpdate(false);
				}
			});
		} else {
			roomLayer.setIgnoreUpdate(false);
		}

		Constants.currentStage = currentStage;

		long deltaTime = System.currentTimeMillis()
				- gameModel.getInviteDialogShowTime();
		// The invite dialog shows from level 6 on, outside challenge rooms, for logged-in users,
		// at most once per 20 * 60 * 60000 ms = 72,000,000 ms (20 hours). The show time is saved
		// so the 20-hour window starts over.
		if (Constants.CURRENT_LEVEL >= 6 && !(currentStage instanceof ChallengeRoom) && facebookHelper.isLoggedIn() && deltaTime > 20 * 60 * 60000) {
			setCurrentController(facebookInviteController);
			facebookInviteController.showView();

			gameModel.setInviteDialogShowTime(System.currentTimeMillis());
			Saver.saveInviteDialogShowTime(gameModel);
		}
	}

	public HintIconView getHintIcon() {
		return hintIcon;
	}

	public void setHintIcon(HintIconView hintIcon) {
		this.hintIcon = hintIcon;
	}

	public void refineInventory() {
		inventory.refineInventory();
	}

	/**
	 * doInBackground runs loadStage off the main thread, and onPostExecute runs
	 * continueStageCreation back on the main thread, so the stage is finished only after it has
	 * been built.
	 */
	class RoomLoadingTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		protected Boolean doInBackground(Void... values) {
			loadStage();
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			continueStageCreation();
		}
	}

	private void tutorialCheck() {
		// Recomputed at every stage load from the current game pack, so isTutorialLevel follows
		// pack changes.
		Constants.isTutorialLevel = Constants.currentGamePack
				.equals(AvailableGamePacks.tutorial);
	}

	public void setInterface() {
		// Places the hint icon at x 399, y 0, size 81 by 81. Everything attached here goes into
		// roomLayer through the attachChild override, so loadStage's detachChildren removes it on
		// the next level.
		hintIcon = new HintIconView(this, 399, 0, 81, 81);
		attachChild(hintIcon);
		registerTouchArea(hintIcon.getHintIcon());
		hintIcon.illuminate();
		pauseController = new PauseController(gameModel, this);
		mainShopController = new MainShopController(gameModel, this);
		achievementsPopup = new AchievementsPopup(this, 100000,
				getResourceManager());

		rateDialogController = new RateDialogController(this);
	}

	public void showPause() {
		pauseController.showPauseView();
		this.currentController = pauseController;
	}

	public MainShopController getMainShopController() {
		return mainShopController;
	}

	public void showMainShopView() {
		mainShopController.showShopView();
		currentController = mainShopController;
	}

	public void showMainShopViewAtPanel(int panel) {
		mainShopController.showShopViewAtPanel(panel);
		currentController = mainShopController;
	}

	/**
	 * Redirects into roomLayer, so stage content is hidden, frozen and cleared together with the
	 * room.
	 */
	@Override
	public void attachChild(IEntity pEntity) throws IllegalStateException {
		roomLayer.attachChild(pEntity);
	}

	@Override
	public boolean detachChild(IEntity pEntity) throws IllegalStateException {
		return roomLayer.detachChild(pEntity);
	}

	/**
	 * Unlike the other child methods, the matcher-based detach searches the scene's own children,
	 * which are the two layers, not roomLayer.
	 */
	@Override
	public IEntity detachChild(IEntityMatcher pEntityMatcher) {
		return super.detachChild(pEntityMatcher);
	}

	@Override
	public boolean attachChild(IEntity pEntity, int pIndex)
			throws IllegalStateException {
		return roomLayer.attachChild(pEntity, pIndex);
	}

	@Override
	public void sortChildren() {
		roomLayer.sortChildren();
	}

	@Override
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		roomLayer.registerUpdateHandler(pUpdateHandler);
	}

	@Override
	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		return roomLayer.unregisterUpdateHandler(pUpdateHandler);
	}

	public void hideHintButton() {
		this.detachChild(hintIcon);
		this.unregisterTouchArea(hintIcon.getHintIcon());
		hintIcon.getHintIcon().setValue(1);
	}

	public void showRateDialog() {
		this.setCurrentController(rateDialogController);
		rateDialogController.show();
	}
	
	public FacebookInviteController getFacebookInviteController() {
		return facebookInviteController;
	}
	
	@Override
	public void onScroll(ScrollDetector scrollDetector, TouchEvent pTouchEvent,
			float pDistanceX, float pDistanceY) {
		// Gestures reach only the invite controller; with any other controller current they are
		// dropped.
		if (this.currentController != null && (this.currentController == facebookInviteController)) {
			facebookInviteController.onScroll(scrollDetector, pTouchEvent, pDistanceX, pDistanceY);	
		}
	}

	@Override
	public void onTap(TapDetector pTapDetector, TouchEvent pTouchEvent) {
		if (this.currentController != null && (this.currentController == facebookInviteController)) {
			facebookInviteController.processTap(null, pTouchEvent);
		}
	}

	public ScrollDetector getScrollDetector() {
		return scrollDetector;
	}
	
	public TapDetector getTapDetector() {
		return tapDetector;
	}

	/**
	 * currentStage must be a TopRoom here; any other GameScenes implementation makes this cast
	 * throw ClassCastException.
	 */
	@Override
	public void onRestartTouch() {
		((TopRoom) currentStage).onRestartTouch();
	}
}
