/*
 * Builds a room where a hidden button opens a desk puzzle: a large sphere steps through five
 * colors under a pulsing glow, and the player reveals ten small colored balls by tapping ones
 * whose color matches the sphere. Every ball tap advances the sphere. A matching hidden ball stays
 * revealed, while a wrong or already revealed ball hides all of them again. The outer room routes
 * touches into the inner Desk and reads its sphere index and lists directly. The level passes once
 * all ten balls are visible.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage161 extends TopRoom {
	private Desk desk;
	private UnseenButton deskButton;

	public Stage161(GameScene baseScene) {
		super(baseScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	// creates the environment of the stage
	// and shows all the objects on it
	protected void initRoom() {
		stageName = "161";
		initSides(176,218, 512, 512, true);

		// stageName must be set first, because the Desk constructor builds its texture paths from
		// it; the desk starts hidden until the button is tapped.
		desk = new Desk(0,0,480,600, getSkin("stage" + stageName + "/desk.jpg", 512, 1024), getDepth());
		attachChild(desk);
			desk.setVisible(false);
		
		// Touch area that opens the desk, but only while the desk is hidden.
		deskButton = new UnseenButton(330,259,63,79, getDepth());
		attachAndRegisterTouch(deskButton);


		super.initRoom();
	}

	// handles all the touches of the scene
	// returns true if the touch was handled
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			// Touches are ignored while a dialog is open, and the parent room gets the first
			// chance to handle each touch.
			if (mainScene.isDialogShowed() == true)
				return false;
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea,
					pTouchAreaLocalX, pTouchAreaLocalY) == true)
				return true;

			if (pSceneTouchEvent.isActionDown()) {
				// Once the desk is open, taps go only to its close button and its balls.
				if (deskButton.equals(pTouchArea) && desk.isVisible() == false){ 
					desk.setVisible(true);
					return true;
				}else
					if (desk.isVisible() == true){
						if (desk.closeButton.equals(pTouchArea)){
							desk.setVisible(false);
							return true;
						}
						for (StageSprite sphere: desk.getBalls())
							if (sphere.equals(pTouchArea)){
								// Tapping a ball that is already revealed counts as a mistake: the
								// sphere still advances and every revealed ball is hidden again.
								if (sphere.isVisible() == true){
									desk.showNextSphere();
									desk.hideBalls();
									//Пробуем воспроизвести звук
									SoundsEnum.CLICK.play();
									return true;
								}	
								// A hidden ball matches when its color letter equals the current
								// sphere's; e.g. at currentSphere 0 the sphere is "G", so either
								// green ball is revealed and the sphere moves on to "R".
								if (sphere.getObjData().equals(desk.spheres.get(desk.currentSphere).getObjData())){
									//Пробуем воспроизвести звук
									SoundsEnum.CLICK.play();
									sphere.setVisible(true);
									desk.showNextSphere();
									checkTheWon();
									return true;
								}else{
									// Wrong color resets progress, but the sphere keeps advancing
									// instead of returning to green.
									desk.showNextSphere();
									desk.hideBalls();
									//Пробуем воспроизвести звук
									SoundsEnum.CLICK.play();
									return true;
								}
								
							}
					}
			}

		}catch(Exception e){}
		// Any exception during handling is swallowed and the touch is reported as unhandled.
		return false;
	}

	/**
	 * Overlay holding the color sphere, its glow and the ten balls; spheres and glows share one
	 * index order (G, R, B, W, Y), so currentSphere selects both.
	 */
	public class Desk extends StageSprite{

		private ArrayList<StageSprite> spheres,  glows, balls;
		/**
		 * A single modifier instance: after 0.5 s it loops a 0.5 s fade out and a 0.5 s fade in
		 * without end, and showNextSphere moves it to whichever glow is current.
		 */
		private SequenceEntityModifier loopEntityModifier;
		public  ArrayList<StageSprite> getBalls() {
			return balls;
		}

		private int currentSphere = 0;
		private UnseenButton closeButton = new UnseenButton(372,175,83,88, getDepth());

		public Desk(float pX, float pY, float pWidth, float pHeight,
				TextureRegion pTextureRegion, int zIndex) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);

			attachAndRegisterTouch(closeButton);

			loopEntityModifier = new SequenceEntityModifier(new DelayModifier(0.5f), 
					new LoopEntityModifier(
							new SequenceEntityModifier(
									new AlphaModifier(0.5f, 1, 0),
									new AlphaModifier(0.5f, 0, 1)
									)
							)  
					);
			final TextureRegion redTexture = getSkin("stage" + stageName + "/red.png", 256, 256);

			final TextureRegion yellowTexture = getSkin("stage" + stageName + "/yellow.png", 256, 256);

			final TextureRegion greenTexture = getSkin("stage" + stageName + "/green.png", 256, 256);

			final TextureRegion whiteTexture = getSkin("stage" + stageName + "/white.png", 256, 256);

			final TextureRegion blueTexture = getSkin("stage" + stageName + "/blue.png", 256, 256);

			spheres = new ArrayList<StageSprite>() {{
				add(new StageCircle(224, 339, 154, 153, greenTexture, getDepth()).setObjData("G"));
				add(new StageCircle(224, 339, 154, 153, redTexture,  getDepth()).setObjData("R"));
				add(new StageCircle(224, 339, 154, 153, blueTexture, getDepth()).setObjData("B"));
				add(new StageCircle(224, 339, 154, 153, whiteTexture,  getDepth()).setObjData("W"));
				add(new StageCircle(224, 339, 154, 153, yellowTexture,  getDepth()).setObjData("Y"));

			}};
			for (StageSprite sphere : spheres){
				attachChild(sphere);
				sphere.setVisible(false);
			}
			// Only green starts visible, matching currentSphere 0.
			spheres.get(0).setVisible(true);
			glows  = new ArrayList<StageSprite>() {{
				add(new StageCircle(224,339,154,153, getSkin("stage" + stageName + "/green_glow.png", 256, 256),  getDepth()));
				add(new StageCircle(224,339,154,153, getSkin("stage" + stageName + "/red_glow.png", 256, 256),  getDepth()));
				add(new StageCircle(224,339,154,153, getSkin("stage" + stageName + "/blue_glow.png", 256, 256), getDepth()));
				add(new StageCircle(224,339,154,153, getSkin("stage" + stageName + "/white_glow.png", 256, 256),  getDepth()));
				add(new StageCircle(224,339,154,153, getSkin("stage" + stageName + "/yellow_glow.png", 256, 256),  getDepth()));

			}};
			for (StageSprite glow : glows){
				attachChild(glow);
				glow.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				glow.setVisible(false);
			}
			glows.get(0).registerEntityModifier(loopEntityModifier);
			glows.get(0).setVisible(true);

			// Two balls of each color, hidden at start and registered for touches so the room's
			// handler can match them.
			balls = new ArrayList<StageSprite>() {{
				add(new StageCircle(40,417,66,64,redTexture.deepCopy(),  getDepth()).setObjData("R"));
				add(new StageCircle(40,349,66,64,yellowTexture.deepCopy(),  getDepth()).setObjData("Y"));
				add(new StageCircle(40,280,66,64,greenTexture.deepCopy(),  getDepth()).setObjData("G"));
				add(new StageCircle(40,211,66,64,whiteTexture.deepCopy(),  getDepth()).setObjData("W"));
				add(new StageCircle(40,144,66,64,blueTexture.deepCopy(),  getDepth()).setObjData("B"));
				add(new StageCircle(42,75,66,64,redTexture.deepCopy(),  getDepth()).setObjData("R"));
				add(new StageCircle(102,47,66,64,yellowTexture.deepCopy(),  getDepth()).setObjData("Y"));
				add(new StageCircle(170,47,66,64,greenTexture.deepCopy(),  getDepth()).setObjData("G"));
				add(new StageCircle(238,47,66,64,whiteTexture.deepCopy(),  getDepth()).setObjData("W"));
				add(new StageCircle(307,47,66,64,blueTexture.deepCopy(),  getDepth()).setObjData("B"));


			}};
			for (StageSprite ball : balls){
				ball.setVisible(false);
				attachChild(ball);
				registerTouchArea(ball);
			}

		}
		public void showNextSphere(){
			// The outgoing glow's modifiers are cleared so the shared loop runs on one glow. Then
			// the index steps with wraparound: from 4 (yellow) it reaches 5, equal to the size,
			// and resets to 0 (green).
			spheres.get(currentSphere).hide();

			glows.get(currentSphere).clearEntityModifiers();
			glows.get(currentSphere).hide();

			currentSphere ++;
			if (currentSphere  == spheres.size())
				currentSphere = 0;
			spheres.get(currentSphere).show();

			glows.get(currentSphere).clearEntityModifiers();
			glows.get(currentSphere).registerEntityModifier(loopEntityModifier);
			glows.get(currentSphere).setVisible(true);
		}
		public void hideBalls(){
			for (StageSprite ball : balls)
				ball.setVisible(false);
		}

		@Override
		public void hide() {
			// Besides the desk image, this clears modifiers and hides each sphere, glow and ball,
			// so the pulsing stops when the level passes.
			super.hide();
			for (StageSprite sphere : spheres){
				sphere.clearEntityModifiers();
				sphere.hide();
			}
			for (StageSprite glow : glows){
				glow.clearEntityModifiers();
				glow.hide();
			}
			for (StageSprite ball : balls)
				ball.hide();
		}
	}
	private void checkTheWon(){
		boolean isWon = true;
		// A single hidden ball keeps the level open.
		for (StageSprite ball :desk.balls){
			if (ball.isVisible() == false)
				isWon = false;
		}
		if (isWon == true)
			passLevel();
	}

	public void passLevel(){
		// Hides the desk and all its parts before the parent level-pass logic runs.
		desk.hide();
		super.passLevel();

	}
}
