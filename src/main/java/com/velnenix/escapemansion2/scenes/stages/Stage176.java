/*
 * Runs a fuse-and-code puzzle. The player picks up a match, strikes it on a rough patch, then
 * touches the flame spot at the bottom of any of six fuses. A touched fuse climbs off the top over
 * its own number of seconds, then fades back in. Six digit buttons each step to the next tile when
 * tapped, and after each tap the tiles are compared with code. When all six match, the level
 * passes and further input stops.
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

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage176 extends TopRoom {

	private int numberOfFuzes = 6;
	private StageObject match;
	private TiledTextureRegion fireTexture;
	private ArrayList<StageObject> buttons;
	private ArrayList<Fuze> fuzes;
	private UnseenButton coarseSurface;
	
	/**
	 * Each entry equals the zero-based rank of that fuse's burn time, shortest first. Times 2.5,
	 * 4.5, 3.5, 9, 6.5 and 1 rank 1, 3, 2, 5, 4, 0.
	 */
	private int[] code = {1,3,2,5,4,0};
	/**
	 * Set by passLevel; once true, onAreaTouched ignores all puzzle touches.
	 */
	private boolean isGameOver = false;

	public Stage176(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "176";
		String texturePath = "stage" + stageName + "/";
		initSides(139, 106, 512, 512, true);
		numberOfFuzes = 6;
		fireTexture = getTiledSkin(texturePath + "fires.png", 128, 64, 2, 1);
		match = new StageObject(277, 347, 90, 129, getTiledSkin(texturePath + "matches.png", 256, 256,
				2, 1), 0, getDepth());
		// The match is shown tilted by -45° around its top-left corner until it is picked up.
		match.setRotationCenter(0, 0);
		match.setRotation(-45);
		attachAndRegisterTouch(match);

		// An invisible strip on the left edge where the selected match is struck.
		coarseSurface = new UnseenButton(0, 159, 57, 169, getDepth());
		attachAndRegisterTouch(coarseSurface);

		// fuzes
		TextureRegion fuzeTexture = getSkin(texturePath + "fuze.png", 16, 256);
		// Spreads the fuses evenly across 480 units, leaving equal gaps at both edges and between
		// fuses.
		float gap = (480 - fuzeTexture.getWidth() * numberOfFuzes ) / (numberOfFuzes+1);
		fuzes = new ArrayList<Fuze>();
		for (int i = 0; i < numberOfFuzes; i++) {
			fuzes.add(new Fuze(gap + i * (fuzeTexture.getWidth() + gap), -10, 14, 189, fuzeTexture.deepCopy(), getDepth()));
		}
		
		// Each value is the duration in seconds of that fuse's upward move in fire().
		fuzes.get(0).setSpeed(2.5f);
		fuzes.get(1).setSpeed(4.5f);
		fuzes.get(2).setSpeed(3.5f);
		fuzes.get(3).setSpeed(9);
		fuzes.get(4).setSpeed(6.5f);
		fuzes.get(5).setSpeed(1);
		
		for (Fuze fuze : fuzes) {
			attachAndRegisterTouch(fuze);
		}

		// buttons
		TiledTextureRegion numbers = getTiledSkin(texturePath + "digits.png", 128, 64, 3, 2);
		buttons = new ArrayList<StageObject>();
		buttons.add(new StageObject(142, 239, 33, 27, numbers, 0, getDepth()));
		buttons.add(new StageObject(173, 239, 33, 27, numbers.deepCopy(), 0, getDepth()));
		buttons.add(new StageObject(206, 239, 33, 27, numbers.deepCopy(), 0, getDepth()));
		buttons.add(new StageObject(240, 239, 33, 27, numbers.deepCopy(), 0, getDepth()));
		buttons.add(new StageObject(277, 239, 33, 27, numbers.deepCopy(), 0, getDepth()));
		buttons.add(new StageObject(310, 239, 33, 27, numbers.deepCopy(), 0, getDepth()));
		for (StageObject button : buttons) {
			attachAndRegisterTouch(button);
		}
		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			} else {
				if (super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY)) {
					return true;
				}
			}

			if (!isGameOver && touchEvent.isActionDown()) {
				if (match.equals(touchArea)) {
					// Picking up the match straightens it.
					match.setRotation(0);
					addItem(match);
					return true;
				} else if(coarseSurface.equals(touchArea) && isSelectedItem(match)){
					SoundsEnum.SUCCESS.play();
					// Tile 1 marks the match as lit; only a lit, selected match can fire a fuse.
					match.setCurrentTileIndex(1);
					return true;
				} else{
					for (Fuze fuze : fuzes) {
						// Touches land on a fuse's fire child, not on the fuse body. isCanTap
						// blocks a fuse that is still moving or fading back.
						if(fuze.fire.equals(touchArea) && isSelectedItem(match) && match.getCurrentTileIndex() == 1 && fuze.isCanTap){
							fuze.fire();
							return true;
						}
					}
					
					for (StageObject button : buttons) {
						if(button.equals(touchArea)){
							SoundsEnum.CLICK.play();
							button.nextTile();
							// The code is checked after every click, so the level passes as soon
							// as the last button reaches its digit.
							checkWin();
							return true;
						}
					}
				}

			}

		} catch (Exception e) {}
		return false;
	}

	@Override
	public void passLevel() {
		isGameOver = true;
		for (StageObject button : buttons) {
			button.hide();
		}
		for (Fuze fuze : fuzes) {
			fuze.hide();
			fuze.fire.setVisible(false);
		}
		super.passLevel();
	}
	
	/**
	 * Returns at the first button whose tile index differs from code at the same position; only a
	 * full match reaches passLevel.
	 */
	private void checkWin(){
		for (int i=0;i<buttons.size();i++) {
			if(buttons.get(i).getCurrentTileIndex() != code[i]) return;
		}
		
		passLevel();
	}

	private class Fuze extends StageSprite {

		private float speed;
		private StageObject fire;
		private boolean isCanTap = true;
		/**
		 * The field initializer runs after the super constructor, so this holds the fuse's
		 * starting Y, which fire() returns it to.
		 */
		private float startY = getY() ;

		public Fuze(final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, final int zIndex) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
			
			// Animated flame placed near the fuse's lower end. It is registered with the scene so
			// touches on it reach onAreaTouched, and it stays hidden until fired.
			fire = new StageObject(-18, 164, 53, 48, fireTexture.deepCopy(), 0, Stage176.this.getDepth());
			attachChild(fire);
			fire.animate(50);
			fire.setVisible(false);
			Stage176.this.mainScene.registerTouchArea(fire);
			
			// Standard alpha blending lets setAlpha and the fade-in change the fuse's opacity.
			setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		}
		
		public void setSpeed(float speed){
			this.speed = speed;
		}
		
		/**
		 * First moves the fuse from startY up to -200 scaled over speed seconds. It then hides the
		 * fuse and flame and puts the fuse back at startY. Finally it fades the fuse in over 1 s,
		 * and only then allows another tap.
		 */
		public void fire(){
			fire.setVisible(true);
			registerEntityModifier(new SequenceEntityModifier(new MoveYModifier(speed, startY, -StagePosition.applyV(200), 
					new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							isCanTap = false;
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							setAlpha(0);
							setPosition(getX(), startY);
							fire.setVisible(false);
						}
					}), new AlphaModifier(1, 0, 1, new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					isCanTap = true;
				}
			})));
		}
	}
}
