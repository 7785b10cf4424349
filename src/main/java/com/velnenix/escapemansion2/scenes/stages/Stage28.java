/*
 * Runs a grid puzzle on a 5 by 4 board of node sprites, 11 of which start lit, where the player
 * drags across neighbouring nodes to light the rest. Move events go to connectWithPrevious, which
 * links the touched node to the last one and adds a line sprite. It then calls checkLineNumber,
 * which counts direction changes and tests for a win. Lifting the finger unlights every node that
 * was not preset and removes all lines, so the whole board has to be covered in one drag. The
 * nodes array, the connections list, previousNode and currentLineNumber are the state these steps
 * share.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.Point;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.HashSet;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage28 extends TopRoom {

	/**
	 * Left offset of the grid: node (i,j) sits at x = 23 + 96*i, so column 4 starts at 407.
	 */
	private float padding = 23;
	/**
	 * Top offset: row j sits at y = 130 + 96*j, so row 3 starts at 418.
	 */
	private float startYpadding = 130;

	private StageObject[][] nodes;
	private ArrayList<Connection> connections;
	
	private TextureRegion horizontalTexture;
	private TextureRegion verticalTexture;
	private TextureRegion leftDiagonalTexture;
	private TextureRegion rightDiagonalTexture;
	
	/**
	 * Counts how many times the newest line's type differs from the line before it; reaching 4
	 * wipes the drawing.
	 */
	private int currentLineNumber = 0;
	
	/**
	 * Preset lit cells as (column,row); android Point compares by x and y, so contains matches the
	 * fresh Points built in the grid loop.
	 */
	private HashSet<Point> set;
	
	private boolean isGameOver = false;
	
	public Stage28(GameScene gameScene) {
		super(gameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "28";
		initSides(160, 189, 256, 512);
		
		connections = new ArrayList<Connection>();
		for (StageSprite con : connections) {
			attachChild(con);
		}
		set = new HashSet<Point>();
		set.add(new Point(0,0));
		set.add(new Point(0,1));
		set.add(new Point(0,2));
		set.add(new Point(0,3));
		set.add(new Point(1,0));
		set.add(new Point(2,0));
		set.add(new Point(3,0));
		set.add(new Point(4,0));
		set.add(new Point(4,1));
		set.add(new Point(4,2));
		set.add(new Point(4,3));
		
		TiledTextureRegion point = getTiledSkin("stage"+stageName+"/node.png", 128, 64, 2, 1);
		
		// First index is the column (0..4), second the row (0..3); value 1 marks a preset node
		// that touch-up never unlights, and tile 1 is the lit frame.
		nodes = new StageObject[5][4];
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 4; j++) {
				// Each node gets its own copy of the tiled region so changing one node's frame
				// leaves the others alone.
				nodes[i][j] = new StageObject(padding + i * 96, startYpadding + j * 96, 50, 50, point.deepCopy(), 0, getDepth()+1);
				Point p = new Point(i,j);
				if (set.contains(p)) {
					nodes[i][j].setValue(1);
					nodes[i][j].setCurrentTileIndex(1);
				}
			}
			
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 4; j++)
				attachAndRegisterTouch(nodes[i][j]);
		
		horizontalTexture = getSkin("stage"+stageName+"/horizontal.png", 128, 64);
		verticalTexture = getSkin("stage"+stageName+"/vertical.png", 64, 128);
		leftDiagonalTexture = getSkin("stage"+stageName+"/left_diagonal.png", 128, 128);
		rightDiagonalTexture = getSkin("stage"+stageName+"/right_diagonal.png", 128, 128);
		super.initRoom();
	}
	
	@Override
	protected void showRoom() {
		super.showRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if( mainScene.isDialogShowed() )
				return false;
			
			if( super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY) )
				return true;
			
		} catch (Exception e) {
		}
		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			// After a win this flag skips all board handling, though the event still reaches
			// super.
			if( !isGameOver ) {
				// A down event only plays a click; linking starts on the first move event, because
				// previousNode is then null.
				if( pSceneTouchEvent.isActionDown() ) {
					for (int i = 0; i < 5; i++) {
						for (int j = 0; j < 4; j++) {
							if( nodes[i][j].contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) )
								SoundsEnum.CLICK.play();
						}
					}
				}
				
				if( pSceneTouchEvent.isActionMove() ) {
					for (int i = 0; i < 5; i++) {
						for (int j = 0; j < 4; j++) {
							if( nodes[i][j].contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) ) {
								connectWithPrevious(new Point(i,j));
							}
						}
					}
				}
				
				// Lifting the finger ends the attempt: non-preset nodes go dark, lines are removed
				// and the change counter returns to 0.
				if( pSceneTouchEvent.isActionUp() ) {
					for (int i = 0; i < 5; i++) {
						for (int j = 0; j < 4; j++) {
							if( nodes[i][j].getValue() == 1 )
								continue;
							nodes[i][j].setCurrentTileIndex(0);
						}
					}
					clearConnections();
					currentLineNumber = 0;
				}
			}
		} catch (Exception e) {
		}
		// Exceptions thrown above are discarded and the event is still passed to super.
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {
		
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 4; j++)
				nodes[i][j].hide();
		}
		for (Connection c : connections) {
			c.hide();
		}
		super.passLevel();
		// Set after super.passLevel, so later touches skip the board logic.
		isGameOver = true;
	}
	
	/**
	 * Last node reached in the current drag; null means the next node touched starts a new path.
	 */
	private Point previousNode = null;
	
	private void connectWithPrevious(Point current) {
		// Start of a path: the node is lit but no line is drawn yet.
		if( previousNode == null ) {
			previousNode = current;
			nodes[current.x][current.y].setCurrentTileIndex(1);
			return;
		}
		// Orders the pair: in the same row the smaller x comes first, otherwise the smaller y
		// does, so (2,1)->(1,1) and (1,1)->(2,1) both give first (1,1).
		Point first, second;
		if( previousNode.y == current.y ) {
			if( previousNode.x < current.x ) {
				first = previousNode;
				second = current;
			} else {
				first = current;
				second = previousNode;
			}
		} else {
			if( previousNode.y < current.y ) {
				first = previousNode;
				second = current;
			} else {
				first = current;
				second = previousNode;
			}
		}
		// Moving within the same node gives equal points, and nothing happens.
		if( first.x != second.x || first.y != second.y ) {
			// Returns before previousNode moves, so a link already drawn is not drawn again and
			// the path stays anchored at the earlier node.
			if( isHaveConnection(first,second) )
				return;
			if( !isNeighbors(first, second) )
				return;
			// Only the node just reached is lit; the previous node was lit when it was reached.
			nodes[current.x][current.y].setCurrentTileIndex(1);
			if( first.x == second.x ) {
				connections.add(new Connection(0, 0, 50, 106, verticalTexture.deepCopy(), 1));
				connections.get(connections.size()-1).setPosition(nodes[first.x][first.y].getX(), nodes[first.x][first.y].getY());
				connections.get(connections.size()-1).addConnection(first, second, "vertical");
			} else {
				if( first.y == second.y ) {
					connections.add(new Connection(0, 0, 106, 50, horizontalTexture.deepCopy(), 1));
					connections.get(connections.size()-1).setPosition(nodes[first.x][first.y].getX(), nodes[first.x][first.y].getY());
					connections.get(connections.size()-1).addConnection(first, second, "horizontal");
				} else {
					// Down-right diagonal, for example (1,1) to (2,2), placed at the first node.
					if( first.x < second.x ) {
						connections.add(new Connection(0, 0, 126, 126, leftDiagonalTexture.deepCopy(), 1));
						connections.get(connections.size()-1).setPosition(nodes[first.x][first.y].getX(), nodes[first.x][first.y].getY());
						connections.get(connections.size()-1).addConnection(first, second, "leftDiagonal");
					} else {
						// Down-left diagonal, for example first (2,1) and second (1,2): placed at
						// the second node's column and the first node's row, the box's top-left
						// (1,1).
						connections.add(new Connection(0, 0, 126, 126, rightDiagonalTexture.deepCopy(), 1));
						connections.get(connections.size()-1).setPosition(nodes[second.x][second.y].getX(), nodes[first.x][first.y].getY());
						connections.get(connections.size()-1).addConnection(first, second, "rightDiagonal");
					}
				}
			}
			SoundsEnum.SUCCESS.play();
			attachChild(connections.get(connections.size()-1));
			mainScene.sortChildren();
			previousNode = current;
			// Runs after previousNode moves, so a reset here also ends the current path.
			checkLineNumber();
		}
	}
	
	private void clearConnections() {
		previousNode = null;
		for (StageSprite s : connections)
			mainScene.detachChild(s);
		connections.clear();
	}
	
	/**
	 * Matches only in the normalized order produced by connectWithPrevious.
	 */
	private boolean isHaveConnection(Point first, Point second) {
		for (Connection c : connections) {
			if( c.firstNode.x == first.x && c.firstNode.y == first.y && c.secondNode.x == second.x && c.secondNode.y == second.y )
				return true;
		}
		return false;
	}
	
	/**
	 * Same-row or same-column pairs must be one apart; pairs that differ on both axes must total
	 * 2, so (1,1),(2,2) passes but (1,1),(3,2) totals 3 and fails.
	 */
	private boolean isNeighbors(Point first, Point second) {
		if( first.x == second.x || first.y == second.y ) {
			if( ( Math.abs(first.x - second.x) + Math.abs(first.y - second.y) ) != 1 )
				return false;
		} else {
			if( ( Math.abs(first.x - second.x) + Math.abs(first.y - second.y) ) != 2 )
				return false;
		}
		return true;
	}
	
	private void checkLineNumber() {
		// Horizontal, horizontal, vertical raises the count once.
		if( ( connections.size() >= 2 ) && ( connections.get(connections.size()-1).connectionType != connections.get(connections.size()-2).connectionType ) ) {
			currentLineNumber++;
		}
		// Up to 3 changes, that is at most 4 straight runs, still allows a win.
		if( currentLineNumber < 4 ) {
			if( isWin() ) {
				passLevel();
			}
		} else {
			// The drawing is erased here, but only touch-up sets the counter back to 0.
			if( currentLineNumber == 4 ) {
				for (int i = 0; i < 5; i++)
					for (int j = 0; j < 4; j++) {
						if( nodes[i][j].getValue() == 1 )
							continue;
						nodes[i][j].setCurrentTileIndex(0);
					}
				clearConnections();
			}
		}
	}
	
	/**
	 * A win needs no node on tile 0: all 20 lit, 11 preset plus 9 drawn.
	 */
	private boolean isWin() {
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 4; j++)
				if( nodes[i][j].getCurrentTileIndex() == 0 )
					return false;
		return true;
	}
	
	/**
	 * Line sprite that keeps its two endpoints in normalized order and the type string that
	 * checkLineNumber compares.
	 */
	private class Connection extends StageSprite {

		private Point firstNode;
		private Point secondNode;
		private String connectionType;
		
		public Connection(float pX, float pY, float pWidth, float pHeight,
				TextureRegion pTextureRegion, int value) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, value);
		}
		
		public void addConnection(Point first, Point second, String type) {
			connectionType = type;
			this.firstNode = first;
			this.secondNode = second;
		}
		
	}

}
