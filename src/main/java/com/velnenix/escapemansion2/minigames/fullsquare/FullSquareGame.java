/*
 * Wraps a BoardView as a MiniGame: the board is built from the numbered level and placed at stage
 * offset 47, 137. Hit tests, touches and the finished check are forwarded to it, and vanish plays
 * the board's fade before notifying the caller.
 */
package com.velnenix.escapemansion2.minigames.fullsquare;

import com.velnenix.escapemansion2.minigames.MiniGame;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class FullSquareGame extends MiniGame {
    private final BoardView boardView;

    public FullSquareGame(TopRoom room, int levelNumber) {
        boardView = new BoardView(room, Levels.getLevel(levelNumber));
        boardView.setPosition(StagePosition.applyH(47), StagePosition.applyV(137));
        attachChild(boardView);
    }

    @Override
    public boolean contains(float pX, float pY) {
        return boardView.contains(pX, pY);
    }

    @Override
    public boolean handleTouch(TouchEvent event) {
        return boardView.handleTouch(event);
    }

    @Override
    public boolean isFinished() {
        return boardView.isGameComplete();
    }

    /**
     * The listener passed first fires when the whole sequence ends. It runs a 0.25 s pause, then a
     * 1.2 s delay whose start launches the board's 1.2 s fade. So the caller is told after about
     * 1.45 s, as the fade finishes.
     */
    @Override
    public void vanish(final IEntityModifier.IEntityModifierListener animationListener) {
        registerEntityModifier(new SequenceEntityModifier(
                new EntityModifierListenerAdapter() {
                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                        animationListener.onModifierFinished(pModifier, pItem);
                    }
                },
                new DelayModifier(0.25f),
                new DelayModifier(1.2f, new EntityModifierListenerAdapter() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        boardView.vanish();
                    }
                })
        ));
    }
}
