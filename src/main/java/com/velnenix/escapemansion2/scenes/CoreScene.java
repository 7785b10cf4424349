/*
 * Base scene for the game. Each instance wraps the shared resource manager in its own
 * AndengineResourceManagerChild and holds an achievements popup set from outside. It draws its
 * children in attach order. onRestartTouch does nothing here and is meant to be overridden.
 */
package com.velnenix.escapemansion2.scenes;

import com.velnenix.escapemansion2.resources.AndengineResourceManagerChild;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsPopup;

import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;

public class CoreScene extends Scene {
	protected AndengineResourceManagerChild resourceManager;
	protected AchievementsPopup achievementsPopup;

	public void setAchievementsPopup(AchievementsPopup achievementsPopup) {
		this.achievementsPopup = achievementsPopup;
	}

	public CoreScene(IAndengineResourceManager resourceManager) {
		this.resourceManager = new AndengineResourceManagerChild(resourceManager);
	}

	public void onRestartTouch() {
		
	}

	public AndengineResourceManagerChild getResourceManager() {
		return resourceManager;
	}

	public AchievementsPopup getAchievementsPopUp() {
		return achievementsPopup;
	}

	@Override
	public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
		// A throw from any child's onDraw ends drawing for this frame: the remaining children are
		// skipped and the exception is dropped.
		try {
		Iterator<IEntity> iter = mChildren.iterator();
		while (iter.hasNext()) {
			IEntity e = iter.next();
			e.onDraw(pGL, pCamera);
		}
        } catch (Exception ignored) { }
	}
}
