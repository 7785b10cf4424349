/*
 * Runs a combination puzzle with four invisible buttons, each advancing the digit tile drawn above
 * it. After every press checkCode concatenates the four current tile indices and compares them
 * with the code, and a match passes the level and fades the wreath out. Independently, each frame
 * reads the accelerometer X value and swings the wreath to plus or minus maxAngle with a rotation
 * modifier. The animating flag keeps a new swing from starting until the running modifier
 * finishes.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;
import org.anddev.andengine.util.modifier.ease.EaseQuadInOut;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class Stage2013 extends TopRoom{

	private UnseenButton[] buttons;
	private StageObject[] digits;
	private StageSprite wreath;
	/**
	 * True from registering a rotation modifier until its finish callback, so frames do not stack
	 * swings.
	 */
	private boolean animating;

	private String input = "";
	/**
	 * Compared against the concatenated tile indices of the digits from left to right.
	 */
	private String code = "3997";
	private float maxAngle = 50f;
	/**
	 * Set by passLevel; button presses are ignored afterwards.
	 */
	private boolean isLevelComplete;
	private float rotation;

	public Stage2013(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "2013";
		
		float height = 138;
		initSides(152, height, 256, 512, true);

		wreath = new StageSprite(168, 162, getSkin("stage"+stageName+"/wreath.png"), getDepth());
		wreath.setRotationCenter(StagePosition.applyH(72), StagePosition.applyV(22));
		attachChild(wreath);
		
		buttons = new UnseenButton[4];
		buttons[0] = new UnseenButton(21, 508, 76, 76, getDepth());
		buttons[1] = new UnseenButton(130, 508, 76, 76, getDepth());
		buttons[2] = new UnseenButton(254, 508, 76, 76, getDepth());
		buttons[3] = new UnseenButton(384, 508, 76, 76, getDepth());
		
		// A 5 × 2 sheet gives ten tiles, indices 0 to 9, so each digit adds exactly one character
		// to the input. The copies let each digit change tile independently; the starting tiles
		// read "6928".
		TiledTextureRegion digit = getTiledSkin("stage"+stageName+"/digits.png", 256, 128, 5, 2);
		digits = new StageObject[4];
		digits[0] = new StageObject(43, 523, digit, 6, getDepth());
		digits[1] = new StageObject(153, 523, digit.deepCopy(), 9, getDepth());
		digits[2] = new StageObject(268, 521, digit.deepCopy(), 2, getDepth());
		digits[3] = new StageObject(400, 524, digit.deepCopy(), 8, getDepth());
		
		// buttons[i] and digits[i] share an index, which onAreaTouched relies on to pick the digit
		// to advance.
		for(int i=0; i<buttons.length; i++){
			attachAndRegisterTouch(buttons[i]);
			digits[i].setAlpha(0.75f);
			attachChild(digits[i]);
		}
		
		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		
		// tilting the device swings the wreath to the opposite side
        if (Math.abs(Constants.ACC_X) > 5 && !animating) {
        	// Positive ACC_X gives -50 degrees and negative gives +50, so the wreath leans against
        	// the tilt.
        	rotation = -Math.signum(Constants.ACC_X) * maxAngle;
        	
            // Already at the target angle, no modifier is started and animating stays false.
            if (wreath.getRotation() != rotation) {
                animating = true;
                // Duration scales with the angle to travel: 0 to 50 gives 1 × 1.25 = 1.25 s with
                // EaseQuadIn, while -50 to 50 gives 2 × 1.25 = 2.5 s, over 1.3, with
                // EaseQuadInOut.
                float speed = Math.abs(wreath.getRotation()- rotation)/maxAngle;
                float time = speed * 1.25f;

                IEaseFunction easeFunction;
                if (time > 1.3f) {
                    easeFunction = EaseQuadInOut.getInstance();
                }else{
                    easeFunction = EaseQuadIn.getInstance();
                }
                wreath.registerEntityModifier(new RotationModifier(time, wreath.getRotation(), rotation, new EntityModifierListenerAdapter(){
                	@Override
                	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pEntity) {
                		// Clearing the flag lets the next frame start a new swing if the tilt has
                		// reversed.
                		animating = false;
                	}
                }, easeFunction));
            }
		}
        
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (!mainScene.isDialogShowed()) {
				if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX,pTouchAreaLocalY)){
					return true;
				}
				// A press advances only the digit under that button, then rechecks the whole code.
				if(pSceneTouchEvent.isActionDown() && !isLevelComplete){
					for (int i = 0; i<buttons.length; i++) {
						if(buttons[i].equals(pTouchArea)){
							SoundsEnum.CLICK.play();
							digits[i].nextTile();
							checkCode();
							return true;
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	};

	private void checkCode() {
		// The input is rebuilt from scratch on each check: tiles 3, 9, 9, 7 give "3997", which
		// matches.
		input = "";
		for(StageObject digit : digits){
			input = input + digit.getCurrentTileIndex();
		}
		if(code.equals(input)){
			passLevel();
		}
		
	}

	@Override
	public void passLevel() {
		isLevelComplete = true;
		// Fades the wreath to invisible over one second alongside the base level completion.
		wreath.registerEntityModifier(new AlphaModifier(1, wreath.getAlpha(), 0));
		super.passLevel();
	}
}
