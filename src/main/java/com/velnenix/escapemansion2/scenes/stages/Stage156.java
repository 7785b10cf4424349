/*
 * A room with three sliding strips and a hidden keypad. Tapping a strip's button sends that strip
 * up to a top border, down to a lower position and back to its saved place. The isMotion flag
 * blocks all puzzle touches until that whole move ends. A separate button shows the keypad, whose
 * key presses build up a string that is checked against the code after each press. A full match
 * opens the doors, while a touch-down outside the keypad hides it and clears the input.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage156 extends TopRoom {

	private ArrayList<StageSprite> lines;
	private StageSprite wall;
	/**
	 * The keys entered so far. After each press it is either empty or a prefix of code.
	 */
	private String keyStack = "";
	private String code =  "17141117";
	private CellPad cellPad;
	private UnseenButton cellButton;
	/**
	 * True from the start of doNextStep until the strip's final move ends. While it is true,
	 * onAreaTouched ignores strip buttons, keypad keys and the cell button.
	 */
	private boolean isMotion;
	/**
	 * The Y targets of each strip's animation, passed through StagePosition.applyV and indexed the
	 * same way as lines and buttons.
	 */
	private float[] topBorders;
	private float[] startPos;
	
	public Stage156(GameScene gameScene) {
		super(gameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
	public class CellPad extends StageSprite {
		/**
		 * The keys are attached as children of the pad, so their positions are relative to it.
		 */
		private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();
		public ArrayList<UnseenButton> getButtons(){return buttons;}
		public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
			buttons.add(new UnseenButton(12,  22,  61, 61, Stage156.this.getDepth(), "1"));
			buttons.add(new UnseenButton(94,  22,  61, 61, Stage156.this.getDepth(), "2"));
			buttons.add(new UnseenButton(175, 22,  61, 61, Stage156.this.getDepth(), "3"));
			
			buttons.add(new UnseenButton(12,  101, 61, 61, Stage156.this.getDepth(), "4"));
			buttons.add(new UnseenButton(94,  101, 61, 61, Stage156.this.getDepth(), "5"));
			buttons.add(new UnseenButton(175, 101, 61, 61, Stage156.this.getDepth(), "6"));
			
			buttons.add(new UnseenButton(12,  183, 61, 61, Stage156.this.getDepth(), "7"));
			buttons.add(new UnseenButton(94,  183, 61, 61, Stage156.this.getDepth(), "8"));
			buttons.add(new UnseenButton(175, 183, 61, 61, Stage156.this.getDepth(), "9"));
			
			// The two "-" keys add "-" to keyStack. Because code holds no "-", pressing either one
			// always resets the input.
			buttons.add(new UnseenButton(12,  266, 61, 61, Stage156.this.getDepth(), "-"));
			buttons.add(new UnseenButton(94,  266, 61, 61, Stage156.this.getDepth(), "0"));
			buttons.add(new UnseenButton(175, 266, 61, 61, Stage156.this.getDepth(), "-"));
			
			for (UnseenButton gb: buttons) {
				attachChild(gb);
			}
		}
		
		/**
		 * The keys must be registered with the room so that onAreaTouched receives touches on
		 * them.
		 */
		public void registerTouch(TopRoom room) {
			for (UnseenButton gb: buttons) {
				room.registerTouchArea(gb);
			}
		}
	}
	
	@Override
	protected void initRoom() {
		stageName = "156";
		
		initSides(171, 155, 256, 512);
		
		isMotion = false;
		topBorders = new float[]{StagePosition.applyV(-22), StagePosition.applyV(185), StagePosition.applyV(7)};
		startPos = new float[]{StagePosition.applyV(105), StagePosition.applyV(300), StagePosition.applyV(195)};
		
		lines = new ArrayList<StageSprite>() {
			{
				add(new StageSprite(95,  54,  50, 195, getSkin("stage" + stageName + "/strip_15.jpg", 64,  256), getDepth()).setValue(15));
				add(new StageSprite(94,  246, 50, 156, getSkin("stage" + stageName + "/strip_12.jpg", 64,  256), getDepth()).setValue(12));
				add(new StageSprite(342, 141, 50, 235, getSkin("stage" + stageName + "/strip_18.jpg", 64,  256), getDepth()).setValue(18));
			}
		};
		
		wall = new StageSprite(49, 0,  381, 515, getSkin("stage" + stageName + "/wall.png", 512, 1024), getDepth());
		
		// Button i belongs to strip i; onAreaTouched uses indexOf to choose which strip to
		// animate.
		buttons = new ArrayList<UnseenButton>() {
			{
				add(new UnseenButton(77,  98, 78, 92, getDepth()));
				add(new UnseenButton(79, 227, 78, 92, getDepth()));
				add(new UnseenButton(330,190, 78, 92, getDepth()));
			}
		};
		
		for (StageSprite ln: lines) {
			// Saves each strip's place before any move; doNextStep starts from getRemY() and ends
			// there too.
			ln.saveCurrentPlace();
			attachChild(ln);
		}
		
		attachChild(wall);
		cellPad = new CellPad(234,  70, 250,  347, getSkin("stage" + stageName + "/code.png", 256, 512), getDepth());
		attachChild(cellPad);
		cellPad.setVisible(false);
		// The keys are registered while the pad is still hidden, so onAreaTouched checks isVisible
		// before matching them.
		cellPad.registerTouch(this);
		
		cellButton = new UnseenButton(330,  95, 78, 92, getDepth());
		attachAndRegisterTouch(cellButton);
		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
	}
	
	private void doNextStep(final int i) {
		isMotion = true;
		// One tap runs 3 s up, a 0.5 s pause, 7 s down, another 0.5 s pause and 3 s back, 14 s in
		// all.
		lines.get(i).registerEntityModifier(new SequenceEntityModifier(
				new MoveYModifier(3f, lines.get(i).getRemY(), topBorders[i]), 
				new DelayModifier(0.5f), 
				new MoveYModifier(7f, topBorders[i], startPos[i]),
				new DelayModifier(0.5f),
				new MoveYModifier(3f, startPos[i], lines.get(i).getRemY(), 
						new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
								// Only the last move has a listener, so touches stay blocked for
								// the whole 14 s.
								isMotion = false;
							}
						})
		));
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (!mainScene.isDialogShowed()) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					return true;
				} else {
					if (pSceneTouchEvent.isActionDown()) {
						if (!isLevelComplete && !isMotion) {
							if(!cellButton.equals(pTouchArea)){
								if (cellPad.isVisible()){
									for (UnseenButton gb: cellPad.getButtons()){
										if (gb.equals(pTouchArea)){
											SoundsEnum.CLICK.play();
											keyStack = keyStack + gb.getData();
											// A wrong key discards the whole entry. For example,
											// after 1, 7, 1 the entry is "171"; pressing 5 gives
											// "1715", which is not a prefix, so keyStack goes back
											// to empty.
											if(!code.startsWith(keyStack)){
												keyStack = "";
											}
											if (code.equals(keyStack)){
												SoundsEnum.SUCCESS.play();
												cellPad.setVisible(false);
												unregisterTouchArea(cellButton);
												openDoors();
											}
											// Any key press is consumed, even one that resets the
											// entry.
											return true;
										}
									}
								}
								// If the touch was not a keypad key, the strip buttons are checked
								// next, even while the pad is visible.
								for (UnseenButton gb: buttons) {
									if (gb.equals(pTouchArea)) {
										int i = buttons.indexOf(gb);
										doNextStep(i);
										SoundsEnum.CLICK.play();
										return true;
									}
								}
							} else {
								// Showing the pad does not clear keyStack; the entry is cleared
								// when the pad is hidden.
								cellPad.setVisible(true);
								return true;
							}
						}
					}
				}
			}
		} catch (Exception e) {}
		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionDown()){
				// This tests the pad's bounds even while the pad is hidden, so every touch-down
				// outside them hides it and clears the entry.
				if (!cellPad.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
					cellPad.setVisible(false);
					keyStack = "";
				}
			}
		} catch (Exception e) {}
		return super.onSceneTouchEvent(scene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
		cellPad.hide();
		super.passLevel();
	}
}
