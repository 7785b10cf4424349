/*
 * Runs a wiring puzzle in which one wire pair from the inventory is moved between four bulb
 * sockets. Placing the pair on a socket shows that socket's wire and slowly raises its glow.
 * Tapping the generator takes the pair back, starts that glow fading at half speed and tests for a
 * win. The win needs every glow at alpha 0.5 or more at the same moment, so sockets must be
 * chained before earlier glows fade. Index i links bulbButtons, wires, glows and lightDurations,
 * and currentWire holds the socket in use, with -1 meaning none.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

// Main generator
public class Stage208 extends TopRoom{
	private StageSprite twoWires;
	private StageSprite generator;
	private ArrayList<UnseenButton> bulbButtons;
	private ArrayList<StageSprite> wires;
	private ArrayList<StageSprite> glows;
	
	private float startAlpha = 0f;
	/**
	 * Seconds for each glow to rise from 0 to full alpha, indexed like glows; fading takes twice
	 * as long, so glow 0 rises in 2 s and falls in 4 s, while glow 2 takes 32 s and 64 s.
	 */
	private float lightDurations[] = {2f,6f,32f,16f};
	
	/**
	 * Socket index last tapped, or -1; while it is not -1, bulb taps are ignored and the generator
	 * tap is live.
	 */
	private int currentWire = -1;
	
	public Stage208(GameScene mainScene){
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}
	
	protected void initRoom(){
		stageName = "208";

		initSides(149, 127, 512, 512, true);

		twoWires = new StageSprite(157, 458, getSkin("stage"+stageName+"/wire.png",256,128), getDepth());
		attachAndRegisterTouch(twoWires);
		
		generator = new StageSprite(196, 415, getSkin("stage"+stageName+"/generator.png",512,256), getDepth());
		attachAndRegisterTouch(generator);
		
		TextureRegion longGlowSkin = getSkin("stage"+stageName+"/glow_3.png",64,64);
		 
		glows = new ArrayList<StageSprite>();
		glows.add(new StageSprite(89, 71, longGlowSkin, getDepth()));
		// The second top glow gets its own copy of the region rather than sharing the first
		// sprite's region object.
		glows.add(new StageSprite(351, 71, longGlowSkin.deepCopy(), getDepth()));
		glows.add(new StageSprite(22, 194, getSkin("stage"+stageName+"/glow_1.png",128,128), getDepth()));
		glows.add(new StageSprite(342, 282, getSkin("stage"+stageName+"/glow_2.png",128,128), getDepth()));
		
		for(StageSprite glow:glows){
			this.attachChild(glow);
			// Source-alpha blending lets the alpha modifiers in showGlow and hideGlow actually
			// fade the glow.
			glow.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			glow.setAlpha(startAlpha);
			glow.setVisible(false);
		}
		
		wires = new ArrayList<StageSprite>();
		wires.add(new StageSprite(78, 137, getSkin("stage"+stageName+"/wire_4.png",512,512), getDepth()));
		wires.add(new StageSprite(363, 153, getSkin("stage"+stageName+"/wire_2.png",128,512), getDepth()));
		wires.add(new StageSprite(73, 313, getSkin("stage"+stageName+"/wire_3.png",512,256), getDepth()));
		wires.add(new StageSprite(329, 241, getSkin("stage"+stageName+"/wire_1.png",128,256), getDepth()));
		
		for (StageSprite w:wires){
			this.attachChild(w);
			w.setVisible(false);
		}
		
		bulbButtons = new ArrayList<UnseenButton>();
		// Order must match wires and glows, since indexOf on this list picks the wire and glow to
		// change.
		bulbButtons.add(new UnseenButton(75,120,46,42, getDepth()));
		bulbButtons.add(new UnseenButton(359,135,46,42, getDepth()));
		bulbButtons.add(new UnseenButton(65,293,46,42, getDepth()));
		bulbButtons.add(new UnseenButton(363,221,46,42, getDepth()));
		
		for (UnseenButton ub:bulbButtons)
			attachAndRegisterTouch(ub);
			
		super.initRoom();		
	}
	
	public void onEnterFrame(){
		super.onEnterFrame();
		
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		try{
		if (mainScene.isDialogShowed())
			return false;
		
		if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
			return true;
		
		if (!pSceneTouchEvent.isActionDown())
			return false;
		
		// The pair can be picked up only while it is drawn in the room and not already held; the
		// generator tap makes it visible again.
		if (twoWires.equals(pTouchArea)&&!isInventoryItem(twoWires)&&twoWires.isVisible()){
			addItem(twoWires);
			return true;
		}
		
		for (UnseenButton ub:bulbButtons){
			// currentWire is set before the visibility and selection checks, so a tap on any
			// socket, even without the pair selected, holds currentWire until the generator is
			// tapped.
			if (ub.equals(pTouchArea)&&currentWire==-1){
				int index = bulbButtons.indexOf(ub);
				
				StageSprite wire = wires.get(index);
				currentWire = index;
				if (wire.isVisible())
					continue;
				
				if (isSelectedItem(twoWires)){
					wire.setVisible(true);
					showGlow(index);
					hideSelectedItem();
					return true;
				}
			}
		}
		
		// The pair returns to the inventory at scale 1, and the glow fades from its present alpha;
		// checkWin runs at once, while that glow still has the alpha it had when unplugged.
		if (generator.equals(pTouchArea)&&currentWire!=-1){
			twoWires.setVisible(true);
			twoWires.setScale(1);
			addItem(twoWires);
			wires.get(currentWire).setVisible(false);
			hideGlow(currentWire);
			currentWire = -1;
			checkWin();
			return true;
		}
			
		}
		catch (Exception e) {
		}
		// Exceptions thrown while handling the touch are swallowed, and the touch is reported as
		// unhandled.
		return false;
	}
	
	private void showGlow(int id){
		StageSprite glow = glows.get(id);
		glow.setVisible(true);
		// Clearing any running fade first keeps the two alpha modifiers from fighting; the rise
		// always starts at startAlpha, so replugging a half-faded socket restarts it from 0.
		glow.clearEntityModifiers();
		
		glow.registerEntityModifier( new AlphaModifier(lightDurations[id], startAlpha, 1f, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				// Plays once the glow reaches full alpha.
				SoundsEnum.SUCCESS.play();
			}
		}));
	}
	
	private void hideGlow(int id){
		StageSprite glow = glows.get(id);
		glow.clearEntityModifiers();
		// Linear fade to 0 from the current alpha; for example, glow 3 at 0.8 fades over 32 s at
		// 0.025 per second and drops below 0.5 after 12 s.
		glow.registerEntityModifier( new AlphaModifier(lightDurations[id]*2, glow.getAlpha(), 0f));
	}
	
	private void checkWin(){

		boolean isGameOver = true;
		for(StageSprite glow : glows) {
			// A single glow under half alpha fails the check.
			if (glow.getAlpha()<.5f) {
				isGameOver = false;
				break;
			}
		}
		if (isGameOver){
			openDoors();
			// The inventory is cleared on the engine's update thread rather than inside the touch
			// callback.
			Constants.defaultEngine.runOnUpdateThread(new Runnable() {
				
				@Override
				public void run() {
					mainScene.getInventory().clearItems();
				}
			});
			for(StageSprite glow : glows) {
				// Stops the fades so the glows stay lit after the win.
				glow.clearEntityModifiers();
			}
		}
	}
}
