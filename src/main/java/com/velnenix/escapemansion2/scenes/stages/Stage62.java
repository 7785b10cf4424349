/*
 * Runs a ten-scroll toggle puzzle. Each tap flips a scroll between tiles 0 and 1, and once every
 * scroll matches goalStates the level passes and the scrolls are hidden with an animation. Each
 * scroll floats around its starting point, driven by a timer that chains short random moves and
 * stops when the entity's user-data flag is cleared. hideScrolls clears that flag, fades out
 * tile-1 scrolls and sends tile-0 scrolls to a common point where they swell and vanish. The end
 * of that animation sets scrollsHided, which blocks further taps.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.ReusableMoveModifier;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.Random;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;
import org.anddev.andengine.util.modifier.ease.EaseSineInOut;

public class Stage62 extends TopRoom {

    private StageObject[] scrolls;
    /**
     * Target tile per scroll, in the order of the scrolls array (top row left to right, then
     * bottom row); scrolls 0, 2, 5, 7 and 9 must end on tile 0.
     */
    private int[] goalStates = new int[]{0, 1, 0, 
    									 1, 1, 0, 
    									 1, 0, 1,
    									 0};
    /**
     * Set when a converging scroll's animation completes; from then on taps on scrolls are
     * ignored.
     */
    private boolean scrollsHided;
    /**
     * Common point the tile-0 scrolls fly to when hidden.
     */
    private PointF scrollsFinalPosition = new PointF(StagePosition.applyH(204f), StagePosition.applyV(180f)); 
    
    public Stage62(GameScene gameScene) {
		super(gameScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
	}
    
	@Override
    protected void initRoom(){
		
		stageName = "62";
        
		initSides(135f, 112f, 256, 256);
		
		TiledTextureRegion scrollTextureRegion = getTiledSkin("stage" + stageName + "/scroll.png", 256, 128, 2, 1);
		scrolls = new StageObject[] {new StageObject(12f, 141f, scrollTextureRegion, 1, getDepth()),
							 		 new StageObject(107f, 141f, scrollTextureRegion.deepCopy(), 1, getDepth()),
							 		 new StageObject(201f, 141f, scrollTextureRegion.deepCopy(), 1, getDepth()),
							 		 new StageObject(296f, 141f, scrollTextureRegion.deepCopy(), 1, getDepth()),
							 		 new StageObject(390f, 141f, scrollTextureRegion.deepCopy(), 1, getDepth()),
							 		 new StageObject(12f, 247f, scrollTextureRegion.deepCopy(), 1, getDepth()),
							 		 new StageObject(107f, 247f, scrollTextureRegion.deepCopy(), 1, getDepth()),
							 		 new StageObject(201f, 247f, scrollTextureRegion.deepCopy(), 1, getDepth()),
							 		 new StageObject(296f, 247f, scrollTextureRegion.deepCopy(), 1, getDepth()),
							 		 new StageObject(390f, 247f, scrollTextureRegion.deepCopy(), 1, getDepth())};
		for (StageObject sObject : scrolls) {
			// Centering the scale origin makes the hide animation grow and shrink each scroll
			// around its middle.
			sObject.setScaleCenter(sObject.getWidth()/2, sObject.getHeight()/2);
			attachAndRegisterTouch(sObject);
			startFloatingMovement(sObject);
		}
		
        super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean result = false;
    	try{
    		if(!mainScene.isDialogShowed()){
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)){
				result = true;
			} else if (pSceneTouchEvent.isActionDown() && !scrollsHided){
				for (StageObject scroll : scrolls) {
					if (scroll.equals(pTouchArea)){
						SoundsEnum.CLICK.play();
						// Flip between the two tiles, then recheck the whole board after every
						// tap.
						scroll.setCurrentTileIndex(scroll.getCurrentTileIndex() == 1 ? 0 : 1);
						scrollsCheck();
						return true;
					}
				}
			}
		}}catch(Exception e){}
		return result;	
	}

	private void scrollsCheck(){
		// Stops at the first mismatch, so passLevel runs only when all ten tiles equal goalStates.
		for (int i = 0; i < scrolls.length; i++) {
			if (!(scrolls[i].getCurrentTileIndex() == goalStates[i])){
				return;
			}
		}
		passLevel();
	}
	
	private void hideScrolls(){
		for (int i = 0; i < scrolls.length; i++) {
			StageObject currentScroll = scrolls[i];
			// False here tells the floating timer to unregister its move, so floating does not
			// fight the hide animation.
			currentScroll.setUserData(false);
			if (currentScroll.getCurrentTileIndex() == 1){
				// Tile-1 scrolls just fade out over half a second.
				currentScroll.registerEntityModifier(new AlphaModifier(0.5f, 1f, 0f));
			} else {
				// Tile-0 scrolls move to the common point while scaling to 1.2 over one second,
				// then shrink to 0 and fade over another second; the listener fires when the whole
				// sequence finishes.
				currentScroll.registerEntityModifier(new SequenceEntityModifier(
						new EntityModifierListenerAdapter(){
							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {
								scrollsHided = true;
							}
						}, new ParallelEntityModifier(new ScaleModifier(1f, 1f, 1.2f),
													  new MoveModifier(1f, currentScroll.getX(), scrollsFinalPosition.x, 
							   									  		   currentScroll.getY(), scrollsFinalPosition.y, EaseBackOut.getInstance())),
							   	   new ParallelEntityModifier(new ScaleModifier(1f, 1.2f, 0f),
							   			   					  new AlphaModifier(1f, 1f, 0f))));
			}
		}
	}
	
	@Override
	public void passLevel() {
		super.passLevel();
		hideScrolls();
	}
	
    private void startFloatingMovement(final Entity entity){
		// True keeps the float running; hideScrolls sets it to false to stop it.
		entity.setUserData(true);
		// Starts as a one-second move in place, so the first tick that finds it finished picks the
		// first real move.
		final ReusableMoveModifier move = new ReusableMoveModifier(1f, entity.getX(), entity.getX(), entity.getY(), entity.getY(), EaseSineInOut.getInstance());
		entity.registerEntityModifier(move);
		// The timer fires every 0.01 s and is re-armed by reset only while floating, so once the
		// flag is cleared it does not run again.
		entity.registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {
			
			final Entity airship = entity;
			final Random random = new Random();
			final float initialX = airship.getX();
			final float initialY = airship.getY();
			final float maxDeltaX = StagePosition.applyH(9f);
			final float maxDeltaY = StagePosition.applyV(12f);
			float directionX = Math.random() > 0.5 ? 1 : -1;
			float directionY = Math.random() > 0.5 ? 1 : -1;
			float dx, dy, distance, speed = 1;
			boolean outOfBounds;
			
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if (!((Boolean)entity.getUserData())){
					entity.unregisterEntityModifier(move);
				} else {
					if (move.isFinished()){
						// Speed is distance per second, so a move's duration is its length over
						// speed; for example, a move of 3 across and 4 down at speed 4 lasts 5 / 4
						// = 1.25 s.
						speed = StagePosition.applyH(4f);
						outOfBounds = false;
						// Directions flip on each leg so the scroll swings back and forth.
						directionX = -directionX;
						directionY = -directionY;
						// The horizontal step is 0.1 to 1.1 times 7 units and the vertical step
						// 0.5 to 1.5 times 8 units, before stage scaling.
						dx = (random.nextFloat() + 0.1f)*StagePosition.applyH(7f) * directionX;
						dy = (random.nextFloat() + 0.5f)*StagePosition.applyV(8f) * directionY;
						// A step that would leave the ±9 box is cut to end on its edge: with the
						// scroll 6 right of its start, a step of +5 becomes (9 - 6) = +3, landing
						// at 9. The vertical ±12 box works the same way.
						if (airship.getX() + dx > initialX + maxDeltaX || airship.getX() + dx < initialX - maxDeltaX){
							dx = (maxDeltaX - Math.abs(airship.getX() - initialX)) * Math.signum(dx);
						}
						if (airship.getY() + dy > initialY + maxDeltaY || airship.getY() + dy < initialY - maxDeltaY){
							dy = (maxDeltaY - Math.abs(airship.getY() - initialY)) * Math.signum(dy);
						}
						distance = (float) Math.sqrt(dx*dx + dy*dy);
						move.restart(distance/speed, airship.getX(), airship.getX() + dx, airship.getY(), airship.getY() + dy);
					}
					pTimerHandler.reset();
				}
			}
		}));
	}
	
}
