/*
 * Implements a toggle puzzle on a 3x3 grid of lamps, each drawn from a two-tile texture. A tap
 * advances the tapped lamp and every lamp in its neighbour list. checkTheWon then passes the level
 * once no lamp shows tile 0.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage117 extends TopRoom {

    private ArrayList<Lamp> lamps;

    public Stage117(GameScene gameScene) {
        super(gameScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "117";
        initSides(167, 142, 256, 512);

        // Each lamp after the first gets its own deepCopy of the region, because an AndEngine
        // TiledTextureRegion holds the current tile itself. Sharing one region would make every
        // lamp change tile together.
        final TiledTextureRegion lampTexture = getTiledSkin("stage" + stageName + "/lamp.png", 128, 128, 2, 1);
        // Lamps are added row by row, so index = row*3 + column. Each neighbour array lists the
        // other two lamps in the same row and the other two in the same column, so tapping center
        // lamp 4 advances lamps 1, 3, 4, 5 and 7.
        lamps = new ArrayList<Lamp>() {{
            add(new Lamp(144, 178, 49, 67, lampTexture, 0, getDepth(), new int[] {1, 2, 3, 6}));
            add(new Lamp(210, 178, 49, 67, lampTexture.deepCopy(), 0, getDepth(), new int[] {0, 2, 4, 7}));
            add(new Lamp(276, 178, 49, 67, lampTexture.deepCopy(), 0, getDepth(), new int[] {0, 1, 5, 8}));
            add(new Lamp(144, 268, 49, 67, lampTexture.deepCopy(), 0, getDepth(), new int[] {0, 4, 5, 6}));
            add(new Lamp(210, 268, 49, 67, lampTexture.deepCopy(), 0, getDepth(), new int[] {1, 5, 7, 3}));
            add(new Lamp(276, 268, 49, 67, lampTexture.deepCopy(), 0, getDepth(), new int[] {3, 4, 2, 8}));
            add(new Lamp(144, 356, 49, 67, lampTexture.deepCopy(), 0, getDepth(), new int[] {0, 3, 7, 8}));
            add(new Lamp(210, 356, 49, 67, lampTexture.deepCopy(), 0, getDepth(), new int[] {6, 4, 1, 8}));
            add(new Lamp(276, 356, 49, 67, lampTexture.deepCopy(), 0, getDepth(), new int[] {6, 7, 2, 5}));
        }};

        for (StageObject l : lamps) {
            attachAndRegisterTouch(l);
        }

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;
            else if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            } else if (pSceneTouchEvent.isActionDown()) {
                for (Lamp l : lamps) {
                    if(l.equals(pTouchArea)) {
                        // toggle the neighbours listed for this lamp, then the lamp itself
                        int[] sosedi = l.getSosedi_ebat();
                        for(int i=0; i<sosedi.length; i++) {
                            // Neighbour entries are indexes into lamps, so they must stay within
                            // 0..8.
                            lamps.get(sosedi[i]).nextTile();
                        }
                        l.nextTile();

                        checkTheWon();
                        SoundsEnum.playSound(SoundsEnum.CLICK);
                        return true;
                    }
                }
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * Every lamp is checked, and one lamp still on tile 0 keeps the puzzle unsolved. The
     * isLevelComplete test keeps a later tap from passing the level a second time.
     */
    private void checkTheWon() {
        boolean isWon = true;
        for (Lamp l : lamps) {
            if(l.getCurrentTileIndex() == 0) {
                isWon = false;
            }
        }
        if(isWon && !isLevelComplete) {
            passLevel();
            SoundsEnum.playSound(SoundsEnum.SUCCESS);
        }
    }

    @Override
    public void passLevel() {
        // Lamps are hidden before the superclass pass runs.
        for (Lamp l : lamps) {
            l.hide();
        }
        super.passLevel();
    }

    /**
     * Adds to StageObject only the fixed array of neighbour indexes; the constructor stores the
     * array it is given rather than copying it.
     */
    private class Lamp extends StageObject {

        private int[] sosedi_ebat;

        private Lamp(float pX, float pY, float pTileWidth, float pTileHeight, TiledTextureRegion pTiledTextureRegion, int state, int drawIndex, int[] sosedi) {
            super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion, state, drawIndex);
            this.sosedi_ebat = sosedi;
        }

        public int[] getSosedi_ebat() {
            return sosedi_ebat;
        }
    }
}
