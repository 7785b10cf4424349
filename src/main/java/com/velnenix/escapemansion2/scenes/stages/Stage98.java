/*
 * Runs a light-the-tiles puzzle on a 7 × 5 grid of hidden tiles sharing one texture. Each tap on a
 * tile toggles its visibility and adjusts visibleTilesCount, and after every tap levelComplete
 * checks that exactly four tiles are lit and that they are the four in correctPositions. On
 * success all tiles are hidden and passLevel sets isGameOver, so later taps on tiles do nothing.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.Point;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage98 extends TopRoom {

	private StageSprite tiles[][];
	private int rows, cols, visibleTilesCount;

	private Point correctPositions[];

	private boolean isGameOver = false;

	public Stage98(final GameScene mainScene) {
		super(mainScene);

		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		this.stageName = "98";
		initSides(137, 139, 256, 512);

		final TextureRegion tileTexture = getSkin("stage" + stageName + "/glow.png", 128, 128);

		rows = 7;
		cols = 5;

		tiles = new StageSprite[rows][cols];

		float initX = 142.5f;
		float initY = 138;
		// Cells are as wide as the texture, so tiles touch edge to edge; e.g. tile [2][1] sits at
		// (142.5 + size, 138 + 2 × size).
		float sizeTile = tileTexture.getWidth();

		for(int i = 0; i < tiles.length; i++){
			for(int j = 0; j < tiles[0].length; j++){
				float x = initX + j * sizeTile;
				float y = initY + i * sizeTile;

				tiles[i][j] = new StageSprite(x, y, sizeTile, sizeTile,  tileTexture, getDepth());
				tiles[i][j].setVisible(false);
				// Tiles stay registered for touch while hidden, and the toggle depends on touches
				// reaching them in that state.
				attachAndRegisterTouch(tiles[i][j]);
			}
		}

		// Each Point is (row, column) into tiles, e.g. (1, 3) is row 1, column 3.
		correctPositions =
				new Point[]{new Point(1, 3),
							new Point(0, 4),
							new Point(6, 4),
							new Point(6, 3)};

		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		try {
			if(!mainScene.isDialogShowed()) {

				if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;

				if(pSceneTouchEvent.isActionDown() && !isGameOver){

					for(int i = 0; i < rows; i++){
						for(int j = 0; j < cols; j++){

							StageSprite tile = tiles[i][j];
							if(tile.equals(pTouchArea)){
								SoundsEnum.CLICK.play();

								boolean newValue = !tile.isVisible();

								tile.setVisible(newValue);

								visibleTilesCount += newValue ? 1 : -1;

								if(levelComplete()){
									hideTiles();
									passLevel();
								}

								return true;
							}

						}
					}
				}
			}
		}catch (Exception e) {
		}

		return false;
	}

	// Solved when exactly the four target tiles are lit
	private boolean levelComplete() {
		// The count check rejects extra lit tiles: the four targets plus any other give 5 and fail
		// here before the targets are looked at.
		if(visibleTilesCount != 4) return false;

		for(Point p : correctPositions){
			if(tiles[p.x][p.y].isVisible() != true) return false;
		}

		return true;
	}

	private void hideTiles() {
		for(int i = 0; i < rows; i++){
			for(int j = 0; j < cols; j++){
				tiles[i][j].setVisible(false);
			}
		}
	}

	@Override
	public void passLevel(){
		super.passLevel();
		this.isGameOver = true;
	}
}
