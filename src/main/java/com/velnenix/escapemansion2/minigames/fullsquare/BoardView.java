/*
 * Runs a fill-the-grid puzzle on a square board built from a level matrix: nonzero entries become
 * blocks, and zero entries become hidden cells. The first touch on an empty cell marks the start.
 * Later touches on a cell in the head's row or column slide the path that way until the edge or a
 * filled cell, revealing every cell it passes. A cell's visibility is the filled flag shared by
 * touch handling, the dead-end check and the win check. The game is complete once no hidden cell
 * is left.
 */
package com.velnenix.escapemansion2.minigames.fullsquare;

import android.graphics.Point;
import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BoardView extends Entity {


    private PointF boardSize;
    private int boardDimension;

    private StageSprite background;
    private StageSprite startingPoint;

    private TextureRegion lineTexture;

    /**
     * Cells indexed [row][column]; blocks are shown from the start, and empty cells stay hidden
     * until the path covers them.
     */
    private BaseSprite[][] nodes;
    private float tileSize;
    private float tileSizeH;
    private float tileSizeV;

    /**
     * Row and column of the path's head, held as x = row and y = column; null until the first cell
     * is picked.
     */
    private Point currentNodePosition;
    private Point nextNodePosition;
    private StageObject currentNode;
    private StageObject nextNode;

    private boolean gameComplete;
    private TopRoom room;


    BoardView(TopRoom room, Integer[][] level) {
        this.room = room;
        boardDimension = level.length;
        // Placed at minus the offset FullSquareGame gives the board, so the background starts at
        // the stage origin while the grid starts at the offset.
        background = new StageSprite(-47, -137, 480, 600, room.getSkin("minigames/fullsquare/desk2.jpg", 512, 1024), 0);
        attachChild(background);
        boardSize = new PointF(390, 390);
        TiledTextureRegion nodeTexture = room.getTiledSkin("minigames/fullsquare/nodes.png", 256, 128, 2, 1);
        TextureRegion blockTexture = room.getSkin("minigames/fullsquare/block.png", 128, 128);
        TextureRegion startingPointTexture = room.getSkin("minigames/fullsquare/start.png", 64, 64);

        lineTexture = room.getSkin("minigames/fullsquare/line.png", 512, 16);

        nodes = new BaseSprite[boardDimension][boardDimension];
        // A 5 by 5 level on the 390-wide board gives 78 per cell; tileSizeH and tileSizeV are that
        // length passed through StagePosition for each axis.
        tileSize = boardSize.x / boardDimension;
        tileSizeH = StagePosition.applyH(tileSize);
        tileSizeV = StagePosition.applyV(tileSize);

        // Blocks are drawn 1.185 times a cell, 92.43 for a 78 cell, so they reach past their own
        // cell.
        float blockTileSize = tileSize * 1.185f;
        for (int i = 0; i < boardDimension; i++) {
            Line line = new Line(0, tileSizeV * i, StagePosition.applyH(boardSize.x), tileSizeV * i);
            line.setColor(0, 0, 0);
            attachChild(line);
            line = new Line(tileSizeH * i, 0, tileSizeH * i, StagePosition.applyV(boardSize.x));
            line.setColor(0, 0, 0);
            attachChild(line);
            for (int j = 0; j < boardDimension; j++) {
                if (level[i][j] != 0) {
                    nodes[i][j] = new StageSprite(tileSize * j, tileSize * i, blockTileSize, blockTileSize, blockTexture, 1);
                } else {
                    // Each empty cell gets its own copy of the two-tile texture, so tile 0 (trail)
                    // and tile 1 (head) can be set per cell.
                    nodes[i][j] = new StageObject(tileSize * j, tileSize * i, tileSize, tileSize, nodeTexture.deepCopy(), 0, 2);
                    nodes[i][j].setVisible(false);
                }
                attachChild(nodes[i][j]);
            }
        }

        startingPoint = new StageSprite(0, 0, 44, 44, startingPointTexture, 4);
        startingPoint.setVisible(false);
        attachChild(startingPoint);
    }

    boolean handleTouch(TouchEvent event) {
        if (event.isActionDown()) {
            StageObject node;
            for (int i = 0; i < boardDimension; i++) {
                for (int j = 0; j < boardDimension; j++) {
                    // Only cells created as StageObject can be picked; others are skipped.
                    if (!(nodes[i][j] instanceof StageObject)) {
                        continue;
                    }
                    node = (StageObject) nodes[i][j];
                    if (node.contains(event.getX(), event.getY())) {
                        // Touching a filled cell only consumes the touch.
                        if (node.isVisible()) {
                            return true;
                        } else if (currentNode != null) {
                            int direction = -1;
                            // Direction is +1 when the touched column is to the right, else -1;
                            // the columns can't be equal, since the head is visible and the
                            // touched cell is hidden.
                            if (currentNodePosition.x == i) {
                                if (currentNodePosition.y - j <= 0) {
                                    direction = 1;
                                }
                                // the way to the touched node must be free
                                for (int k = currentNodePosition.y + direction; k != j; k += direction) {
                                    if (nodes[i][k].isVisible()) {
                                        return true;
                                    }
                                }
                                int k;
                                // The slide runs past the touched cell to the edge or the first
                                // filled cell: with the head at column 1, a touch on column 3,
                                // columns 2 to 4 hidden and column 5 a block, columns 2 to 4 fill
                                // and the head moves to column 4.
                                for (k = currentNodePosition.y + direction; k >= 0 && k < boardDimension; k += direction) {
                                    if (nodes[i][k].isVisible()) {
                                        break;
                                    }
                                    ((StageObject) nodes[i][k]).setCurrentTileIndex(0);
                                    nodes[i][k].setVisible(true);
                                }
                                // k has stepped one past the last filled cell, so k - direction is
                                // the new head.
                                nextNodePosition.set(i, k - direction);
                            } else if (currentNodePosition.y == j) {
                                if (currentNodePosition.x - i <= 0) {
                                    direction = 1;
                                }
                                // the way to the touched node must be free
                                for (int k = currentNodePosition.x + direction; k != i; k += direction) {
                                    if (nodes[k][j].isVisible()) {
                                        return true;
                                    }
                                }
                                int k;
                                for (k = currentNodePosition.x + direction; k >= 0 && k < boardDimension; k += direction) {
                                    if (nodes[k][j].isVisible()) {
                                        break;
                                    }
                                    ((StageObject) nodes[k][j]).setCurrentTileIndex(0);
                                    nodes[k][j].setVisible(true);
                                }
                                nextNodePosition.set(k - direction, j);
                            }
                            // A touch on neither the head's row nor its column leaves
                            // nextNodePosition unchanged, so nothing moves, yet the checks below
                            // still run.
                            if (!currentNodePosition.equals(nextNodePosition)) {
                                nextNode = (StageObject) nodes[nextNodePosition.x][nextNodePosition.y];
                                // The new head shows tile 1 at z 4, and the old head drops to tile
                                // 0 at z 2.
                                nextNode.setCurrentTileIndex(1);
                                nextNode.setZIndex(4);
                                currentNode.setCurrentTileIndex(0);
                                currentNode.setZIndex(2);
                                drawConnectingLine(currentNode, nextNode);
                                currentNode = nextNode;
                                currentNodePosition.set(nextNodePosition.x, nextNodePosition.y);
                            }
                            if (isBoardFilled()) {
                                gameComplete = true;
                            } else if (isDeadEnd()) {
                                // With no free neighbour the path can't grow, so the restart
                                // button is highlighted instead of ending the game.
                                room.getMainScene().getInventory().highlightRestartBtn();
                            }
                            return true;
                        } else if (!node.isVisible()) {
                            node.setCurrentTileIndex(1);
                            node.setVisible(true);
                            currentNode = node;
                            currentNodePosition = new Point(i, j);
                            nextNodePosition = new Point(i, j);

                            // Centres the marker in the cell by adding half the spare space to the
                            // cell's offset.
                            startingPoint.setPosition(tileSizeH * j + (tileSizeH - startingPoint.getWidth()) / 2.0f, tileSizeV * i + (tileSizeV - startingPoint.getHeight()) / 2.0f);
                            startingPoint.setVisible(true);
                        }
                    }
                }
            }
        }
        // A press outside every cell, or any event that is not a press, is not consumed.
        return false;
    }

    /**
     * Builds a line sprite from the centre of the current cell toward the next, with width equal
     * to the distance plus padding / 2. It is rotated about a point near its start: 180 degrees
     * for leftward moves, and 90 or -90 for downward or upward ones.
     */
    private void drawConnectingLine(StageObject currentNode, StageObject nextNode) {
        float padding = StagePosition.applyV(lineTexture.getHeight() / 2.0f);
        float x = currentNode.getX() + currentNode.getWidth() / 2f - padding / 4;
        float y = currentNode.getY() + currentNode.getHeight() / 2f - padding;
        float rotation = 0, width;
        float dx = nextNode.getX() - currentNode.getX();
        float dy = nextNode.getY() - currentNode.getY();
        if (Math.abs(dx) > Math.abs(dy)) {
            width = Math.abs(dx) + padding / 2;
            if (dx < 0) {
                rotation = 180;
            }
        } else {
            width = Math.abs(dy) + padding / 2;
            if (dy < 0) {
                rotation = -90;
            } else {
                rotation = 90;
            }
        }
        StageSprite connectingLine = new StageSprite(0, 0, lineTexture.getWidth(), lineTexture.getHeight(), lineTexture, 3);
        connectingLine.setWidth(width);
        connectingLine.setRotationCenter(padding / 4, padding);
        connectingLine.setPosition(x, y);
        connectingLine.setRotation(rotation);
        attachChild(connectingLine);
        // Re-applies z order after the new line is attached.
        sortChildren();
    }

    boolean contains(float x, float y) {
        // Hit tests use the whole background, not just the grid.
        return background.contains(x, y);
    }

    /**
     * True when each orthogonal neighbour of the head is off the board or already visible.
     */
    private boolean isDeadEnd() {
        return (currentNodePosition.y + 1 >= boardDimension || nodes[currentNodePosition.x][currentNodePosition.y + 1].isVisible()) &&
                (currentNodePosition.y - 1 < 0 || nodes[currentNodePosition.x][currentNodePosition.y - 1].isVisible()) &&
                (currentNodePosition.x + 1 >= boardDimension || nodes[currentNodePosition.x + 1][currentNodePosition.y].isVisible()) &&
                (currentNodePosition.x - 1 < 0 || nodes[currentNodePosition.x - 1][currentNodePosition.y].isVisible());
    }

    /**
     * Blocks are visible from the start, so this is true exactly when every empty cell has been
     * covered.
     */
    private boolean isBoardFilled() {
        for (int i = 0; i < boardDimension; i++) {
            for (int j = 0; j < boardDimension; j++) {
                if (!nodes[i][j].isVisible()) {
                    return false;
                }
            }
        }
        return true;
    }

    boolean isGameComplete() {
        return gameComplete;
    }

    /**
     * Fades every child, including grid lines, cells, path lines and marker, from opaque to clear
     * over 1.2 s.
     */
    void vanish() {
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).registerEntityModifier(new AlphaModifier(1.2f, 1, 0));
        }
    }
}
