/*
 * Runs a tap-order puzzle on a growing field of circles. It starts with one circle. onAreaTouched
 * compares the tapped circle's list index with the next entry of code, and on a match
 * addNewCircles disables the current circles and adds three more at random, spaced-out points. A
 * wrong tap slides every circle but the first back to the start point, removes them and restarts
 * the sequence. Matching all ten entries passes the level, and a bought advice good makes the next
 * correct new circle red.
 */
package com.velnenix.escapemansion2.scenes.stages;

import static javax.microedition.khronos.opengles.GL10.GL_ONE_MINUS_SRC_ALPHA;
import static javax.microedition.khronos.opengles.GL10.GL_SRC_ALPHA;

import android.graphics.Point;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.shop.ShopController;
import com.velnenix.escapemansion2.scenes.shop.goods.Advice104Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.HintGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.MasterGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.utils.MathUtils;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;

public class Stage104 extends TopRoom {
    private boolean isCanTap = true;
    /**
     * Circle indices to tap in order. Each correct tap adds three circles, so at step k there are
     * 1 + 3k circles and code[k] must stay below that; for example, step 2 has 7 circles (0..6)
     * and asks for 5, and step 9 has 28 and asks for 26.
     */
    private int[] code = new int[]{0, 1, 5, 9, 11, 14, 18, 19, 24, 26};
    private int currentCircle = 0;
    private float startX = 164;
    private float startY = 189;
    private Random r = new Random();
    private int hintIconSize = 105;
    private int circleSize = 80;
    private ArrayList<StageCircle> circles;
    private TextureRegion circleTexture;
    private Entity container;
    private boolean isAdvacePurchased;
    private ArrayList<Point> previousCoordinates;

    public Stage104(GameScene gameScene) {
        super(gameScene);
    }

    @Override
    protected void initRoom() {
        this.stageName = "104";
        initSides(170, 36, 256, 512);
        container = new Entity(0, 0);
        container.setZIndex(getDepth());
        attachChild(container);

        startX = 164;
        startY = 189;
        circleSize = 80;
        circleTexture = getSkin("stage" + stageName + "/magic_circle.png", 256, 256);
        circles = new ArrayList<>();

        circles.add(new StageCircle(startX, startY, circleSize, circleSize, circleTexture, getDepth()));
        // The constructor is given raw coordinates, then the circle is moved to the
        // StagePosition-converted point, which is the same target checkCode slides circles back
        // to.
        circles.get(circles.size() - 1).setPosition(StagePosition.applyH(startX), StagePosition.applyV(startY));

        for (StageCircle circle : circles) {
            container.attachChild(circle);
            registerTouchArea(circle);
            circle.setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        }

        previousCoordinates = new ArrayList<>();

        int levelNumber = Integer.parseInt(this.stageName) - 1;
        ArrayList<PackGoods> packs = gameModel.getMainShopModel().getPackGoods();
        getGameModel().createLevelShopModel(new Goods[]{
                        new HintGoods(StringsResources.HINTS[levelNumber][0]),
                        new Advice104Goods(StringsResources.HINTS[levelNumber][1]),
                        new MasterGoods()
                },
                new Goods[]{
                        packs.get(0), packs.get(1), packs.get(2)
                });
        // Saved purchase state is loaded before the check below, so a good already bought is seen
        // there.
        Saver.loadLevelShopGoods(getGameModel().getLevelShopModel());

        this.shopController = new ShopController(getGameModel(), this);
        registerTouchArea(new Rectangle(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT));

        // Index 1 is the slot filled by Advice104Goods in the array above; once it is bought,
        // circles created afterwards can get the red tint.
        if (((Goods) getGameModel().getLevelShopModel().getGoods().get(1)).isPurchased()) {
            activateHint();
        }
    }

