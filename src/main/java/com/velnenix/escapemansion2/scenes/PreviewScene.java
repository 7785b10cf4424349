/*
 * Splash scene that shows a full-screen preview image, loads the menu's resources in the
 * background and then hands over to the main menu. The constructor declares the preload resources
 * on this scene's child manager and queues a modifier sequence on the sprite. When the sequence
 * ends, DownloadImageTask starts on the UI thread, and its background step declares and loads the
 * general, shop, locals and menu resources on the parent manager. When loading finishes, the
 * sprite fades out, the main menu is set, and the child manager is unloaded.
 */
package com.velnenix.escapemansion2.scenes;

import android.os.AsyncTask;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.resources.IResourceManager;
import com.velnenix.escapemansion2.resources.Resource;
import com.velnenix.escapemansion2.resources.scene_resources.GeneralResources;
import com.velnenix.escapemansion2.resources.scene_resources.LocalsResources;
import com.velnenix.escapemansion2.resources.scene_resources.MenuSceneResources;
import com.velnenix.escapemansion2.resources.scene_resources.PreloadSceneResources;
import com.velnenix.escapemansion2.resources.scene_resources.ShopResources;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.Constants;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.util.modifier.IModifier;

public class PreviewScene extends CoreScene {
	StageSprite previewSprite;
	public PreviewScene(IAndengineResourceManager resourceManager) {
		super(resourceManager);
		new PreloadSceneResources(this.resourceManager).declareResources();
		// The 480 by 800 sprite starts fully transparent, and standard alpha blending makes its
		// alpha value take effect.
		previewSprite = new StageSprite(0, 0, 480, 800, this.resourceManager.getTextureRegion("GGPreview"), getZIndex());
		previewSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		previewSprite.setAlpha(0);
		// Timeline: a 0.25 s wait, then a 1.1 s delay whose start calls show and whose end starts
		// loading, so loading begins about 1.35 s after the sequence starts.
		previewSprite.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.25f), new DelayModifier(1.1f, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				previewSprite.show();
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				loadMenuTextures();
			}
		})));
		attachChild(previewSprite);
	}

	private void loadMenuTextures() {
		// execute is posted to the UI thread, where Android expects an AsyncTask to be started.
		Constants.defaultContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new DownloadImageTask().execute();
			}
		});
	}

	private class DownloadImageTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		protected Boolean doInBackground(Void... values) {
			publishProgress();

			IResourceManager parentResourceManager = 
					resourceManager.getParentResourceManager();
			new GeneralResources(parentResourceManager).declareResources();
			new ShopResources(parentResourceManager).declareResources();
			new LocalsResources(parentResourceManager).declareResources();
			new MenuSceneResources(parentResourceManager).declareResources();
			
			// Walks every resource the parent manager holds, by index, and loads only those not
			// yet loaded, so resources loaded earlier are not loaded twice.
			for (int i = 0; i < parentResourceManager.getResourcesCount(); i++) {
				Resource r = parentResourceManager.getResourceFromIndex(i);
				if (!r.isLoaded()) {
					r.load();
				}
			}

			return true;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			try {
				// Fades the sprite from alpha 1 to 0 over 1 second before switching scenes.
				previewSprite.registerEntityModifier(new AlphaModifier(1f, 1f, 0f,
						new EntityModifierListenerAdapter() {
							@Override
							public void onModifierFinished(
									IModifier<IEntity> pIModifier, IEntity pIEntity) {
								Constants.sceneManager.setMainMenuScreen();
								// Unloads this scene's child manager, not the parent that now
								// holds the menu resources.
								resourceManager.unloadAll();
							}
						}));
			} catch (IllegalArgumentException ignored) { }

		}
	}
}
