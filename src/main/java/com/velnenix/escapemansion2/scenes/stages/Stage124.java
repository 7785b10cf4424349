/*
 * Runs a knight's-tour puzzle on a 4 by 4 board of two-frame tiles with a horse sprite on top.
 * initRoom lays out the sixteen tiles in row-major order and puts the horse on tile 0.
 * onAreaTouched accepts a tap only on a tile that isValidTile reports as one knight move from
 * currentHorsePosition, using calculatePoint to turn row and column offsets back into list
 * indexes. Each accepted move flips the tile's frame, moves the horse there and records its index.
 * The puzzle is passed once no tile is left on frame 0.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.util.Log;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage124 extends TopRoom {

    private String clickedData;

    private String wonPhrase;

    private ArrayList<StageObject> tiles;

    private StageSprite horse;
    /**
     * Index in tiles of the square under the horse. It starts at 0, matching where the horse is
     * first placed, and is the origin for every knight-move check.
     */
    private int currentHorsePosition = 0;

    /**
     * Board width and height in tiles. calculatePoint uses it to split an index into column (index
     * % gridSize) and row (index / gridSize), and to bounds-check the result.
     */
    private int gridSize = 4;

    public Stage124(GameScene scene) {
        super(scene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "124";
        initSides(116.f, 177.f, 256, 512);

        clickedData = "";
        wonPhrase = "FLWHNM";

        final TiledTextureRegion whiteTile = getTiledSkin("stage" + stageName + "/white_tile.png", 128, 64, 2, 1);
        final TiledTextureRegion blackTile = getTiledSkin("stage" + stageName + "/black_tile.png", 128, 64, 2, 1);

        // Tiles are 56 px squares starting at (129, 162), added row by row so that list index =
        // row * 4 + column, the same mapping calculatePoint uses. Colours alternate like a
        // chessboard, and every tile after the first of each colour gets a deepCopy of the region
        // so its frame can change on its own.
        tiles = new ArrayList<StageObject>() {{
            add(new StageObject(129.f, 162.f, 56.f, 56.f, blackTile, 0, getDepth()));
            add(new StageObject(129.f + 56.f, 162.f, 56.f, 56.f, whiteTile, 0, getDepth()));
            add(new StageObject(129.f + 112.f, 162.f, 56.f, 56.f, blackTile.deepCopy(), 0, getDepth()));
            add(new StageObject(129.f + 168.f, 162.f, 56.f, 56.f, whiteTile.deepCopy(), 0, getDepth()));

            add(new StageObject(129.f, 218.f, 56.f, 56.f, whiteTile.deepCopy(), 0, getDepth()));
            add(new StageObject(129.f + 56.f, 218.f, 56.f, 56.f, blackTile.deepCopy(), 0, getDepth()));
            add(new StageObject(129.f + 112.f, 218.f, 56.f, 56.f, whiteTile.deepCopy(), 0, getDepth()));
            add(new StageObject(129.f + 168.f, 218.f, 56.f, 56.f, blackTile.deepCopy(), 0, getDepth()));

            add(new StageObject(129.f, 274.f, 56.f, 56.f, blackTile.deepCopy(), 0, getDepth()));
            add(new StageObject(129.f + 56.f, 274.f, 56.f, 56.f, whiteTile.deepCopy(), 0, getDepth()));
            add(new StageObject(129.f + 112.f, 274.f, 56.f, 56.f, blackTile.deepCopy(), 0, getDepth()));
            add(new StageObject(129.f + 168.f, 274.f, 56.f, 56.f, whiteTile.deepCopy(), 0, getDepth()));

            add(new StageObject(129.f, 330.f, 56.f, 56.f, whiteTile.deepCopy(), 0, getDepth()));
            add(new StageObject(129.f + 56.f, 330.f, 56.f, 56.f, blackTile.deepCopy(), 0, getDepth()));
            add(new StageObject(129.f + 112.f, 330.f, 56.f, 56.f, whiteTile.deepCopy(), 0, getDepth()));
            add(new StageObject(129.f + 168.f, 330.f, 56.f, 56.f, blackTile.deepCopy(), 0, getDepth()));
        }};

        // The horse starts on tile 0's top-left corner, in step with currentHorsePosition = 0.
        horse = new StageSprite(129.f, 162.f, 62.f, 62.f, getSkin("stage" + stageName + "/horse.png", 64, 64), getDepth());
        attachChild(horse);

        for (StageObject obj: tiles) {
            attachAndRegisterTouch(obj);
        }
        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;

            if (pSceneTouchEvent.isActionDown()) {
                Log.i(getClass().getName(), "down tile");
                // A tap on a tile that is not a knight move away changes nothing, and the loop
                // just moves on.
                for (int i = 0; i < tiles.size(); i++) {
                    Log.i(getClass().getName(), "tile" + i);
                    if (tiles.get(i).equals(pTouchArea)) {
                        Log.i(getClass().getName(), "valid tile");
                        if (isValidTile(i)) {
                            // Toggles between the two frames: frame 1 goes back to 0 and frame 0
                            // becomes 1, so landing twice on a square undoes the first visit.
                            tiles.get(i).setCurrentTileIndex(tiles.get(i).getCurrentTileIndex() == 1 ? 0 : tiles.get(i).getCurrentTileIndex() + 1);
                            horse.setPosition(tiles.get(i).getX(), tiles.get(i).getY());
                            currentHorsePosition = i;

                            // Solved only when all sixteen tiles show frame 1. The first tile
                            // found on frame 0 ends the scan.
                            boolean isWon = true;
                            for (StageObject tile:tiles) {
                                if (tile.getCurrentTileIndex() == 0) {
                                    isWon = false;
                                    break;
                                }
                            }
                            if (isWon) passLevel();

                            SoundsEnum.playSound(SoundsEnum.CLICK);

                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove()) {

            }
            if (pSceneTouchEvent.isActionUp()) {

            }
        } catch (Exception e) {}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    /**
     * Compares tileIndex with the eight knight-move targets from currentHorsePosition, each given
     * as a (row, column) offset. Off-board targets come back as -1, which no tile index matches.
     * For example, from tile 0 only (+1,+2) giving 6 and (+2,+1) giving 9 stay on the board.
     */
    private boolean isValidTile(int tileIndex) {

        // tiles reachable by a knight move from the horse's current tile
        ArrayList<Integer> correctIndexes = new ArrayList<Integer>();

        correctIndexes.add(calculatePoint(currentHorsePosition, -2, -1));
        correctIndexes.add(calculatePoint(currentHorsePosition, -2, +1));

        correctIndexes.add(calculatePoint(currentHorsePosition, -1, +2));
        correctIndexes.add(calculatePoint(currentHorsePosition, +1, +2));

        correctIndexes.add(calculatePoint(currentHorsePosition, +2, +1));
        correctIndexes.add(calculatePoint(currentHorsePosition, +2, -1));

        correctIndexes.add(calculatePoint(currentHorsePosition, -1, -2));
        correctIndexes.add(calculatePoint(currentHorsePosition, +1, -2));

        for (int i = 0; i < correctIndexes.size(); i++) {
            if (tileIndex == correctIndexes.get(i)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Splits oldIndex into column and row, adds the offsets and rebuilds an index, or returns -1
     * if either coordinate leaves 0..gridSize-1. Example: index 5 is column 1, row 1; incY +2 and
     * incX +1 give column 2, row 3, so 3 * 4 + 2 = 14.
     */
    private int calculatePoint(int oldIndex, int incY, int incX) {
        int coordX = oldIndex % gridSize + incX;
        int coordY = oldIndex / gridSize + incY;

        if ((coordX >= 0 && coordX < gridSize) && (coordY >= 0 && coordY < gridSize))
            return coordY * gridSize + coordX;
        else
            return -1;
    }
    @Override
    public void passLevel() {
        // Hides the board and the horse before handing over to the base room's level completion.
        for (StageObject tile:tiles) {
            tile.hide();
        }
        horse.hide();
        super.passLevel();
    }
}
