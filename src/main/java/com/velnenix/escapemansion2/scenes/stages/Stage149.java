/*
 * Runs a room where a hidden keypad must be found and a four-digit code entered. Twenty panel
 * sprites can be dragged around while the keypad is closed, a touch on an invisible hotspot opens
 * the keypad, and its nine invisible buttons append digits to the entered code. onAreaTouched
 * picks the touched panel or keypad button on a press. onSceneTouchEvent moves the picked panel
 * during a drag, closes the keypad on a press outside it and drops the panel on release. The
 * entered code, the picked panel and its last touch point are fields shared by both handlers.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage149 extends TopRoom {
	
	public Stage149(GameScene game) {
		super(game);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	private CellPad cellPad;
	private UnseenButton cellPadArea;
	private StageSprite[] panels;
	/**
	 * Panel picked by the last press on a panel; it stays null while nothing is being dragged and
	 * is cleared on release in onSceneTouchEvent.
	 */
	private StageSprite handledPanel = null;
	/**
	 * Scene position of the previous touch while dragging, so each move shifts the panel only by
	 * the distance since the last event.
	 */
	private PointF handlePoint;
	private String input = "";
	private String code = "4638";
	
	@Override
	protected void initRoom() {
		
		stageName = "149";
        initSides(156, 117, 256, 512);
		
		// The first twelve panels share one spot and the other eight share another, so they sit
		// stacked; they are attached from index 19 down to 0.
		panels = new StageSprite[20];
		for (int i = 0; i < 12; i++)
			panels[i] = new StageSprite(77, 124, 63, 62, getSkin("stage149/panel.png", 64, 64), getDepth());
		for (int i = 12; i < 20; i++)
			panels[i] = new StageSprite(343, 130, 63, 62, getSkin("stage149/panel.png", 64, 64), getDepth());
		for (int i = panels.length; i > 0; i--)
			attachAndRegisterTouch(panels[i-1]);
		
		cellPad = new CellPad(6, 200, 261, 359, getSkin("stage"+stageName+"/device.png", 512, 512), getDepth());
		attachChild(cellPad);
		cellPad.setVisible(false);
		cellPad.registerTouch(this);
		// Invisible hotspot that opens the keypad; it is registered for touch but never attached
		// as a child.
		cellPadArea = new UnseenButton(81, 245, 48, 64, getDepth());
		registerTouchArea(cellPadArea);
		
    	handlePoint = new PointF();
	
		super.initRoom();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,	Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		try
    	{
		if (!mainScene.isDialogShowed()) {
	    	if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
	    		return true;
	    	else
	    	if (pSceneTouchEvent.isActionDown())
	    	{
	    		if (cellPad.isVisible())
	    		{
		    		// Keypad buttons are checked before the hotspot, and only while the pad shows,
		    		// because they stay registered as touch areas while hidden.
		    		for (UnseenButton b: cellPad.getButtons()) {
		    			if (b.equals(pTouchArea)) {
		    				SoundsEnum.CLICK.play();

		    				// a wrong digit restarts the code
		    				input += cellPad.getButtons().indexOf(b)+1;
		    				// Button index plus one gives digits 1 to 9: for 4638, pressing 4 then
		    				// 6 keeps "46", while a 5 next makes "465", which is not a prefix, so
		    				// input empties and the 5 is not kept as a new start.
		    				if (!code.startsWith(input))	input = "";
		    				if (code.equals(input)) {
		    					cellPad.setVisible(false);
		    					// On success every panel is hidden along with the keypad before
		    					// the doors open.
		    					for (StageSprite s: panels)
		    						s.hide();
		    					openDoors();
		    					playSuccessSound();
		    				}
		    				return true;
		    			}
		    		}
	    		}

	    		if (cellPadArea.equals(pTouchArea)) {
	    			cellPad.setVisible(true);
	    			return true;
	    		}
	    		else
    			if (!cellPad.isVisible()) {
	    			for (StageSprite s: panels) {
	    				if (s.equals(pTouchArea)) {
	    					handledPanel = s;
	    					handlePoint.set(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
	    					return true;
	    				}
	    			}
    			}
	    	}
		}
    	}catch (Exception e)
    	{
    		
    	}
		
		// Any exception thrown above also ends here, reporting the touch as unhandled.
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

    	if (!super.onSceneTouchEvent(pScene, pSceneTouchEvent)) {
	    	if (pSceneTouchEvent.isActionDown())
	    	{
    			// A press outside the open keypad closes it and consumes the event; any other
    			// press returns false and is left unconsumed.
    			if (cellPad.isVisible() && !cellPad.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))
    				cellPad.setVisible(false);
    			else
    				return false;
    			return true;
	    	}
	    	else
	    	if (pSceneTouchEvent.isActionMove() && handledPanel != null)
	    	{
	    		// drag the picked panel along with the finger
	    		handledPanel.setPosition(handledPanel.getX()+(pSceneTouchEvent.getX()-handlePoint.x), handledPanel.getY()+(pSceneTouchEvent.getY()-handlePoint.y));
	    		// Storing the new point after each move keeps the offset incremental: a touch
	    		// going from (100,100) to (110,95) shifts the panel by (10,-5).
	    		handlePoint.set(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
	    		return true;
	    	}
	    	if (pSceneTouchEvent.isActionUp()) {
	    		handledPanel = null;
	    	}
	    	return false;
    	}
        
        return true;
	}

	@Override
	public void passLevel() {
        cellPad.hide();
		super.passLevel();
	}

	/**
	 * Keypad sprite holding nine invisible buttons in a three-by-three grid; list order, left to
	 * right then top to bottom, is what turns a button into its digit in onAreaTouched.
	 */
	public class CellPad extends StageSprite {

		private ArrayList<UnseenButton> buttons;

		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}

		public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex) {
	        super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
	        
	        buttons = new ArrayList<UnseenButton>();
	        buttons.add(new UnseenButton(30, 49, 60, 82, Stage149.this.getDepth()));
	        buttons.add(new UnseenButton(98, 49, 60, 82, Stage149.this.getDepth()));
	        buttons.add(new UnseenButton(165, 49, 60, 82, Stage149.this.getDepth()));
	        buttons.add(new UnseenButton(30, 139, 60, 82, Stage149.this.getDepth()));
	        buttons.add(new UnseenButton(98, 139, 60, 82, Stage149.this.getDepth()));
	        buttons.add(new UnseenButton(165, 139, 60, 82, Stage149.this.getDepth()));
	        buttons.add(new UnseenButton(30, 227, 60, 82, Stage149.this.getDepth()));
	        buttons.add(new UnseenButton(98, 227, 60, 82, Stage149.this.getDepth()));
	        buttons.add(new UnseenButton(165, 227, 60, 82, Stage149.this.getDepth()));
	        
	        // Buttons are attached as children so they move and show with the pad, but they take
	        // touches only after registerTouch adds them to the room.
	        for (UnseenButton ub: buttons)
	        	attachChild(ub);
		}
		
		public void registerTouch(TopRoom game) {
	        for (UnseenButton ub: buttons)
	        	game.registerTouchArea(ub);
		}
	}
}
