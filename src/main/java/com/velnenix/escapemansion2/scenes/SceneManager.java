/*
 * Switches the game between its screens behind a full-screen fog-and-fade cover. Each screen
 * method passes a reflected constructor and its arguments to setScene, which plays the cover's
 * show animation over the current scene on the engine update thread. When that animation ends, the
 * old scene's textures and resources are freed and a SceneLoader builds the next scene in the
 * background. The loader then moves the single shared cover onto the new scene, makes that scene
 * current and plays the hide animation.
 */
package com.velnenix.escapemansion2.scenes;

import android.os.AsyncTask;
import android.util.Log;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.MainActivity;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.map.ChristmasLevelsScene;
import com.velnenix.escapemansion2.scenes.map.HalloweenLevelsScene;
import com.velnenix.escapemansion2.scenes.map.LevelsScene;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.scenes.shop.command.IPurchaseCallBack;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.lang.reflect.Constructor;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;
import org.anddev.andengine.util.modifier.ease.EaseCubicOut;

public class SceneManager {
	private IAndengineResourceManager resourceManager;
	private SceneTransition sceneTransition;
	/**
	 * The scene that is currently shown. It is the parent the cover attaches to and the source of
	 * the resource manager that is unloaded on each switch.
	 */
	private CoreScene mScene;
	private GameModel model;
	private MainActivity game;

	public SceneManager(IAndengineResourceManager res, GameModel game_model,MainActivity mainActivity) {
		model=game_model;
		game=mainActivity;
		resourceManager = res;
	}

