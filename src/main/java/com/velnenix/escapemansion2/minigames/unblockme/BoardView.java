/*
 * Runs the sliding-block puzzle. loadLevel turns a level grid into blocks and an occupancy model,
 * and handleTouch drives a press, drag and release cycle. On press, recountMoveBorders reads the
 * model to set how far the chosen block may slide; drags are clamped to those bounds; on release
 * the block snaps to whole tiles, its cells shift and updateBoardModel rebuilds the grid for the
 * next press. Grid points are (row, column), while screen x follows the column and screen y the
 * row. Once the main block reaches the finish column, the game is complete and later touches are
 * ignored.
 */
package com.velnenix.escapemansion2.minigames.unblockme;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.HashMap;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class BoardView extends Entity {
	/**
	 * Tile edge in design units; each use is scaled by StagePosition, horizontally or vertically.
	 */
	private final int TILE_SIZE = 65;

	private Block selectedBlock;
	/**
	 * Keyed by level value minus one, so key 0 is the main block and the model stores key plus
	 * one.
	 */
	private HashMap<Integer, Block> blocks;
	/**
	 * Block position and touch point at press time; each drag offset is measured from these two.
	 */
	private PointF selectedBlockPosition;
	private PointF selectionPoint;

	float blockMinX;
	float blockMaxX;
	float blockMinY;
	float blockMaxY;
	
	private float blockMinDX;
	private float blockMaxDX;
	private float blockMinDY;
	private float blockMaxDY;
	
	private boolean gameComplete;

	/**
	 * Row 2, column 5: the main block wins when its second cell lands in column 5.
	 */
	private Point finishPoint = new Point(2,5);

	private StageSprite background;
	
	/**
	 * Occupancy grid, 0 for empty, otherwise block key plus one; it is rebuilt after every
	 * release.
	 */
	private int[][] boardModel;
	private TopRoom parentRoom;
	
	public BoardView(TopRoom room) {
		parentRoom = room;
		blocks = new HashMap<Integer, Block>();
		selectionPoint = new PointF();
		selectedBlockPosition = new PointF();
		
		background = new StageSprite(-37, -36, 467, 467, parentRoom.
				getSkin("minigames/unblockme/back.jpg", 512, 512),0);
		attachChild(background);
	}

	/**
	 * The level must be square and must contain value 1, since the main block is looked up by key
	 * 0.
	 */
	public void loadLevel(Integer[][] levelBoard) {
		boardModel = new int[levelBoard.length][levelBoard.length];
		
		for (int i = 0; i < levelBoard.length; i++) {
			for (int j = 0; j < levelBoard[0].length; j++) {
				boardModel[i][j] = levelBoard[i][j];
				int type = levelBoard[i][j] - 1;
				if (type >= 0) {
					if (blocks.get(type) == null)
						blocks.put(type, new Block());
					Block b = blocks.get(type);
					b.getPositions().add(new Point(i, j));

					// The kind is fixed once a block has two cells: the same row means horizontal,
					// otherwise vertical.
					if (b.getType() == 0 && b.getPositions().size() > 1) {
						if (b.getPositions().get(0).x == b.getPositions()
								.get(1).x)
							b.setType(BlockType.HORIZONTAL);
						else
							b.setType(BlockType.VERTICAL);
					}
				}
			}
		}
		blocks.get(0).setType(BlockType.MAIN);

		for (Block b : blocks.values()) {
			Log.i("UnblockMe","Block: " + b.getType() + "   Positions: " + b.getPositions());
			TextureRegion blockSkin;
			StageSprite blockSprite;
			
			int blockLength = b.getPositions().size();
			// A few extra units so the sprite's shadow reaches past the tile edges.
			int shadowWidth = 5;
			
			if (b.getType() == BlockType.VERTICAL) {
				blockSkin = parentRoom.getSkin("minigames/unblockme/blockV"+blockLength+".png",128, 256);
				blockSprite = new StageSprite(0, 0, TILE_SIZE + shadowWidth,blockLength * TILE_SIZE + shadowWidth,blockSkin,0);
			}
			else {
				if(b.getType() == BlockType.HORIZONTAL){
					blockSkin = parentRoom.getSkin("minigames/unblockme/blockH"+blockLength+".png",256, 128);
				}else{ //key block
					blockSkin = parentRoom.getSkin("minigames/unblockme/blockKey.png",256, 128);
				}
				blockSprite = new StageSprite(0, 0, blockLength * TILE_SIZE + shadowWidth,TILE_SIZE + shadowWidth,blockSkin,0);
			}
			b.setSprite(blockSprite);
			// Screen x comes from the first cell's column and y from its row; the first cell is
			// the top-left one because the grid is scanned row by row.
			b.setPosition(b.getPositions().get(0).y * (float) StagePosition.applyH(TILE_SIZE),
		   	       	   	  b.getPositions().get(0).x * (float) StagePosition.applyV(TILE_SIZE));
			attachChild(b);
		}
	}
	
	public boolean contains(float x,float y){
		return background.contains(x, y);
	}
	
	public boolean handleTouch(TouchEvent pSceneTouchEvent){
		if(!gameComplete){
			if(pSceneTouchEvent.isActionDown()){
				Log.i("UnblockMe", "Action Down");
				// A press that arrives while a block is still held first drops that block, so its
				// cells stay on whole tiles.
				if(selectedBlock != null) {
					releaseBlock();
				}
				
				// The first block in map order whose sprite holds the touch is picked.
				for (Block b : blocks.values()) {
					if(b.getSprite().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
						selectedBlock = b;
						selectedBlockPosition.set(b.getX(), b.getY());
						selectionPoint.set(pSceneTouchEvent.getX(),
										   pSceneTouchEvent.getY());
						recountMoveBorders();
						break;
					}
				}
			}
			else if(pSceneTouchEvent.isActionMove()){
				Log.i("UnblockMe", "Action Move");
				if(selectedBlock != null) {
					float dX = pSceneTouchEvent.getX() - selectionPoint.x;
					float dY = pSceneTouchEvent.getY() - selectionPoint.y;
					moveBlock(dX,dY);
				}
			}
			else if(pSceneTouchEvent.isActionUp()){
				Log.i("UnblockMe", "Action Up");
				if(selectedBlock != null) {
					releaseBlock();
				}
			}
			
		}
		
		// Every touch counts as handled, even after the game ends.
		return true;
	}

	private void releaseBlock() {
		// we select the nearest integer value in terms of float
		int horizontalTileOffset = Math.round((selectedBlock.getX() -
										      selectedBlockPosition.x) /
										      (float) StagePosition.applyH(TILE_SIZE));
		int verticalTileOffset = Math.round((selectedBlock.getY() -
		              					     selectedBlockPosition.y) /
		              					     (float) StagePosition.applyV(TILE_SIZE));
		
		for (Point point : selectedBlock.getPositions()) {
			// A horizontal shift changes the column (y) and a vertical shift changes the row (x).
			point.set(point.x + verticalTileOffset, point.y + horizontalTileOffset);
		}
		
		Log.i("UnblockMe", "OffsetX: " + horizontalTileOffset + "\t OffsetY: "
						   + verticalTileOffset);
		updateBoardModel();
		
		// The snap target comes from the updated cells, so the sprite settles exactly on the grid
		// over 0.1 seconds.
		final float clampedX = selectedBlock.getPositions().get(0).y *
                StagePosition.applyH(TILE_SIZE);
		final float clampedY = selectedBlock.getPositions().get(0).x *
		   					   StagePosition.applyV(TILE_SIZE);
		
		MoveModifier moveModifier = new MoveModifier(0.1f, selectedBlock.getX(), clampedX,
																  selectedBlock.getY(), clampedY);
		
		selectedBlock.registerEntityModifier(moveModifier);
		
		if (selectedBlock.getType() == BlockType.MAIN &&
		    selectedBlock.getPositions().get(1).y == finishPoint.y) {
			// Congrats!
			releaseMainBlock();
		}
		
		// Cleared last because releaseMainBlock still needs the selected block.
		selectedBlock = null;		
	}

	private void releaseMainBlock() {
		gameComplete = true;
		final float endX = selectedBlock.getX() + StagePosition.applyH(250);
		MoveXModifier moveMod = new MoveXModifier(0.35f, selectedBlock.getX(),endX);
		selectedBlock.registerEntityModifier(moveMod);
	}

	/**
	 * Vertical blocks move only in y, and all others only in x, each clamped to the bounds found
	 * at press time.
	 */
	private void moveBlock(float initDX,float initDY) {
		float dX = initDX;
		float dY = initDY;
		if (selectedBlock.getType() == BlockType.VERTICAL) {
			if (selectedBlockPosition.y + dY > blockMaxY) {
				dY = blockMaxY - selectedBlockPosition.y;
			} else if (selectedBlockPosition.y + dY < blockMinY) {
				dY = blockMinY - selectedBlockPosition.y;
			}
			selectedBlock.setPosition(selectedBlockPosition.x,
					selectedBlockPosition.y + dY);
		} else {
			if (selectedBlockPosition.x + dX > blockMaxX) {
				dX = blockMaxX - selectedBlockPosition.x;
			} else if (selectedBlockPosition.x + dX < blockMinX) {
				dX = blockMinX - selectedBlockPosition.x;
			}
			
			if (selectedBlock.getType() == BlockType.MAIN) {
				// Tiles the clamped drag has covered; when the main block's second cell would
				// reach the finish column, the raw offset replaces the clamp so the block can
				// slide off the board.
				int offsetX = Math.round((float) dX / (float) StagePosition.applyH(TILE_SIZE));
				if (selectedBlock.getPositions().get(1).y + offsetX == finishPoint.y) {
					// we are on finish point, the key block may leave the board
					dX = initDX;
					// The main block is released during the drag itself once its left edge is at
					// column 4 or beyond.
					if (selectedBlockPosition.x + dX >= (finishPoint.y - 1) * (float) StagePosition.applyH(TILE_SIZE))
						releaseMainBlock();
				}
			}

			selectedBlock.setPosition(selectedBlockPosition.x + dX,
					selectedBlockPosition.y);
		}
	}
	
	/**
	 * Finds how far the selected block may slide along its axis. Minimum: just past the last
	 * filled cell before it. Maximum: as far as the run of empty cells after it goes. Example: a
	 * vertical block of length 2 at rows 1 and 2, with rows 3 and 4 empty and row 5 filled, gets a
	 * maximum of 3 tiles, so its top may reach row 3.
	 */
	private void recountMoveBorders() {
		int blockLength = selectedBlock.getPositions().size();

		Point initPos = selectedBlock.getPositions().get(0);
		// Top left point is initial position of selected block

		if (selectedBlock.getType() == BlockType.VERTICAL) {
			blockMinY = 0f;
			for (int i = 0; i < initPos.x; i++) {
				// The loop keeps the nearest blocker because later rows overwrite earlier ones.
				if (boardModel[i][initPos.y] != 0) blockMinY = (i + 1) * (float) StagePosition.applyV(TILE_SIZE);
			}

			// Starts at the block's own position, so with no free cell beyond it the block cannot
			// move that way.
			blockMaxY = initPos.x * (float) StagePosition.applyV(TILE_SIZE);
			for (int i = initPos.x + blockLength; i < boardModel.length; i++) {
				if (boardModel[i][initPos.y] == 0) blockMaxY = (i + 1 - blockLength)
						* (float) StagePosition.applyV(TILE_SIZE);
				else break;
			}
		} else {
			blockMinX = 0f;
			for (int i = 0; i < initPos.y; i++) {
				if (boardModel[initPos.x][i] != 0) blockMinX = (i + 1) * (float) StagePosition.applyH(TILE_SIZE);
			}

			blockMaxX = initPos.y * (float) StagePosition.applyH(TILE_SIZE);
			for (int i = initPos.y + blockLength; i < boardModel.length; i++) {
				if (boardModel[initPos.x][i] == 0) blockMaxX = (i + 1 - blockLength)
						* (float) StagePosition.applyH(TILE_SIZE);
				else break;
			}
		}
	}

	
	/**
	 * Rebuilds the grid from the block cells instead of patching it, then logs it row by row.
	 */
	private void updateBoardModel() {
		for (int i = 0; i < boardModel.length; i++) {
			for (int j = 0; j < boardModel[0].length; j++) {
				boardModel[i][j] = 0;
			}
		}
		for (int type : blocks.keySet()) {
			for (Point point : blocks.get(type).getPositions()) {
				boardModel[point.x][point.y] = type + 1;
			}
		}
		
		String model = "Model1:\n";
		
		for (int i = 0; i < boardModel.length; i++) {
			for (int j = 0; j < boardModel[0].length; j++) {
				model += boardModel[i][j] + "\t";
			}
			model += "\n";
		}
		
		Log.i("UnblockMe", model);
	}
	
	boolean isGameComplete(){
		return gameComplete;
	}
	
	@Override
	public void onManagedDrawChildren(GL10 pGL, final Camera pCamera) {
		try{
			Iterator<IEntity> iter = mChildren.iterator();
 			while(iter.hasNext())
            {
            	iter.next().onDraw(pGL, pCamera);
            }
		}
		catch(Exception e){};		
	}
}
