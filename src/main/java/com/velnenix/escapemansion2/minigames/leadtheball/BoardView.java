/*
 * Renders one sliding-ball puzzle board and runs its play. The constructor turns a level's
 * per-cell wall bits into wall sprites, goal markers and a ball, all placed on a grid of tiles
 * that fills 390 by 390 stage units. Each swipe that handleTouch accepts goes to moveBall, which
 * picks a direction, slides the ball cell by cell through hasWall until a wall or the edge stops
 * it, and hands the stop cell to moveBallToPosition for an eased animation. Grid points keep the
 * row in x and the column in y, so the column maps to horizontal pixels. The logical ballPosition,
 * the remaining goals and the completion flag change only when an animation finishes.
 */
package com.velnenix.escapemansion2.minigames.leadtheball;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuadInOut;

public class BoardView extends Entity {

    enum Direction {
        TOP, RIGHT, DOWN, LEFT
    }

    /**
     * Logical cell of the ball as (row, column); it is replaced only when a slide animation
     * finishes, so it lags behind the sprite during a move.
     */
    private Point ballPosition;
    /**
     * A list built from the level's goals that shrinks as goals are reached; the game is complete
     * when it becomes empty.
     */
    private ArrayList<Point> goalPositions;
    private int boardDimension;
    /**
     * Square grid of wall bit masks indexed [row][column]; its length sets boardDimension.
     */
    private int[][] walls;

    private StageSprite ball, background;
    /**
     * Offsets that centre the ball sprite inside its scaled tile, added to every ball position.
     */
    private float ballPaddingH, ballPaddingV;
    private PointF touchDownPoint;
    private boolean isAnimating, gameComplete;

    private HashMap<Integer, Direction> directionMap;

    /**
     * Incremented for each sprite created, so the background, walls, goals and ball get rising z
     * values in that order.
     */
    private int zIndex;
    private PointF boardSize;
    /**
     * tileSize is in unscaled stage units; tileSizeH and tileSizeV are that size converted through
     * StagePosition for horizontal and vertical placement.
     */
    private float tileSize, tileSizeH, tileSizeV;
    private float swipeDX, swipeDY;
    /**
     * A move must exceed this scaled distance on at least one axis before it counts as a swipe.
     */
    private float swipeThreshold = StagePosition.applyH(20);
    /**
     * Keyed by goal cell; Point equality lets the cell where the ball stops find its marker.
     */
    private HashMap<Point, StageSprite> goalIndicators;

