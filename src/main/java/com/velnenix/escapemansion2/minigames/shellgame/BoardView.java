/*
 * Runs the three-cup shell game. It shows a table with three cups and a hidden ball, and a
 * signboard with one hole per round that fills with a ball after each correct guess. A timer waits
 * for a challenge room to begin. Then setupBall shows the ball under a random cup, shuffle drives
 * a chain of pairwise cup exchanges, and handleTouch judges the tapped cup. Boolean flags shared
 * by these steps gate touches, so a guess counts only after shuffling stops and before the answer
 * shows. A wrong guess empties the signboard and restarts at the first round, and a correct guess
 * on the last round marks the game complete.
 */
package com.velnenix.escapemansion2.minigames.shellgame;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.MoveBezierModifier;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class BoardView extends Entity {
    private TopRoom room;

    /**
     * One entry per round, taken from the chosen set; gamesNumber is its length and also the
     * number of signboard holes.
     */
    private ShellGame.GameProperties[] gamesProperties;
    private int gamesNumber;
    /**
     * Count of correct guesses in a row; it indexes both gamesProperties and ballsSprites, so it
     * must stay below gamesNumber whenever setupBall or handleTouch reads through it.
     */
    private int currentGameNumber;
    private boolean gameComplete;

    /**
     * When true, each exchange pushes the middle point of a cup's path 150 to 250 scaled units to
     * a random side, giving wider and less predictable moves.
     */
    private boolean irregularMovePath;

    // ---- CUPS ----
    private ArrayList<Shell> shells;
    private Random random;

    /**
     * The cup currently hiding the ball; it stays null until the first setupBall, and handleTouch
     * ignores taps until then.
     */
    private Shell shellWithBall;
    /**
     * Set while each cup of the running exchange is moving; shuffle waits for both to be false
     * before starting the next exchange.
     */
    private boolean shell1Animating;
    private boolean shell2Animating;
    /**
     * These three flags gate handleTouch: the cycle is active from setupBall until the answer
     * reveal finishes, shuffleEnded turns true once the last exchange has settled, and
     * ballRevealed blocks further taps as soon as the answer starts to show.
     */
    private boolean shellGameCycleActive;
    private boolean ballRevealed;
    private boolean shuffleEnded;

    /**
     * Defaults only; setupBall overwrites all three from the current round before each shuffle.
     */
    private int exchangesNumber = 25;
    private float exchangeDuration = 0.25f;
    private float exchangeDelay = 0.1f;

    /**
     * Starting slot of each cup in table coordinates; it is read only for the first placement, and
     * exchanges move the cups without consulting or updating it.
     */
    private HashMap<Position, PointF> shellPositionsMap;

    // ---- BOARD ----
    private StageSprite boardSprite;
    private StageSprite ballSprite;

    // ---- SIGNBOARD ----
    private StageSprite signboardSprite;
    /**
     * Signboard holes and the balls inside them, one pair per round at the same index.
     */
    private ArrayList<StageSprite> ballPlacementSprites;
    private ArrayList<StageSprite> ballsSprites;


    public BoardView(final TopRoom room, ShellGame.GameSet gameSet, boolean irregularMovePath) {
        this.room = room;
        random = new Random();

        gamesProperties = gameSet.getGames();
        gamesNumber = gamesProperties.length;
        currentGameNumber = 0;

        this.irregularMovePath = irregularMovePath;

        // All three cups share one texture region.
        final TextureRegion shellTexture = room.getSkin("minigames/shellgame/Cup.png", 128, 128);

        shells = new ArrayList<Shell>(3) {
            {
                add(new Shell(Position.LEFT, shellTexture));
                add(new Shell(Position.CENTER, shellTexture));
                add(new Shell(Position.RIGHT, shellTexture));
            }
        };

        shellPositionsMap = new HashMap<Position, PointF>() {
            {
                put(Position.LEFT, new PointF(StagePosition.applyH(51), StagePosition.applyV(-15)));
                put(Position.CENTER, new PointF(StagePosition.applyH(182), StagePosition.applyV(-15)));
                put(Position.RIGHT, new PointF(StagePosition.applyH(313), StagePosition.applyV(-15)));
            }
        };

        // board init
        boardSprite = new StageSprite(0, 0, 480, 196, room.getSkin("minigames/shellgame/table.png", 512, 256), 0);
        attachChild(boardSprite);

        // Cups are children of the table sprite, so their coordinates and the ball's are relative
        // to the table.
        for(Shell shell : shells) {
            PointF coords = shellPositionsMap.get(shell.getOnboardPosition());
            shell.setPosition(coords.x, coords.y);
            shell.setZIndex(1);
            boardSprite.attachChild(shell);
        }

        // ball init
        ballSprite = new StageSprite(0, 0, 50, 50, room.getSkin("minigames/shellgame/ball.png", 64, 64), 0);
        // The table ball stays hidden until a cup is lifted over it.
        ballSprite.setVisible(false);
        boardSprite.attachChild(ballSprite);

        // signboard init
        signboardSprite = new StageSprite(60, -454, 361, 307, room.getSkin("minigames/shellgame/board.png", 512, 256), 0);
        attachChild(signboardSprite);

        ballPlacementSprites = new ArrayList<>(gamesNumber);
        ballsSprites = new ArrayList<>(gamesNumber);

        float scaleCoefficient;
        float ballPlacementSpriteWidth;
        float spacingWidth;
        float signboardStartPositionX;
        float stagePositionCorrection;

        // Up to four rounds fit at full size; with more, holes and gaps shrink so the row stays
        // within the signboard. For five rounds the scale is 4.5 / 6 = 0.75, giving holes 39 wide
        // with gaps of 9.75.
        if (gamesNumber > 4) {
            scaleCoefficient = 4.5f / (float)(gamesNumber + 1);
        }
        else {
            scaleCoefficient = 1;
        }

        ballPlacementSpriteWidth = 52 * scaleCoefficient;
        spacingWidth = 13 * scaleCoefficient;
        // Centres the row of holes in the 361-wide signboard. With four rounds at scale 1: (361 -
        // 208 - 39) / 2 = 57, so the holes sit at x 57, 122, 187 and 252.
        signboardStartPositionX = (361 - gamesNumber * ballPlacementSpriteWidth - (gamesNumber - 1) * spacingWidth) / 2;

        // Moves smaller holes down by part of the size they lost, e.g. 6.25 at scale 0.75, so the
        // row stays near the same line.
        stagePositionCorrection = 25 * (1 - scaleCoefficient);

        for(int i = 0; i < gamesNumber; i++) {
            ballPlacementSprites.add(new StageSprite(i * (ballPlacementSpriteWidth + spacingWidth) + signboardStartPositionX, 210 + stagePositionCorrection, 52 * scaleCoefficient, 51 * scaleCoefficient, room.getSkin("minigames/shellgame/hole.png", 64, 64), 0));
            signboardSprite.attachChild(ballPlacementSprites.get(i));

            // Each progress ball is a child of its hole, so it sits at the hole's origin and stays
            // hidden until that round is won.
            StageSprite ball = new StageSprite(0, 0, 50 * scaleCoefficient, 50 * scaleCoefficient, room.getSkin("minigames/shellgame/ball.png", 64, 64), 0);
            ball.setVisible(false);
            ballPlacementSprites.get(i).attachChild(ball);
            ballsSprites.add(ball);
        }

        // Sorting by z-index puts the table ball, which has no z-index set, beneath the cups at 1,
        // so it is seen only while a cup is lifted.
        boardSprite.sortChildren();

        // in a challenge room the ball is set up only once the challenge has begun
        this.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler timerHandler) {
                // The handler polls every 0.1 s by resetting itself; for a room that is not a
                // ChallengeRoom it fires once and does nothing, so setupBall is reached only
                // through a challenge room.
                if (room instanceof ChallengeRoom) {
                    if (!((ChallengeRoom) room).isChallengeBegan()) {
                        timerHandler.reset();
                    } else {
                        // The first round shows the ball under a random cup before shuffling.
                        BoardView.this.setupBall(true);
                    }
                }

            }
        }));
    }

    /**
     * The hit area is the table sprite only, not the signboard.
     */
    public boolean contains(float x, float y) {
        return boardSprite.contains(x, y);
    }

    /**
     * Accepts a tap only on press, while a round is running, after the shuffle has settled and
     * before the answer shows. It always returns true, consuming the event whether or not it acted
     * on it.
     */
    public boolean handleTouch(TouchEvent touchEvent) {
        if (!gameComplete && touchEvent.isActionDown() &&
                currentGameNumber < gamesNumber && shellGameCycleActive && shuffleEnded && !ballRevealed && shellWithBall != null) {
            // Every cup is tested, so a tap inside two overlapping cups is judged once per cup.
            for(Shell shell : shells) {
                if(shell.contains(touchEvent.getX(), touchEvent.getY())) {
                    if (!shell.equals(shellWithBall)) {
                        SoundsEnum.CLICK.play();
                        // Lifts the wrongly picked cup empty while revealBall below lifts the real
                        // one at the same time.
                        shell.reveal(null);

                        // nullify counter
                        currentGameNumber = 0;
                        // Clearing the signboard along with the counter makes the player start
                        // again from the first round's settings.
                        for (StageSprite ball : ballsSprites) {
                            ball.setVisible(false);
                        }
                    }
                    else {
                        SoundsEnum.SUCCESS.play();

                        // Read before the increment, so a win in round n lights hole n.
                        StageSprite placementBall = ballsSprites.get(currentGameNumber);
                        // The visibility check skips the fade when the hole already shows a ball.
                        if (!placementBall.isVisible()) {
                            placementBall.setVisible(true);
                            // Fades the ball in from transparent over one second.
                            placementBall.registerEntityModifier(new AlphaModifier(1, 0, 1));
                        }

                        currentGameNumber++;
                    }

                    // More rounds remain, which includes every miss because a miss reset the count
                    // to 0. The answer is shown, and then the next shuffle starts without showing
                    // the ball again first.
                    if (currentGameNumber < gamesNumber) {
                        revealBall(new EntityModifierListenerAdapter() {
                            @Override
                            public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                                setupBall(false);
                            }
                        });
                    }
                    else {
                        // On the last correct guess, completion is flagged 1.5 s later, while the
                        // final 2.35 s reveal is still running. No further shuffle starts.
                        BoardView.this.registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() {
                            @Override
                            public void onTimePassed(TimerHandler timerHandler) {
                                gameComplete = true;
                            }

                        }));

                        revealBall(null);
                    }
                }
            }
        }

        return true;
    }

    private void startGameCycle() {
    }

    /**
     * Swaps the x positions of two cups along curved paths at shell1's height. The shared centre
     * is the midpoint of their x values: cups at x 51 and 313 give a distance of 262 and a centre
     * of 182.
     */
    private void shellsExchange(Shell shell1, Shell shell2, final float duration, final float delay) {
        float distance = Math.abs(shell1.getX() - shell2.getX());
        float centerX;

        if (shell1.getX() < shell2.getX()) {
            centerX = shell1.getX() + distance / 2;
        }
        else {
            centerX = shell2.getX() + distance / 2;
        }

        MoveBezierModifier modifier = new MoveBezierModifier();
        IEntityModifier modifier1;
        IEntityModifier modifier2;

        // Both paths use shell1's y as start and end height. The third point's y is 65 below it
        // for shell1 and 55 above it for shell2, so the two arcs bow to opposite sides.
        if (!irregularMovePath) {
            modifier1 = modifier.getSequence(duration, shell1.getX(), shell1.getY(), shell2.getX(), shell1.getY(), centerX, shell1.getY() + StagePosition.applyV(65), 0.05f);
            modifier2 = modifier.getSequence(duration, shell2.getX(), shell1.getY(), shell1.getX(), shell1.getY(), centerX, shell1.getY() - StagePosition.applyV(55), 0.05f);
        }
        else {
            // Each cup gets its own random side and its own sideways offset of 150 to 250 scaled
            // units on the middle point.
            modifier1 = modifier.getSequence(duration, shell1.getX(), shell1.getY(), shell2.getX(), shell1.getY(), centerX + (Math.random() > 0.5 ? 1 : -1) * StagePosition.applyH((float) Math.random() * 100f + 150f), shell1.getY() + StagePosition.applyV(65), 0.05f);
            modifier2 = modifier.getSequence(duration, shell2.getX(), shell1.getY(), shell1.getX(), shell1.getY(), centerX + (Math.random() > 0.5 ? 1 : -1) * StagePosition.applyH((float) Math.random() * 100f + 150f), shell1.getY() - StagePosition.applyV(55), 0.05f);
        }

        // Layering puts shell1 on top, the cup not taking part in the middle and shell2 at the
        // back. With shell1 growing to 1.15 and shell2 shrinking to 0.85, one cup seems to pass in
        // front of the other.
        for (Shell shell : shells) {
            if (shell.equals(shell1)) {
                shell.setZIndex(3);
            }
            else if (shell.equals(shell2)) {
                shell.setZIndex(1);
            }
            else {
                shell.setZIndex(2);
            }
        }
        boardSprite.sortChildren();

        // The parallel group ends with its longest member, so the animating flag also covers the
        // trailing delay whenever that delay outlasts the move.
        shell1.registerEntityModifier(new ParallelEntityModifier(
                new EntityModifierListenerAdapter() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        shell1Animating = true;
                    }
                    @Override
                    public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                        shell1Animating = false;
                    }
                },
                modifier1,
                new SequenceEntityModifier(
                        new ScaleModifier(duration / 2, 1, 1.15f),
                        new ScaleModifier(duration / 2, 1.15f, 1)),
                new DelayModifier(delay)
        ));

        shell2.registerEntityModifier(new ParallelEntityModifier(
                new EntityModifierListenerAdapter() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        shell2Animating = true;
                    }
                    @Override
                    public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                        shell2Animating = false;
                    }
                },
                modifier2,
                new SequenceEntityModifier(
                        new ScaleModifier(duration / 2, 1, 0.85f),
                        new ScaleModifier(duration / 2, 0.85f, 1)),
                new DelayModifier(delay)
        ));
    }

    /**
     * Polls about 30 times a second and resets itself to keep going. A new exchange starts only
     * when both cups of the previous one have stopped. After the last exchange it waits for them
     * to settle, sets shuffleEnded and stops by not resetting.
     */
    private void shuffle(final int exchangesNumber, final float exchangeDuration, final float exchangeDelay) {
        this.registerUpdateHandler(new TimerHandler(1.0f / 30, new ITimerCallback() {
            // The counter lives in this handler, so each shuffle counts its own exchanges from
            // zero.
            int exchangeCount = 0;

            @Override
            public void onTimePassed(TimerHandler timerHandler) {
                if (exchangeCount < exchangesNumber) {
                    if (!shell1Animating && !shell2Animating) {
                        // Draws a second index until it differs from the first; with three cups
                        // each draw succeeds with probability two thirds.
                        int shell1Index = random.nextInt(3);
                        int shell2Index = shell1Index;
                        while (shell1Index == shell2Index) {
                            shell2Index = random.nextInt(3);
                        }

                        shellsExchange(shells.get(shell1Index), shells.get(shell2Index), exchangeDuration, exchangeDelay);

                        exchangeCount++;
                    }
                    timerHandler.reset();
                }
                else if (!shell1Animating && !shell2Animating) {
                    shuffleEnded = true;
                }
                else {
                    timerHandler.reset();
                }
            }
        }));
    }

    /**
     * Loads the current round's shuffle settings, re-arms the flags for a new round and starts a
     * shuffle. The initial call picks a random cup and lifts it to show the ball first. Later
     * calls follow revealBall, which has already shown the ball, so they hide it and shuffle at
     * once.
     */
    private void setupBall(boolean isInitialSetUp) {
        // currentGameNumber must be below gamesNumber here; handleTouch takes this path only when
        // more rounds remain.
        exchangesNumber = gamesProperties[currentGameNumber].exchangesNumber;
        exchangeDuration = gamesProperties[currentGameNumber].exchangeDuration;
        exchangeDelay = gamesProperties[currentGameNumber].exchangeDelay;

        shellGameCycleActive = true;
        shuffleEnded = false;
        ballRevealed = false;

        if (isInitialSetUp) {
            int ballPosition = random.nextInt(3);
            shellWithBall = shells.get(ballPosition);
            setBallPosition();
            shellWithBall.reveal(new EntityModifierListenerAdapter() {
                @Override
                public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                    // The ball is hidden before shuffling so it does not stay at the old spot
                    // while the cups move.
                    ballSprite.setVisible(false);
                    shuffle(exchangesNumber, exchangeDuration, exchangeDelay);
                }
            });
        }
        else {
            ballSprite.setVisible(false);
            shuffle(exchangesNumber, exchangeDuration, exchangeDelay);
        }
    }

    /**
     * Lifts the cup holding the ball and ends the round's active cycle when the lift finishes,
     * passing start and finish on to the optional listener. It does nothing while no cup holds the
     * ball.
     */
    private void revealBall(final IEntityModifier.IEntityModifierListener animationListener) {
        if (shellWithBall != null) {
            // Set before the animation starts, so taps made during the lift are rejected.
            ballRevealed = true;
            setBallPosition();
            shellWithBall.reveal(new EntityModifierListenerAdapter() {
                @Override
                public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                    shellGameCycleActive = false;
                    if (animationListener != null) {
                        animationListener.onModifierFinished(modifier, item);
                    }
                }
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    if (animationListener != null) {
                        animationListener.onModifierStarted(pModifier, pItem);
                    }
                }
            });
        }
    }

    private void setBallPosition() {
        // Puts the ball at a fixed offset of 31 across and 55 down (scaled) from the cup's current
        // origin, wherever the shuffles have moved that cup.
        ballSprite.setPosition(shellWithBall.getX() + StagePosition.applyH(31), shellWithBall.getY() + StagePosition.applyV(55));
        ballSprite.setVisible(true);
    }

    public boolean isGameComplete() {
        return gameComplete;
    }

    public void vanish() {
        // Over one second, slides the table 250 scaled units down and the signboard 250 up, moving
        // both away from each other.
        boardSprite.registerEntityModifier(new MoveYModifier(1, boardSprite.getY(), boardSprite.getY() + StagePosition.applyV(250)));
        signboardSprite.registerEntityModifier(new MoveYModifier(1, signboardSprite.getY(), signboardSprite.getY() - StagePosition.applyV(250)));
    }

    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera)
    {
        try {
            Iterator<IEntity> iter = mChildren.iterator();
            while (iter.hasNext())
                iter.next().onDraw(pGL, pCamera);
        } catch (Exception e) {}
    }
}
