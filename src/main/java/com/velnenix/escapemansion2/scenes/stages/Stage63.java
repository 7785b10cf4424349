/*
 * Runs a screen puzzle room. A flickering glow on a screen opens a Desk overlay holding a 6x6 grid
 * of invisible tiles and a point sprite. Room touches go first to TopRoom, then to the Desk while
 * it is visible, and only then to the glow. Inside the Desk the point walks validPath one step at
 * a time. Tapping a tile that is not next to the current one on that path sends the point back to
 * the start, and reaching the finish tile hides the Desk and passes the level.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.Point;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Comparator;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackIn;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class Stage63 extends TopRoom {

	private StageSprite screenGlow;
	private Desk desk;
	
    public Stage63(GameScene gameScene) {
		super(gameScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
	}
    
	@Override
    protected void initRoom(){
		
		stageName = "63";
        
		initSides(166f, 190f, 256, 256);
		
		screenGlow = new StageSprite(356f, 193f, 70f, 66f, getSkin("stage" + stageName + "/glow.png", 128, 128), getDepth());
		screenGlow.setAlpha(0.3f);
		// Every 0.1 s the loop restarts the delay, and its start callback shows or hides the glow
		// at random, giving a flicker.
		screenGlow.registerEntityModifier(new LoopEntityModifier(new DelayModifier(0.1f, new EntityModifierListenerAdapter(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				screenGlow.setVisible(Math.random() > 0.5 ? true : false);
			}
		})));
		attachAndRegisterTouch(screenGlow);
		
		desk = new Desk();
		desk.setPosition(StagePosition.applyH(52f), StagePosition.applyV(80f));
		attachChild(desk);
		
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
			} else if (desk.isVisible() && desk.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)){
				result = true;
			} else if (pSceneTouchEvent.isActionDown()){
				// The glow opens the desk only while the desk is hidden and the door is still
				// closed.
				if (screenGlow.equals(pTouchArea) && !desk.isVisible() && !door.isOpen()){
					SoundsEnum.CLICK.play();
					desk.show();
				}
			}
		}}catch(Exception e){}
		return result;	
	}
	
	@Override
	public void passLevel() {
		super.passLevel();
		if (desk.isVisible()){
			desk.hide();
		}
	}
	
	/**
	 * Overlay attached as a child of the room; touches reach its tiles only through
	 * Stage63.onAreaTouched while it is visible.
	 */
	private class Desk extends Entity implements Scene.IOnAreaTouchListener{
		
		StageSprite back, point;
		Rectangle[][] tiles;
		Point pointStartPosition, pointFinishPosition;
		/**
		 * Indices into validPath of the point's current tile and of the tile being tried.
		 */
		int nextPositionIndex, currPositionIndex;
		ArrayList<Point> validPath;
		Comparator<Point> positionComparator;
		
		Desk() {
			setVisible(false);
			
			back = new StageSprite(0f, 0f, 376f, 376f, getSkin("stage" + stageName + "/screen.png", 512, 512), 0);
			attachChild(back);
			
			point = new StageSprite(0f, 0f, 50f, 50f, getSkin("stage" + stageName + "/button.png", 64, 64), 1);
			attachChild(point);
			
			// Points are (row, column): the start is row 5, column 0 at the bottom left, and the
			// finish is row 0, column 0 at the top left.
			pointStartPosition = new Point(5, 0);
			pointFinishPosition = new Point(0, 0);
			
			int rows = 6;
			int cols = 6;
			float topGap = StagePosition.applyV(4f);
			float leftGap = StagePosition.applyH(7f);
			// Tiles split the back image less a margin on each side; for example, a width of 376
			// with a gap of 7 gives tiles (376 - 14) / 6 ≈ 60.3 wide.
			float tileSide = (back.getWidth() - leftGap*2)/cols;
			float tileHeight = (back.getHeight() - topGap*2)/rows;
			tiles = new Rectangle[rows][cols];
			for (int i = 0; i < rows; i++) {
				for (int j = 0; j < cols; j++) {
					// Row i sets y and column j sets x, matching the (row, column) order of the
					// path points.
					tiles[i][j] = new Rectangle(leftGap+j*tileSide, topGap+i*tileHeight, tileSide, tileHeight);
					tiles[i][j].setVisible(false);
					attachChild(tiles[i][j]);
					registerTouchArea(tiles[i][j]);
				}
			}
			
			// Tiles the point may move along, in order from start to finish
			validPath = new ArrayList<Point>(){
				{
					add(new Point(5, 0)); add(new Point(5, 1));	add(new Point(5, 2)); 
					add(new Point(4, 2)); add(new Point(3, 2)); add(new Point(2, 2));
					add(new Point(2, 1)); add(new Point(2, 0)); add(new Point(1, 0));
					add(new Point(1, 1)); add(new Point(1, 2)); add(new Point(1, 3));
					add(new Point(1, 4)); add(new Point(2, 4)); add(new Point(3, 4));
					add(new Point(4, 4)); add(new Point(5, 4)); add(new Point(5, 5));
					add(new Point(4, 5)); add(new Point(3, 5)); add(new Point(2, 5));
					add(new Point(1, 5)); add(new Point(0, 5)); add(new Point(0, 4));
					add(new Point(0, 3)); add(new Point(0, 2)); add(new Point(0, 1));
					add(new Point(0, 0));
				}
			};
			
			positionComparator = new Comparator<Point>() {

				@Override
				public int compare(Point lhs, Point rhs) {
					return lhs.equals(rhs.x, rhs.y) ? 1 : 0;
				}
			};
			
			// Placing the start relies on currPositionIndex being 0, its default, so the check
			// passes, and isFirstPoint suppresses the click sound.
			setUpPoint(pointStartPosition.x, pointStartPosition.y, true);
		}
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			boolean touched = false;
			if (pSceneTouchEvent.isActionDown()){
				for (int t = 0; t < tiles.length; t++) {
					for (int k = 0; k < tiles[0].length; k++) {
						if (tiles[t][k].equals(pTouchArea)){
							// Any tile tap is consumed, even one that resets the point.
							touched = setUpPoint(t, k, false);
							return touched;
						}
					}
				}
			}
			return touched;
		}
		
		private boolean setUpPoint(int i, int k, boolean isFirstPoint){
			nextPositionIndex = validatePosition(i, k);
			// Moves are allowed one step forward or back along validPath: from index 0 at (5,0),
			// tapping (5,1) at index 1 moves the point, but tapping (5,2) at index 2, or any tile
			// off the path, returns it to the start.
			if (nextPositionIndex!=-1 && Math.abs(nextPositionIndex - currPositionIndex) <= 1){
				if (!isFirstPoint) SoundsEnum.CLICK.play();
				// Reaching the finish starts the shrink and passes the level; the point is still
				// moved onto that tile below.
				if (pointFinishPosition.x == i && pointFinishPosition.y == k){
					hide(); 
					passLevel();
				}
			} else {
				i = pointStartPosition.x;
				k = pointStartPosition.y; 
				nextPositionIndex = 0;
			}
			Rectangle rect = tiles[i][k];
			// Centers the point in the chosen tile.
			point.setPosition(rect.getX() + (rect.getWidth() - point.getWidth())/2, rect.getY() + (rect.getHeight() - point.getHeight())/2);
			currPositionIndex = nextPositionIndex;
			return true;
		}
		
		private int validatePosition(int i, int k){
			// Linear search returns the first path index of the tile, or -1 when the tile is not
			// on the path.
			for (int t = 0; t < validPath.size(); t++) {
				if (validPath.get(t).x == i && validPath.get(t).y == k){
					return t;
				}
			}
			return -1;
		}
		
		void show(){
			// Scales around the back's center, so the desk grows from its middle, from 0 to full
			// size in one second.
			setScaleCenter(back.getWidth()/2, back.getHeight()/2);
			setScale(0f);
			setVisible(true);
			registerEntityModifier(new ScaleModifier(1f, 0f, 1f, EaseBackOut.getInstance()));
		}
		
		void hide(){
			// The desk stays visible while shrinking and is hidden only when the scale reaches 0.
			registerEntityModifier(new ScaleModifier(1f, 1f, 0f, new EntityModifierListenerAdapter(){
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					Desk.this.setVisible(false);
				}
			}, EaseBackIn.getInstance()));
		}
	}
	
}