    BoardView(TopRoom room, Levels.Level level) {
        this.walls = level.walls;
        this.ballPosition = level.startPosition;
        this.goalPositions = new ArrayList<>(Arrays.asList(level.goalPositions));

        this.boardDimension = walls.length;
        // Each cell's wall bits: 8 = top, 4 = right, 2 = down, 1 = left
        this.directionMap = new HashMap<Integer, Direction>() {{
            put(8, Direction.TOP);
            put(4, Direction.RIGHT);
            put(2, Direction.DOWN);
            put(1, Direction.LEFT);
        }
        };

        // The background starts at -47,-90, left of and above the grid origin; LeadTheBallGame
        // places this view at +47,+90 to cancel that.
        this.background = new StageSprite(-47, -90, 480, 600, room.getSkin("minigames/leadtheball/game.jpg", 512, 1024), zIndex++);
        attachChild(background);

        this.boardSize = new PointF(390, 390);

        TextureRegion wallTexture = room.getSkin("minigames/leadtheball/barier.png", 128, 32);

        // For example, 390 / 6 = 65 units per tile on a six-by-six board, and 390 / 9 is about
        // 43.3 on a nine-by-nine board.
        this.tileSize = boardSize.x / boardDimension;
        tileSizeH = StagePosition.applyH(tileSize);
        tileSizeV = StagePosition.applyV(tileSize);

        // Wall art sizes are set for a 60-unit tile; with 65-unit tiles the multiplier is about
        // 1.083, so a wall becomes about 75.8 by 26 units.
        float sizeMultiplier = tileSize / 60f;
        float wallPaddingH = StagePosition.applyH(2f) * sizeMultiplier;
        float wallPaddingV = StagePosition.applyV(11f) * sizeMultiplier;

        // Each set bit among a cell's four low bits yields one wall sprite, so a wall stored in
        // both neighbouring cells gets two sprites at the same spot.
        for (int i = 0; i < boardDimension; i++) {
            for (int j = 0; j < boardDimension; j++) {
                // bit walks through 1, 2, 4 and 8, so binaryMask is either 0 or exactly one bit,
                // and every such bit has a directionMap entry.
                int bit = 1;
                for (int bitIndex = 0; bitIndex < 4; bitIndex++) {
                    int binaryMask = walls[i][j] & bit;
                    if (binaryMask != 0) {
                        StageSprite wall = new StageSprite(0, 0, 70 * sizeMultiplier, 24 * sizeMultiplier, wallTexture, zIndex++);
                        // Rotating about this point keeps the vertical LEFT and RIGHT walls
                        // anchored at the same corner as the horizontal ones.
                        wall.setRotationCenter(wallPaddingH, wallPaddingV);
                        switch (directionMap.get(binaryMask)) {
                            case TOP:
                                wall.setPosition(j * tileSizeH - wallPaddingH,
                                        i * tileSizeV - wallPaddingV);
                                break;
                            case DOWN:
                                wall.setPosition(j * tileSizeH - wallPaddingH,
                                        (i + 1) * tileSizeV - wallPaddingV);
                                break;
                            case LEFT:
                                // LEFT shares TOP's origin and is turned 90 degrees so the wall
                                // runs down the cell's left edge instead of across its top.
                                wall.setPosition(j * tileSizeH - wallPaddingH,
                                        i * tileSizeV - wallPaddingV);
                                wall.setRotation(90);
                                break;
                            case RIGHT:
                                wall.setPosition((j + 1) * tileSizeH - wallPaddingH,
                                        i * tileSizeV - wallPaddingV);
                                wall.setRotation(90);
                                break;
                        }
                        attachChild(wall);
                    }
                    bit <<= 1;
                }
            }
        }

        goalIndicators = new HashMap<>();
        for (Point goalPosition : goalPositions) {
            StageSprite goalIndicator = new StageSprite(0, 0, tileSize, tileSize,
                    room.getSkin("minigames/leadtheball/goal.png", 64, 64), zIndex++);

            // Column (y) gives the horizontal position and row (x) the vertical one; the marker is
            // centred in its tile.
            goalIndicator.setPosition(goalPosition.y * tileSizeH + (tileSizeH - goalIndicator.getWidth()) / 2,
                    goalPosition.x * tileSizeV + (tileSizeV - goalIndicator.getHeight()) / 2);

            attachChild(goalIndicator);

            goalIndicators.put(goalPosition, goalIndicator);
        }

        this.ball = new StageSprite(0, 0,
                tileSize, tileSize,
                room.getSkin("minigames/leadtheball/ball.png", 64, 64), zIndex++);
        ballPaddingH = (tileSizeH - ball.getWidth()) / 2;
        ballPaddingV = (tileSizeV - ball.getHeight()) / 2;

        ball.setPosition(ballPosition.y * tileSizeH + ballPaddingH,
                ballPosition.x * tileSizeV + ballPaddingV);

        attachChild(ball);

        touchDownPoint = new PointF();
    }

    private void moveBall(float swipeDX, float swipeDY) {
        Log.i("LeadTheBall", "moveBall");
        Direction movementDirection;
        // The larger axis wins, and a tie counts as vertical: dx = 30 with dy = -30 gives TOP.
        if (Math.abs(swipeDX) > Math.abs(swipeDY)) {
            if (swipeDX > 0) {
                movementDirection = Direction.RIGHT;
            } else {
                movementDirection = Direction.LEFT;
            }
        } else {
            if (swipeDY > 0) {
                movementDirection = Direction.DOWN;
            } else {
                movementDirection = Direction.TOP;
            }
        }
        // The ball slides until it hits a wall or the board edge
        Point nextBallPosition = new Point(ballPosition);
        switch (movementDirection) {
            case TOP:
                int index;
                // Moves upward while no wall separates row index from the row below it; the ball
                // rests on index + 1. For example, a ball at row 3 with no walls above leaves
                // index at -1 and stops at row 0.
                index = ballPosition.x - 1;
                while (index >= 0 && !hasWall(index, ballPosition.y, index + 1, ballPosition.y)) {
                    index--;
                }
                nextBallPosition.x = index + 1;
                break;
            case RIGHT:
                index = ballPosition.y + 1;
                // Mirror of the TOP case: index ends one past the last reachable column, or at
                // boardDimension when the edge stops the ball.
                while (index < boardDimension && !hasWall(ballPosition.x, index - 1, ballPosition.x, index)) {
                    index++;
                }
                nextBallPosition.y = index - 1;
                break;
            case DOWN:
                index = ballPosition.x + 1;
                while (index < boardDimension && !hasWall(index - 1, ballPosition.y, index, ballPosition.y)) {
                    index++;
                }
                nextBallPosition.x = index - 1;
                break;
            case LEFT:
                index = ballPosition.y - 1;
                while (index >= 0 && !hasWall(ballPosition.x, index, ballPosition.x, index + 1)) {
                    index--;
                }
                nextBallPosition.y = index + 1;
                break;
        }
        // No animation starts when the ball is already against a wall in that direction, so
        // isAnimating stays false and the next swipe is accepted at once.
        if (!ballPosition.equals(nextBallPosition.x, nextBallPosition.y)) {
            moveBallToPosition(nextBallPosition);
        }
    }

