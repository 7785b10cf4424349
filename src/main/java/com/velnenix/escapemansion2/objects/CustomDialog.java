/*
 * Modal overlay that dims the screen with a black rectangle and pops its content in and out by
 * scaling a container about the screen centre. Children attached by callers go into the container,
 * so they scale with it, while the backdrop fades on its own.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackIn;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class CustomDialog extends Entity {
	
	private float backAlphaLevel = 0.5f;
	private Rectangle back;
	private Entity container;
	
	public CustomDialog() {
		back = new Rectangle(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		back.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		back.setColor(0.0f, 0.0f, 0.0f);
		back.setAlpha(backAlphaLevel);
		// super.attachChild is needed here because the override forwards to container, which is
		// still null while back is attached.
		super.attachChild(back);
		
		container = new Entity();
		// Scaling about the camera centre makes the content grow from, and shrink to, the middle
		// of the screen.
		container.setScaleCenter(Constants.CAMERA_WIDTH / 2.0f, Constants.CAMERA_HEIGHT / 2.0f);
		super.attachChild(container);
		
		setVisible(false);
	}
	
	public void show() {
		// Alpha and scale both restart from zero on each call, so a repeated show replays the full
		// animation; EaseBackOut overshoots scale 1 slightly before it settles.
		back.setAlpha(0);
		container.setScale(0);
		setVisible(true);
		back.registerEntityModifier(new AlphaModifier(0.5f, 0, backAlphaLevel));
		container.registerEntityModifier(new ScaleModifier(0.5f, 0, 1, EaseBackOut.getInstance()));
	}
	
	public void hide() {
		back.registerEntityModifier(new AlphaModifier(0.5f, backAlphaLevel, 0));
		// The dialog becomes invisible only after the 0.5 s shrink ends, so the closing animation
		// stays drawn.
		container.registerEntityModifier(new ScaleModifier(0.5f, 1, 0, new EntityModifierListenerAdapter() {
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				setVisible(false);
			}
		}, EaseBackIn.getInstance()));
	}
	
	@Override
	public void attachChild(IEntity child) {
		container.attachChild(child);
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
