/*
 * Builds an item chain in which picking up, combining and using items unlocks pictures, ending in
 * a keypad code. Glasses taken from the room become a lens when used on the stone area. The lens
 * brightens and enables the grey scope, and the enabled scope can then be taken. While the scope
 * is selected, each of four hidden areas fades in its matching picture until the next tap fades it
 * out. A separate hidden button opens the CellPad keypad, whose nine buttons append digits to
 * input until it contains code. onAreaTouched checks these cases in a fixed order, so an open
 * keypad or a shown picture takes the tap before any item logic runs.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage194 extends TopRoom {
    private StageSprite glasses;
    private StageSprite scope;
    private StageSprite lens;
    private StageSprite[] probes;
    private UnseenButton[] probesTouchAreas;
    private StageSprite currentProbe;
    private UnseenButton showTab;
    private UnseenButton stoneArea;
    private CellPad tab;
    /**
     * Collects every keypad digit pressed since the room was built and is never cleared. Earlier
     * wrong presses therefore do not matter once the code appears as a substring.
     */
    private String input = "";
    /**
     * Keypad digits are button index + 1 on a 3x3 grid read left to right, top to bottom. So 4 is
     * middle-left, 3 is top-right and 1 is top-left.
     */
    private String code = "43141";
    /**
     * True while the scope is grey. Cleared once the lens is used on it, after which a tap on the
     * scope picks it up.
     */
    private boolean scopeDisabled;


    public Stage194(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);

    }


    @Override
    protected void initRoom() {
        stageName = "194";
        initSides(149, 167, 256, 512, true);
        glasses = new StageSprite(110,530,
                getSkin("stage" + stageName + "/glasses.png"),getDepth());
        attachAndRegisterTouch(glasses);
        lens = new StageSprite(0,0,
                getSkin("stage" + stageName + "/lens.png"),getDepth());
        lens.setVisible(false);
        attachAndRegisterTouch(lens);
        scope = new StageSprite(356,380,
                getSkin("stage" + stageName + "/scope.png"),getDepth());
        // The half-brightness tint marks the scope as not yet usable; the lens step fades it back
        // to full white.
        scope.setColor(0.5f,0.5f,0.5f);
        attachAndRegisterTouch(scope);
        scopeDisabled = true;

        // Four pictures, hidden until revealed. probes[i] pairs with probesTouchAreas[i] by index.
        probes = new StageSprite[4];
        for(int i = 0; i < probes.length; i++) {
            probes[i] = new StageSprite(0,0,
                    getSkin("stage" + stageName + "/" + (i+1) + ".jpg"),getDepth());
            probes[i].setVisible(false);
            attachChild(probes[i]);
        }
        probesTouchAreas = new UnseenButton[] {
                new UnseenButton(2,109,114,95,getDepth()),
                new UnseenButton(4,255,114,95,getDepth()),
                new UnseenButton(345,109,114,95,getDepth()),
                new UnseenButton(345,255,114,95,getDepth())
        };
        for(UnseenButton btn: probesTouchAreas) {
            attachAndRegisterTouch(btn);
        }
        stoneArea = new UnseenButton(4,511,91,56,getDepth());
        attachAndRegisterTouch(stoneArea);

        // The keypad is attached hidden. Its buttons are registered as touch areas of this room so
        // their touches reach onAreaTouched.
        tab = new CellPad(114,181,261,359,
                getSkin("stage" + stageName + "/tab.png",512,512),getDepth());
        attachChild(tab);
        tab.setVisible(false);
        tab.registerTouch(this);

        showTab = new UnseenButton(194,66,64,80,getDepth());
        attachAndRegisterTouch(showTab);

        super.initRoom();
    }

    public class CellPad extends StageSprite {
        private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }

        public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int depth) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, depth);
            // Nine buttons in three rows of three, placed in the pad's local coordinates. List
            // order sets the digit each button produces.
            buttons.add(new UnseenButton(30,49,60,82,Stage194.this.getDepth()));
            buttons.add(new UnseenButton(98,49,60,82,Stage194.this.getDepth()));
            buttons.add(new UnseenButton(165,49,60,82,Stage194.this.getDepth()));
            buttons.add(new UnseenButton(30,139,60,82,Stage194.this.getDepth()));
            buttons.add(new UnseenButton(98,139,60,82,Stage194.this.getDepth()));
            buttons.add(new UnseenButton(165,139,60,82,Stage194.this.getDepth()));
            buttons.add(new UnseenButton(30,227,60,82,Stage194.this.getDepth()));
            buttons.add(new UnseenButton(98,227,60,82,Stage194.this.getDepth()));
            buttons.add(new UnseenButton(165,227,60,82,Stage194.this.getDepth()));
            for(UnseenButton btn : buttons) {
                attachChild(btn);
            }
        }

        public void registerTouch(TopRoom topRoom) {
            for(UnseenButton btn : buttons) {
                topRoom.registerTouchArea(btn);
            }
        }
    }


    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            }

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            }
            if (pSceneTouchEvent.isActionDown()) {
                if(showTab.equals(pTouchArea)) {
                    SoundsEnum.CLICK.play();
                    tab.setVisible(true);

                    return true;
                }

                // While the keypad is open it takes every down touch, and nothing below runs. A
                // touch inside may enter a digit, and a touch outside closes the pad.
                if(tab.isVisible()) {
                    if(tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {


                        for (UnseenButton btn : tab.getButtons()) {
                            // Hit testing uses the touch's scene coordinates against each button.
                            // The first match ends the loop, so one touch adds at most one digit.
                            if (btn.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                                SoundsEnum.CLICK.play();
                                // Appends the button's 1-based index. For example, pressing 4, 3,
                                // 1, 4, 1 after any earlier presses makes input contain 43141, and
                                // the level passes.
                                input += tab.getButtons().indexOf(btn) + 1;
                                if (input.contains(code)) {
                                    SoundsEnum.SUCCESS.play();
                                    tab.setVisible(false);
                                    passLevel();
                                }
                                break;
                            }
                        }
                        return true;
                    } else {
                        tab.setVisible(false);
                        return true;
                    }
                }

                // The next tap anywhere dismisses a shown picture by fading its alpha from 1 to 0
                // over 0.2 seconds, and that tap does nothing else.
                if(currentProbe != null) {
                    currentProbe.registerEntityModifier(new AlphaModifier(0.2f,1,0));
                    currentProbe = null;
                    return true;
                }
                // Glasses can be taken only once; later taps on them fall through.
                if(glasses.equals(pTouchArea) && !isInventoryItem(glasses)){
                    addItem(glasses);
                    return true;
                }
                // Used on the stone area, the selected glasses are consumed and replaced by the
                // lens.
                if(stoneArea.equals(pTouchArea) && isSelectedItem(glasses)) {
                    SoundsEnum.CLICK.play();
                    removeSelectedItem();
                    addItem(lens);
                    return true;
                }
                if(scope.equals(pTouchArea) ) {
                    // While the scope is disabled only the selected lens does anything. Other taps
                    // fall through to the picture check.
                    if(scopeDisabled) {
                        if(isSelectedItem(lens)) {
                            SoundsEnum.CLICK.play();
                            removeSelectedItem();

                            // Fades each colour channel from its current value (0.5) to 1 over 0.2
                            // seconds.
                            scope.registerEntityModifier(new ColorModifier(0.2f,scope.getRed(),1,
                                    scope.getGreen(),1,scope.getBlue(),1));
                            scopeDisabled = false;
                            return true;
                        }
                    } else if(!isInventoryItem(scope)) {
                        addItem(scope);
                        return true;
                    }


                }
                // With the scope selected, a tap on one of the four areas fades its picture in and
                // stores it so the next tap can dismiss it.
                if(isSelectedItem(scope)) {
                    for(int i = 0; i < probesTouchAreas.length; i++){
                        if(probesTouchAreas[i].equals(pTouchArea)) {
                            probes[i].registerEntityModifier(new AlphaModifier(0.2f,0,1));
                            probes[i].setVisible(true);
                            currentProbe = probes[i];
                            return true;

                        }
                    }

                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // Hides any picture still shown when the level is passed.
        for(StageSprite probe : probes) {
            if(probe.isVisible()) {
                probe.hide();
            }
        }
    }
}
