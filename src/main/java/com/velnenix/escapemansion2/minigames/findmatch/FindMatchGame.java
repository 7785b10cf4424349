/*
 * Wraps a FieldView as a MiniGame, choosing the grid by difficulty and forwarding hit tests,
 * touches and the finished check to it.
 */
package com.velnenix.escapemansion2.minigames.findmatch;

import android.graphics.Point;

import com.velnenix.escapemansion2.minigames.MiniGame;
import com.velnenix.escapemansion2.scenes.TopRoom;

import org.anddev.andengine.input.touch.TouchEvent;

public class FindMatchGame extends MiniGame {
    private FieldView fieldView;
    /**
     * Columns by rows for difficulty 0 to 3; any other index throws. 4x5 gives 10 pairs and 6x7
     * gives 21 of the 22 images.
     */
    private Point[] size = {new Point(4, 5), new Point(5, 6), new Point(4, 5), new Point(6, 7)};

    public FindMatchGame(TopRoom room, int difficulty) {
        // Only difficulty 2 costs time on mismatches, and it shares the 4x5 grid with difficulty
        // 0.
        boolean withTimePenalty = difficulty == 2;
        fieldView = new FieldView(room, size[difficulty].y, size[difficulty].x, withTimePenalty);
        attachChild(fieldView);

    }

    @Override
    public boolean contains(float pX, float pY) {
        return fieldView.contains(pX, pY);
    }

    @Override
    public boolean handleTouch(TouchEvent touchEvent) {
        return fieldView.handleTouch(touchEvent);
    }

    @Override
    public boolean isFinished() {
        return fieldView.isGameFinished();
    }
}