    private void moveBallToPosition(final Point position) {
        PointF nextBallCoords = new PointF(
                position.y * tileSizeH + ballPaddingH,
                position.x * tileSizeV + ballPaddingV);
        // Time is the Manhattan distance divided by a scaled speed; for example, three 65-unit
        // tiles at scale 1 give 195 / 600 = 0.325 s.
        float ballSpeed = StagePosition.applyH(600);
        float animationTime = (Math.abs(nextBallCoords.x - ball.getX()) + Math.abs(nextBallCoords.y - ball.getY())) / ballSpeed;
        ball.registerEntityModifier(new MoveModifier(
                animationTime, ball.getX(), nextBallCoords.x, ball.getY(), nextBallCoords.y,
                new EntityModifierListenerAdapter() {
                    // While this is true, handleTouch ignores moves, but still takes touch-downs.
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        isAnimating = true;
                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                        // A goal counts only where the ball stops, not on cells it slides across.
                        ballPosition = position;
                        if (goalPositions.contains(ballPosition)) {
                            // remove(Object) matches by Point equality, because the argument is a
                            // Point and not an int index.
                            goalPositions.remove(ballPosition);
                            goalIndicators.get(ballPosition).setVisible(false);
                        }
                        if (goalPositions.size() == 0) {
                            gameComplete = true;
                        }
                        isAnimating = false;
                    }
                },
                EaseQuadInOut.getInstance()));
    }

    /**
     * Compares two neighbouring cells. A wall may be stored in either cell's bits, so both sides
     * are checked; equal rows mean a horizontal step, otherwise a vertical one.
     */
    private boolean hasWall(int r1, int c1, int r2, int c2) {
        if (r1 == r2) {
            if (c1 < c2) {
                return hasWallInDirection(r1, c1, Direction.RIGHT) || hasWallInDirection(r2, c2, Direction.LEFT);
            } else {
                return hasWallInDirection(r1, c1, Direction.LEFT) || hasWallInDirection(r2, c2, Direction.RIGHT);
            }
        } else {
            if (r1 < r2) {
                return hasWallInDirection(r1, c1, Direction.DOWN) || hasWallInDirection(r2, c2, Direction.TOP);
            } else {
                return hasWallInDirection(r1, c1, Direction.TOP) || hasWallInDirection(r2, c2, Direction.DOWN);
            }
        }
    }

    /**
     * Scans the four bits for the one mapped to direction; for example, a cell value of 6 asked
     * about DOWN matches bit 2 and returns true.
     */
    private boolean hasWallInDirection(int i, int j, Direction direction) {
        int bit = 1;
        for (int bitIndex = 0; bitIndex < 4; bitIndex++) {
            int binaryMask = walls[i][j] & bit;
            if (binaryMask != 0 && directionMap.get(binaryMask) == direction) {
                return true;
            }
            bit <<= 1;
        }
        return false;
    }

    /**
     * Moves are ignored during a slide, but a touch-down still sets the reference point. After a
     * slide triggers, the reference point moves to the
     * current finger position, so continuing the same drag needs another threshold distance before
     * it triggers again. Always returns true, consuming the event.
     */
    boolean handleTouch(TouchEvent touchEvent) {
        if (touchEvent.isActionDown()) {
            touchDownPoint.set(touchEvent.getX(), touchEvent.getY());
        } else if (!isAnimating) {
            if (touchEvent.isActionMove()) {
                swipeDX = touchEvent.getX() - touchDownPoint.x;
                swipeDY = touchEvent.getY() - touchDownPoint.y;
                // Either axis passing the threshold triggers a move; moveBall then decides which
                // axis dominates.
                if (Math.abs(swipeDX) > swipeThreshold || Math.abs(swipeDY) > swipeThreshold) {
                    moveBall(swipeDX, swipeDY);
                    touchDownPoint.set(touchEvent.getX(), touchEvent.getY());
                }
            }
        }
        return true;
    }

    boolean contains(float pX, float pY) {
        // Hit testing uses the whole background art, which is larger than the 390-unit grid.
        return background.contains(pX, pY);
    }

    boolean isGameComplete() {
        // Set in moveBallToPosition once every goal has been reached, and never cleared
        // afterwards.
        return gameComplete;
    }

    void vanish() {
        // Fades every direct child from opaque to transparent over 1.2 s; the sprites stay
        // attached.
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).registerEntityModifier(new AlphaModifier(1.2f, 1f, 0f));
        }
    }

}
