/*
 * Builds a 12×5 grid of lamp sprites, coloured in four bands of three columns, that all start
 * hidden. Each tap toggles one lamp's visibility. CheckWin then compares the whole grid, row by
 * row, with the 60-entry code, and a full match opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage2001 extends TopRoom {

    private ArrayList<StageSprite> glows;

    /**
     * Column count, columns per colour band and row count; 12 / 3 gives four bands, one for each
     * of the four textures.
     */
    private int panelWidth = 12;
    private int letterWidth = 3;
    private int panelHeight = 5;

    private PointF startPosition = new PointF(1, 370);

    /**
     * initRoom replaces these 50s with -7, and -7 is the value the layout uses.
     */
    private float xPadding = 50;
    private float yPadding = 50;

    // Expected lit (1) / unlit (0) state of every cell, row by row
    private int[] code = new int[]{1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1};

    public Stage2001(GameScene scene) {
        super(scene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "2001";

        initSides(181, 168, 512, 512, true);

        // initRoom assigns the layout values itself instead of relying on the field initializers.
        panelWidth = 12;
        letterWidth = 3;
        panelHeight = 5;

        startPosition = new PointF(1, 370);

        xPadding = -7;
        yPadding = -7;

        final TextureRegion[] textures = new TextureRegion[]{
                getSkin("stage" + stageName + "/blue.png", 64, 64),
                getSkin("stage" + stageName + "/orange.png", 64, 64),
                getSkin("stage" + stageName + "/cyan.png", 64, 64),
                getSkin("stage" + stageName + "/violette.png", 64, 64)};


        glows = new ArrayList<StageSprite>();
        for (int i = 0; i < panelHeight; i++) {
            for (int j = 0; j < panelWidth; j++) {
                // j / letterWidth picks the band: columns 0–2 are blue, 3–5 orange, 6–8 cyan and
                // 9–11 violette; a panelWidth above 12 would index past the end of the array.
                TextureRegion texture = textures[j / letterWidth];
                // Negative padding makes the cells overlap: with texture width w, cell j sits at x
                // = 1 + j·(w − 7). Each cell gets its own copy of the texture.
                StageSprite glow = new StageSprite(startPosition.x + j * (texture.getWidth() + xPadding), startPosition.y + i * (texture.getHeight() + yPadding), texture.deepCopy(), getDepth());
                // Cells are added row by row, so the cell in row i, column j is at index i·12 + j,
                // the same order as code.
                glows.add(glow);
            }
        }

        for (StageSprite glow : glows) {
            attachAndRegisterTouch(glow);
            // All lamps start hidden, which CheckWin reads as state 0.
            glow.setVisible(false);
        }

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            boolean wasTouched = false;
            if (mainScene.isDialogShowed()) {
                return wasTouched;
            } else {
                if (super.onAreaTouched(touchEvent, iTouchArea, touchAreaLocalX, touchAreaLocalY)) return true;
                if (touchEvent.isActionDown()) {//on Action Down
                    for (StageSprite glow : glows) {
                        if (glow.equals(iTouchArea)) {
                            SoundsEnum.CLICK.play();
                            glow.setVisible(!glow.isVisible());
                            CheckWin();

                            wasTouched = true;
                            break;
                        }
                    }
                }
            }
            return wasTouched;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stops at the first mismatch. The index comes from indexOf, which follows the add order
     * because each sprite is a distinct object. This runs after every toggle, so the doors open on
     * the tap that completes the pattern.
     */
    private void CheckWin() {
        boolean isWin = true;
        for (StageSprite glow : glows) {
            int state = glow.isVisible() ? 1 : 0;
            if (state != code[glows.indexOf(glow)]) {
                isWin = false;
                break;
            }
        }

        if (isWin) {
            openDoors();
        }
    }

    @Override
    public void passLevel() {
        super.passLevel();
    }
}