    public void onEnterFrame() {
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;
            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            }
            if (pSceneTouchEvent.isActionDown() && isCanTap) {
                // Scans from the newest circle down and stops at the first match, returning true
                // whether the tap was right or wrong.
                for (int i = circles.size() - 1; i >= 0; i--) {
                    if (circles.get(i).equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        if (checkCode(i)) {
                            SoundsEnum.SUCCESS.play();
                            addNewCircles();
                        }
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Returns true only on a correct tap. Example: with currentCircle 2, tapping index 5 advances
     * it to 3, while tapping index 4 starts the reset below and returns false.
     */
    private boolean checkCode(int index) {
        if (index == code[currentCircle]) {
            currentCircle++;
            if (currentCircle == code.length) {
                passLevel();
            }
            return true;
        } else {
            // Starts at 1, so the first circle never moves and is the one left after a reset.
            for (int i = 1; i < circles.size(); i++) {
                final StageCircle circle = circles.get(i);
                // Each circle slides to the start point in 0.5 s and then fades in 0.2 s; only
                // then is it removed from circles, so the list still holds it during the
                // animation.
                circle.registerEntityModifier(new SequenceEntityModifier(
                        new MoveModifier(0.5f, circle.getX(), StagePosition.applyH(startX), circle.getY(), StagePosition.applyV(startY), EaseCubicIn.getInstance()),
                        new AlphaModifier(0.2f, 1, 0, new IEntityModifier.IEntityModifierListener() {

                            @Override
                            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                                circles.remove(circle);
                                Constants.defaultEngine.runOnUpdateThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        container.detachChild(circle);
                                    }
                                });
                            }
                        })
                ));
            }
            // addNewCircles took away the first circle's touch area on an earlier success, so it
            // is registered again to make it tappable after the reset.
            registerTouchArea(circles.get(0));
            currentCircle = 0;
        }
        return false;
    }

    /**
     * Runs after each correct tap. Old circles stop taking touches and three new ones are
     * appended, so old indices stay fixed; the deferred lookups by index therefore still find the
     * old circles.
     */
    private void addNewCircles() {
        for (int i = 0; i < circles.size(); i++) {
            final int index = i;
            Constants.defaultEngine.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    mainScene.unregisterTouchArea(circles.get(index));
                }
            });
        }
        // The i-th new circle waits i seconds (0, 1 and 2 s), then grows from 0 to 1.5 in 0.2 s
        // and settles to 1 in 0.3 s.
        float delay = 1.0f;

        for (int i = 0; i < 3; i++) {
            Point point = getRandomCoordinates();
            previousCoordinates.add(point);
            StageCircle circle = new StageCircle(point.x, point.y, circleSize, circleSize, circleTexture.deepCopy(), getDepth());
            circle.setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
            circle.setScale(0);
            registerTouchArea(circle);
            container.attachChild(circle);

            circles.add(circle);
            circle.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(i * delay), new ScaleModifier(0.2f, 0, 1.5f), new ScaleModifier(0.3f, 1.5f, 1)));

            // checkCode has already advanced currentCircle, so this tints the circle the next tap
            // must hit. After the first success currentCircle is 1 and code[1] is 1, so the first
            // new circle (index 1) turns red.
            if (isAdvacePurchased && circles.indexOf(circle) == code[currentCircle]) {
                circle.setColor(1, 0, 0);
            }
            mainScene.sortChildren();
        }

        // Cleared after each batch, so spacing is enforced only among the three circles of one
        // call.
        previousCoordinates.clear();
    }

    /**
     * Draws x in 0..439 and y in 0..514, because nextInt excludes 480 - 40 and 555 - 40. It
     * redraws until the point lies outside the top-right box x > 295, y < 185 (105 + 80 in from
     * each edge) and away from this batch's earlier points, with no retry limit.
     */
    private Point getRandomCoordinates() {
        int x = r.nextInt(480 - circleSize / 2);
        int y = r.nextInt(555 - circleSize / 2);

        while ((x > 480 - (hintIconSize + circleSize) && y < (hintIconSize + circleSize)) || isIntersectPrevious(x, y)) {
            x = r.nextInt(480 - circleSize / 2);
            y = r.nextInt(555 - circleSize / 2);
        }

        return new Point(x, y);
    }

    private boolean isIntersectPrevious(int x, int y) {
        for (Point previous : previousCoordinates) {
            // Points closer than 2 * circleSize, which is 160 units, count as overlapping.
            if (MathUtils.getDistance(previous.x, previous.y, x, y) < 2 * circleSize)
                return true;
        }
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // Every circle fades out over 1 s, and each one's finish hides the whole container.
        for (final StageCircle circle : circles) {
            circle.registerEntityModifier(new AlphaModifier(1, 1, 0, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                    container.setVisible(false);
                }
            }));
        }
        isCanTap = false;
    }

    /**
     * Only sets the flag, so circles already on screen stay untinted; only those made by later
     * addNewCircles calls can be tinted.
     */
    public void activateHint() {
        isAdvacePurchased = true;
    }
}
