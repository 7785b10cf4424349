/*
 * Runs a sliding 15-tile puzzle on a desk that drops in one second after the room is built. Desk
 * keeps a 4x4 occupancy grid and stores each tile's current cell index as user data. A touched
 * tile moves into the hole only when it is an edge neighbour of it. The grid and cell index are
 * updated before a short slide animation. When every tile sits in its own cell, the desk slides
 * off screen and the doors open. A level shop offers an advice item whose purchase shows the
 * number on each tile.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.Point;
import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.shop.ShopController;
import com.velnenix.escapemansion2.scenes.shop.goods.Advice38Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.HintGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.MasterGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Collections;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackIn;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class Stage38 extends TopRoom {

	private class Desk extends Entity implements Scene.IOnAreaTouchListener {
		/**
		 * Tile edge in unscaled units. The grid starts at tilesOrigin and steps by this amount in
		 * both directions.
		 */
		private final int tileSize = 94;
		
		/**
		 * True while a tile slide runs; touches on tiles are ignored until it ends.
		 */
		public boolean isAnimating = false;

		private StageSprite background;
		private ArrayList<StageSprite> tiles;
		private ArrayList<Text> tilesIndexes;
		
		private StageSprite selectedTile;
		private Point selectedTilePosition;
		private PointF tilesOrigin;
		
		/**
		 * deskModel[row][col] is true when a tile occupies the cell. Only one cell, the hole, is
		 * false, and it starts at the bottom-right.
		 */
		private boolean[][] deskModel;
		
		/**
		 * Direction flags from the latest touch. Because there is one hole, at most one of them
		 * stays true.
		 */
		boolean up, down, right, left;
		
		Desk() {        
			// Starts below the visible area and hidden. show makes it visible and slides it into
			// place.
			setPosition(0, StagePosition.applyV(600));
			setZIndex(getDepth());
			
			setVisible(false);
			
			deskModel = new boolean[4][4];
			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < 4; j++) {
					deskModel[i][j] = true;
				}
			}
			deskModel[3][3] = false;
			
			selectedTilePosition = new Point();
			tilesOrigin = new PointF(52, 67);
			
			background = new StageSprite(0, 0, 480, 512, getSkin("stage" + stageName + "/desk.png", 512, 512), getZIndex());
			attachChild(background);
			
			tiles = new ArrayList<StageSprite>(15);
			
			tilesIndexes = new ArrayList<Text>(15);
			
			for (int i = 0; i < 15; i++) {
				tiles.add(new StageSprite(tilesOrigin.x + (i % 4) * tileSize, tilesOrigin.y + (i / 4) * tileSize, tileSize, tileSize, getSkin("stage" + stageName + "/" + (i + 1) + ".jpg", 128, 128), getZIndex()));
				
				Text index = new Text(StagePosition.applyH(5), StagePosition.applyV(5), FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24, "" + (i + 1));
				index.setVisible(false);
				tilesIndexes.add(index);
				tiles.get(i).attachChild(index);
				
				// userData holds the tile's current cell index (row*4+col). It is overwritten
				// after the shuffle below.
				tiles.get(i).setUserData(i);
			}
			
			ArrayList<Integer> order = new ArrayList<Integer>();
			for(int i = 0; i < tiles.size(); i++){
				order.add(i);
			}
			// After this, order.get(i) is the cell where tile i starts.
			Collections.shuffle(order);
			// Only an even permutation can be solved by sliding, so an odd one is corrected by one swap.
			int inversions = 0;
			for (int a = 0; a < order.size(); a++) {
				for (int b = a + 1; b < order.size(); b++) {
					if (order.get(a) > order.get(b)) inversions++;
				}
			}
			if (inversions % 2 != 0) {
				// Swapping the first two entries changes the inversion count by exactly one, so
				// the total becomes even.
				Collections.swap(order, 0, 1);
			}
			for (int i = 0; i < 15; i++) {
				tiles.get(i).setPosition(StagePosition.applyH(tilesOrigin.x + (order.get(i)%4)*tileSize),
									StagePosition.applyV(tilesOrigin.y + (order.get(i)/4)*tileSize));
				// Tile i now sits in cell order[i] and records it, so the board is solved once
				// every tile's userData equals its own index.
				tiles.get(i).setUserData(order.get(i));
			}
			
			for (StageSprite tile : tiles) {
				attachChild(tile);
				registerTouchArea(tile);
			}
		}
		
		@Override
		public void onManagedDrawChildren(final GL10 pGL, final Camera pCamera) {
			try {
		        // Children are drawn in list order; any exception ends drawing for this frame
		        // without reaching the caller.
		        for (final IEntity child : this.mChildren) {
		            child.onDraw(pGL, pCamera);
		        }
			} catch (Exception e){}
	    }
		
		void show() {
			setVisible(true);
			setScaleCenter(background.getWidth() / 2f, background.getHeight() / 2f);
			registerEntityModifier(new MoveYModifier(1.25f, StagePosition.applyV(-550), StagePosition.applyV(35), EaseBackOut.getInstance())); // Позиция на экране
		}
		
		void hide() {
			// When the slide finishes the desk is hidden and the doors open, which is how solving
			// the puzzle ends the room.
			registerEntityModifier(new MoveYModifier(1.25f, StagePosition.applyV(35), StagePosition.applyV(-550), new EntityModifierListenerAdapter() // Позиция за экраном 
			{
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					setVisible(false);
					openDoors();
				}
			}, EaseBackIn.getInstance()));
		}
		
		boolean check() {
			for (int i = 0; i < tiles.size(); i++) {
				// Tile i is home when its stored cell equals i; for example, tile 0 must be in
				// cell 0, the top-left corner.
				if (i != (Integer)tiles.get(i).getUserData()) return false;
			}
			return true;
		}
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		    if (pSceneTouchEvent.isActionDown()) {
				boolean isTileTouched = false;
				for (StageSprite tile : tiles) {
					if (tile.equals(pTouchArea)) {
						selectedTile = tile;
						isTileTouched = true;
						break;
					}
				}
				if (!isTileTouched) {
					return false;
				}
				
				// Turns the tile's position into a column and row. Half a tile (47) is added and
				// the origin removed before dividing by the tile size, so the result is the cell
				// containing the tile's centre. Unscaled example: x = 52 + 2*94 = 240 gives (240 +
				// 47 - 52) / 94 = 2.5, truncated to column 2.
				selectedTilePosition.set((int)((selectedTile.getX() + StagePosition.applyH(47f - tilesOrigin.x)) / StagePosition.applyH(tileSize)), (int)((selectedTile.getY() + StagePosition.applyV(47f - tilesOrigin.y)) / StagePosition.applyV(tileSize)));
				
				if (selectedTile != null && !isAnimating) {
					up = true;
					down = true;
					right = true;
					left = true;
					// A direction stays true only when that neighbour is inside the grid and
					// empty. Edges are tested first so the array is never indexed out of range.
					if (selectedTilePosition.x + 1 >= 4 ||  deskModel[selectedTilePosition.y][selectedTilePosition.x + 1]) {
						right = false;
					}
					if (selectedTilePosition.x - 1 < 0 || deskModel[selectedTilePosition.y][selectedTilePosition.x - 1]) {
						left = false;
					}
					if (selectedTilePosition.y - 1 < 0 || deskModel[selectedTilePosition.y - 1][selectedTilePosition.x]) {
						up = false;
					}
					if (selectedTilePosition.y + 1 >= 4 || deskModel[selectedTilePosition.y + 1][selectedTilePosition.x]) {
						down = false;
					}
					
					if (up || down || right || left) {
						SoundsEnum.CLICK.play();
						
						// The model changes before the animation: the old cell is vacated, the
						// hole is filled and the new cell index is stored, so check sees the move.
						deskModel[selectedTilePosition.y][selectedTilePosition.x] = false;
						selectedTilePosition.set(
								selectedTilePosition.x + (right ? 1 : 0) - (left ? 1 : 0),
								selectedTilePosition.y + (down ? 1 : 0) - (up ? 1 : 0));
						deskModel[selectedTilePosition.y][selectedTilePosition.x] = true;
						selectedTile.setUserData(selectedTilePosition.y * 4 + (selectedTilePosition.x % 4));
						// The factor (right ? 1 : 0 - (left ? 1 : 0)) is 1 when right is set and
						// otherwise minus the left flag, so with one flag set the tile moves +1,
						// -1 or 0 tiles on each axis.
						selectedTile.registerEntityModifier(new MoveModifier(
								0.2f,
								selectedTile.getX(),
								selectedTile.getX() + (right ? 1 : 0 - (left ? 1 : 0)) * StagePosition.applyH(tileSize),  
								selectedTile.getY(),
								selectedTile.getY() + (down ? 1 : 0 - (up ? 1 : 0)) * StagePosition.applyV(tileSize), 
								new EntityModifierListenerAdapter()
						{
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								isAnimating = true;
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								// The solved test runs after every slide. A solved board triggers
								// hide, which opens the doors.
								if (check()) {
									hide();
								}
								isAnimating = false;
							}
						}));
					}
				}
				
				return true;
			}
			return false;
		}
	}
	
	private UnseenButton showDeskBtn;
	private Desk desk;

	public Stage38(final GameScene scene) {
		super(scene);
		
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "38";
		initSides(131, 125, 256, 512);
		
		showDeskBtn = new UnseenButton(200, 5, 68, 68, getDepth());
		attachAndRegisterTouch(showDeskBtn);

		desk = new Desk();
		attachChild(desk);
		
		
		// shop enabling 
		int currentStage = Integer.parseInt(stageName)-1;
		ArrayList<PackGoods> packGoods = gameModel.getMainShopModel().getPackGoods();
		// The level shop holds a hint, the stage's advice item and a master item, plus the first
		// three packs from the main shop.
		getGameModel().createLevelShopModel(new Goods[]{new HintGoods(StringsResources.HINTS[currentStage][0]), new Advice38Goods(StringsResources.HINTS[currentStage][1]), new MasterGoods()},
				new Goods[] { packGoods.get(0), packGoods.get(1), packGoods.get(2) });
		// Restores saved purchase state, so the purchase test below reflects earlier sessions.
		Saver.loadLevelShopGoods(gameModel.getLevelShopModel());
		
		shopController = new ShopController(gameModel, this);
		
		// A touch area covering the whole camera, so onAreaTouched is called for touches anywhere
		// on screen.
		registerTouchArea(new Rectangle(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT));
		
		// After one second the desk slides into view.
		desk.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler)
			{
				desk.show();
			}
		}));
		
		// Index 1 is the Advice38Goods added above. If it was already bought, the tile numbers are
		// shown at once.
		if (((Goods) gameModel.getLevelShopModel().getGoods().get(1)).isPurchased()){
			activateHint();
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean isEventHandled = false;
		try {
			if (!mainScene.isDialogShowed()) { // only when no dialog is shown on the screen
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isEventHandled = true;
				} else if (desk.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isEventHandled = true;
				}
			}
		} catch(Exception e){}
		
		return isEventHandled;
	}
	
	@Override
	public void passLevel() {
		// The desk slides away, and its finish handler also opens the doors.
		desk.hide();
		super.passLevel();
	}
	
	public void activateHint(){
		// Shows the number labels that Desk created hidden on each tile.
		for (Text index : desk.tilesIndexes){
			index.setVisible(true);
		}
	}
}
