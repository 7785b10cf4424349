/*
 * Adapts a BoardView to the MiniGame contract. Construction loads the requested level and places
 * the board, and the hit test, touch handling and finish check all delegate to the board. vanish
 * runs a 0.25 s pause, then a 1.2 s span during which the board fades, and calls the caller's
 * listener only after both.
 */
package com.velnenix.escapemansion2.minigames.leadtheball;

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

public class LeadTheBallGame extends MiniGame {

    private final BoardView boardView;

    public LeadTheBallGame(TopRoom room, int level) {
        boardView = new BoardView(room, new Levels().getLevel(level));
        // This scaled +47,+90 offset cancels the background's -47,-90 inside BoardView, so the art
        // starts at this game's origin and the grid sits inside it.
        boardView.setPosition(StagePosition.applyH(47), StagePosition.applyV(90));
        attachChild(boardView);
    }

    @Override
    public boolean contains(float pX, float pY) {
        return boardView.contains(pX, pY);
    }

    @Override
    public boolean handleTouch(TouchEvent pSceneTouchEvent) {
        return boardView.handleTouch(pSceneTouchEvent);
    }

    @Override
    public boolean isFinished() {
        return boardView.isGameComplete();
    }

    @Override
    public void vanish(final IEntityModifier.IEntityModifierListener animationListener) {
        DelayModifier delver = new DelayModifier(0.25f);
        // Its 1.2 s length matches BoardView's alpha fade, so the sequence ends as the fade
        // completes.
        DelayModifier fader = new DelayModifier(1.2f, new EntityModifierListenerAdapter() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                boardView.vanish();
            }
        });
        // Only the finish is forwarded to the caller's listener, about 1.45 s after vanish is
        // called.
        registerEntityModifier(new SequenceEntityModifier(new EntityModifierListenerAdapter() {
            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                animationListener.onModifierFinished(pModifier, pItem);
            }
        }, delver, fader));
    }

}
