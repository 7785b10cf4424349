/*
 * Base entity for full-screen overlays: the constructor fixes a z index from the caller and
 * attaches a translucent black backdrop sized to the stage, and drawing visits the children in
 * list order.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.primitive.Rectangle;

/**
 * Abstract view to support MVC architecture.
 *
 */
public class AbstractView extends Entity {

	protected Rectangle back;
	protected int dialogZIndex = 0;
	
	private GameModel gameModel;

	public AbstractView(GameModel gameModel, int zIndex) {
		super(0, 0);
		// dialogZIndex starts at 0, so after this it equals zIndex; the entity and its backdrop
		// share that value.
		dialogZIndex += zIndex;
		setZIndex(dialogZIndex);
		this.gameModel = gameModel;
		
		back = new Rectangle(0, 0, StagePosition.applyH(480.0f), StagePosition.applyV(800.0f));
		back.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		back.setColor(0.0f, 0.0f, 0.0f);
		// Black at 75% opacity, so the scene behind stays dimly visible.
		back.setAlpha(0.75f);
		back.setZIndex(dialogZIndex);
		attachChild(back);
	}
	
	public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
		try {
			ArrayList<IEntity> children = this.mChildren;
			for(IEntity inner : children) {
				inner.onDraw(pGL, pCamera);
			}
		} catch (Exception e) {
		}
	}
}