	/**
	 * From any scene other than PreviewScene, the menu is reached through the animated transition.
	 * From the preview, the menu is built directly on the calling thread, without animation or
	 * unloading. It is then registered as the in-app purchase callback.
	 */
	public void setMainMenuScreen() {
		if (!(mScene instanceof PreviewScene)) {
			try {
				setScene(MenuScene.class.getConstructor(
						IAndengineResourceManager.class, GameModel.class),
						resourceManager, model);
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		} else {
			// The cover is created here as well, because setScene attaches it to the current scene
			// and expects it to exist.
			if (sceneTransition == null) {
				sceneTransition = new SceneTransition();
			}
			mScene = new MenuScene(resourceManager, model);
			game.getEngine().setScene(mScene);
			try {
				Constants.defaultContext.initInAppPurchase((IPurchaseCallBack) mScene);
			} catch (Exception e) {
			}
		}
	}

	public void setPreviewScene() {
		mScene = new PreviewScene(resourceManager);
		game.getEngine().setScene(mScene);
	}

	public void setGameScreen() {
		try {
			setScene(GameScene.class.getConstructor(IAndengineResourceManager.class, GameModel.class),
					resourceManager, model);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	public void setLevelsScreen() {
		try {
			setScene(LevelsScene.class.getConstructor(
					IAndengineResourceManager.class, GameModel.class),
					resourceManager, model);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	public void setHalloweenLevelsScreen() {
		try {
			setScene(HalloweenLevelsScene.class.getConstructor(
					IAndengineResourceManager.class, GameModel.class),
					resourceManager, model);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	public void setTutorialLevelsScreen() {
		try {
			setScene(HalloweenLevelsScene.class.getConstructor(
					IAndengineResourceManager.class, GameModel.class),
					resourceManager, model);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	public void setChristmasLevelScreen() {
		try {
			setScene(ChristmasLevelsScene.class.getConstructor(
					IAndengineResourceManager.class, GameModel.class),
					resourceManager, model);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Precondition: mScene must already be set, for example by setPreviewScene, because the
	 * update-thread task attaches the cover to it. The cover runs on the update thread so that
	 * scene-graph changes happen where the engine updates entities.
	 */
	public void setScene(final Constructor constructor, final Object... args) {

		if (sceneTransition == null) {
			sceneTransition = new SceneTransition();
		}

		Log.i(this.getClass().getName(), "pause setScene");

		game.getEngine().runOnUpdateThread(new Runnable() {
					@Override
					public void run() {

						// The cover is a single entity that travels between scenes. If it still
						// belongs to an earlier scene, it is detached first, because an entity can
						// have only one parent.
						if (!sceneTransition.hasParent()) {
							mScene.attachChild(sceneTransition);
						} else if (sceneTransition.getParent() != mScene) {
							sceneTransition.detachSelf();
							mScene.attachChild(sceneTransition);
						}

						Log.i(SceneManager.this.getClass().getName(), "pause test Log1");
						// The listener fires when the front fog finishes moving, which is when the
						// screen is fully covered. Unloading happens only after that point, so
						// freed textures are never visible.
						sceneTransition.show(new EntityModifierListenerAdapter() {
							@Override
							public void onModifierFinished(
									IModifier<IEntity> iEntityIModifier,
									IEntity iEntity) {
								Log.i(this.getClass().getName(),
										"pause UI Thread Animation Finish");
								
								if (Constants.currentStage != null) {
									Constants.currentStage.unloadTextures();
									Constants.currentStage = null;
								}
								mScene.getResourceManager().unloadAll();
								System.gc();

								new SceneLoader(constructor, args).execute();
							}
						});
					}
				});
	}

	public Scene getCurrScene() {
		return mScene;
	}

	/**
	 * The cover: a black rectangle plus two fog sprites that slide in from opposite sides. One
	 * instance is reused for every switch.
	 */
	class SceneTransition extends Entity {
		private Rectangle background;
		private StageSprite fogFront;
		private StageSprite fogBack;
		private boolean animationFinished = true;
		private float showAnimationSpeedModifier = 0.1f;
		private float hideAnimationSpeedModifier = 0.3f;

		public SceneTransition() {
			this.setVisible(false);
			// The very large z-index means that, when a parent sorts its children, the cover
			// orders after the scene's other entities and is drawn on top.
			this.setZIndex(2000000000);

			background = new Rectangle(0, 0, Constants.CAMERA_WIDTH,
					Constants.CAMERA_HEIGHT);
			background.setColor(0f, 0f, 0f);
			this.attachChild(background);

			fogFront = new StageSprite(0, 0,
					761, 568, resourceManager.getTextureRegion("TransitionFogFront"), 3);
			this.attachChild(fogFront);

			fogBack = new StageSprite(0, 0,
					1024, 821, resourceManager.getTextureRegion("TransitionFogBack"), 1);
			this.attachChild(fogBack);

			this.sortChildren();
		}

		/**
		 * Clears leftover modifiers, for example an unfinished hide, so they cannot fight the new
		 * show animation. It then puts the back fog just past the left edge (x = -width) and the
		 * front fog past the right edge, aligned to the bottom.
		 */
		public void reset() {

			for (int i = 0; i < this.getChildCount(); i++) {
				this.getChild(i).clearEntityModifiers();
			}

			fogBack.setPosition(-fogBack.getWidthScaled(), StagePosition.applyV(-160));
			fogBack.setScaleCenter(fogBack.getWidth() / 2,	fogBack.getHeight() / 2);

			fogFront.setPosition(Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT	- fogFront.getHeightScaled());
			fogFront.setScaleCenter(fogBack.getWidth() / 2,fogBack.getHeight() / 2);
		}

		public void show() {
			show(null);
		}

		public void show(IEntityModifier.IEntityModifierListener animationListener) {

			// Touch input stays blocked from the start of the show until hide registers its
			// animations.
			Constants.isIgnoreTouch = true;
			SoundsEnum.CLOUD_TRANSITION.play();

			reset();
			this.setVisible(true);
			animationFinished = false;

			Log.i(SceneManager.this.getClass().getName(), "pause test Log2");
			// The fade lasts 6 × 0.1 = 0.6 s. Both fog slides last 8 × 0.1 = 0.8 s, so the front
			// fog's finish is the last event of the show.
			background.registerEntityModifier(new AlphaModifier(
					6 * showAnimationSpeedModifier, 0, 1,
					new EntityModifierListenerAdapter() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> iEntityIModifier,
								IEntity iEntity) {
							background.setVisible(true);
						}
					}));

			fogBack.registerEntityModifier(new MoveXModifier(
					showAnimationSpeedModifier * 8,
					fogBack.getX(),
							(Constants.CAMERA_WIDTH - fogBack.getWidthScaled()) / 2,
					new EntityModifierListenerAdapter() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> iEntityIModifier,
								IEntity iEntity) {
							fogBack.setVisible(true);
						}
					}, EaseCubicOut.getInstance()));

			float fogFrontFinalPositionX = StagePosition.applyH(-240);
			fogFront.registerEntityModifier(new MoveXModifier(
					showAnimationSpeedModifier * 8,
					fogFront.getX(),
							fogFrontFinalPositionX,
					new EntityModifierListenerAdapter() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> iEntityIModifier,
								IEntity iEntity) {
							fogFront.setVisible(true);
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> iEntityIModifier,
								IEntity iEntity) {
							if (animationListener != null) {
								animationListener.onModifierFinished(
										iEntityIModifier, iEntity);
							}
							animationFinished = true;
						}
					}, EaseCubicOut.getInstance()));
		}

		public void hide() {
			hide(null);
		}

		/**
		 * The fade-out lasts 2.5 × 0.3 = 0.75 s and the fog slides last 3 × 0.3 = 0.9 s. The fogs
		 * leave toward the same sides they came from.
		 */
		public void hide(IEntityModifier.IEntityModifierListener animationListener) {

			SoundsEnum.CLOUD_TRANSITION.play();

			background.registerEntityModifier(new AlphaModifier(
					2.5f * hideAnimationSpeedModifier, 1, 0));

			fogBack.registerEntityModifier(new MoveXModifier(
					hideAnimationSpeedModifier * 3,
					fogBack.getX(),
			-fogBack.getWidthScaled(), EaseCubicIn.getInstance()));

			fogFront.registerEntityModifier(new MoveXModifier(
					hideAnimationSpeedModifier * 3,
					fogFront.getX(),
					Constants.CAMERA_WIDTH,
					new EntityModifierListenerAdapter() {
						@Override
						public void onModifierFinished(
								IModifier<IEntity> iEntityIModifier,
								IEntity iEntity) {
							if (animationListener != null) {
								animationListener.onModifierFinished(
										iEntityIModifier, iEntity);
							}

						}
					}, EaseCubicIn.getInstance()));

			// Touch is re-enabled as soon as the animations are registered, not when they finish.
			// The player can therefore touch the new scene while the fog is still clearing.
			Constants.isIgnoreTouch = false;
		}

		@Override
		public void onManagedDrawChildren(final GL10 pGL, final Camera pCamera) {
			try {
				Iterator<IEntity> iter = mChildren.iterator();
				while (iter.hasNext()) {
					iter.next().onDraw(pGL, pCamera);
				}
			} catch (Exception err) {
			}
		}
	}

	/**
	 * Builds the next scene through reflection on a background thread, so the cover keeps
	 * animating while construction runs.
	 */
	class SceneLoader extends AsyncTask {
		Constructor constructor;
		Object[] arguments;

		SceneLoader(Constructor _constructor, Object... _args) {
			constructor = _constructor;
			arguments = _args;
		}

		@Override
		protected Object doInBackground(Object[] objects) {
			Scene currentScene = null;
			try {
				// If construction throws, the stack trace is printed and null is returned as the
				// result.
				currentScene = (Scene) constructor.newInstance(arguments);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return currentScene;
		}

		/**
		 * Runs on the main thread. It swaps mScene at once, but the scene-graph changes are posted
		 * to the update thread.
		 */
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			final Scene prevScene = mScene;
			mScene = (CoreScene) result;
			game.getEngine().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {

					// The new scene skips updates while the cover is moved onto it and it becomes
					// the engine's scene. Updates resume once the hide animation has been
					// registered.
					mScene.setIgnoreUpdate(true);
					prevScene.detachChild(sceneTransition);
					mScene.attachChild(sceneTransition);

					game.getEngine().setScene(mScene);
					sceneTransition.hide();
					mScene.setIgnoreUpdate(false);
				}
			});
		}
	}
}
