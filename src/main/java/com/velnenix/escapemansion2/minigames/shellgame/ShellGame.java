/*
 * Wraps the shell game as a minigame, with a curtain background behind one BoardView built from
 * the set of rounds chosen by level. Touches, hit testing and the finished check all pass straight
 * to the board. vanish times the board's exit and the curtain fade, and only then tells the
 * caller.
 */
package com.velnenix.escapemansion2.minigames.shellgame;

import com.velnenix.escapemansion2.minigames.MiniGame;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class ShellGame extends MiniGame {
    private BoardView boardView;
    private ArrayList<GameSet> levels;
    private StageSprite background;

    public ShellGame(TopRoom room, int shellGameLevel) {
            background = new StageSprite(0, 0, 480, 600,
                    room.getSkin("minigames/shellgame/curtain.png", 512, 1024) , 0);
            attachChild(background);

            initLevels();

        // shellGameLevel indexes the three sets built in initLevels, so it must be 0 to 2; only
        // the third set, at index 2, uses irregular paths.
        boolean irregularMovePath = shellGameLevel >= 2;
        boardView = new BoardView(room, levels.get(shellGameLevel), irregularMovePath);
        // Places the board 393 scaled units down the screen.
        boardView.setPosition(0, StagePosition.applyV(393));
        attachChild(boardView);
    }

    /**
     * Each set lists its rounds in order, and its entry count is both the number of correct
     * guesses needed in a row and the number of signboard holes. Each entry gives the exchange
     * count, seconds per exchange and seconds of trailing delay. The first set therefore needs 2
     * wins, shuffling 10 and then 20 times at 0.3 s each.
     */
    private void initLevels() {
        levels = new ArrayList<GameSet>() {
            {
                // SHELL_GAME_LEVEL_1
                add(new GameSet(
                        new GameProperties(10, 0.3f, 0.1f),
                        new GameProperties(20, 0.3f, 0.1f)));
                // SHELL_GAME_LEVEL_2
                add(new GameSet(
                        new GameProperties(10, 0.25f, 0.1f),
                        new GameProperties(15, 0.25f, 0.1f),
                        new GameProperties(20, 0.25f, 0.1f),
                        new GameProperties(25, 0.25f, 0.1f)));
                // SHELL_GAME_LEVEL_3
                add(new GameSet(
                        new GameProperties(10, 0.4f, 0.1f),
                        new GameProperties(20, 0.4f, 0.1f),
                        new GameProperties(30, 0.4f, 0.1f)));
            }
        };
    }

    @Override
    public boolean contains(float x, float y) {
        return boardView.contains(x, y);
    }

    @Override
    public boolean handleTouch(TouchEvent touchEvent) {
        return boardView.handleTouch(touchEvent);
    }

    @Override
    public boolean isFinished() {
        return boardView.isGameComplete();
    }

    /**
     * Both delays are registered on this entity, run together and count from this call. At 1 s the
     * board slides apart and the curtain fades out over 1 s, and at 2.5 s the caller's listener is
     * told the exit is done. The listener must not be null.
     */
    @Override
    public void vanish(final IEntityModifier.IEntityModifierListener animationListener) {
        // shellGame vanishing
        registerEntityModifier(new DelayModifier(1,
                new EntityModifierListenerAdapter() {
                    @Override
                    public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                        boardView.vanish();
                        background.registerEntityModifier(new AlphaModifier(1, 1, 0));
                    }
                }));
        // end of shellGame
        registerEntityModifier(new DelayModifier(2.5f,
                new EntityModifierListenerAdapter() {
                    @Override
                    public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                        animationListener.onModifierFinished(modifier, item);
                    }
                }));
    }

    /**
     * Ordered rounds for one level; the array passed in is kept and returned as it is.
     */
    class GameSet {
        private GameProperties[] games;
        GameSet(GameProperties... games) {
            this.games = games;
        }

        public GameProperties[] getGames() {
            return games;
        }
    }

    /**
     * Shuffle settings for one round, read field by field in BoardView.setupBall.
     */
    class GameProperties {
        int exchangesNumber;
        float exchangeDuration;
        float exchangeDelay;

        GameProperties(int exchangesNumber, float exchangeDuration, float exchangeDelay) {
            this.exchangesNumber = exchangesNumber;
            this.exchangeDuration = exchangeDuration;
            this.exchangeDelay = exchangeDelay;
        }
    }
}
