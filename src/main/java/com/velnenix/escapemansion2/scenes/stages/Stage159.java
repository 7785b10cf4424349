/*
 * Shell-game puzzle: a crystal hides behind one of 30 covers laid out in a 5×6 grid, and the
 * player lifts covers to find it. A wrong pick lifts both the chosen cover and the crystal's, then
 * after a delay initLevel lowers them and moves the crystal to the next shelf listed in indexes. A
 * right pick lets the crystal be taken into the inventory; closeShelves then lowers the cover and
 * hideShelves slides the whole grid off to the left. After that slide-out has been under way for 3
 * s, isReadyToOpen lets the selected crystal be used on the door.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage159 extends TopRoom {
    
    private ArrayList<StageSprite> shelves;
    private ArrayList<StageSprite> covers;
    private StageSprite crystal;    
    
    /**
     * Set when the lifted cover is the crystal's; the crystal can be picked up only while this is
     * true.
     */
    private boolean isCrystalAvailable;
    /**
     * Set only from hideShelves' delay listener, so door taps do nothing until the grid has
     * started sliding away.
     */
    private boolean isReadyToOpen;
    /**
     * True from a cover tap until initLevel's lowering animation ends; after a right pick nothing
     * clears it, so covers cannot be lifted again.
     */
    private boolean isHold;
    private int[] indexes;
    /**
     * A position in indexes, not a shelf index; it wraps to 0 after the tenth entry.
     */
    private int currentPosition;
    private int crystalPadding;

    public Stage159(GameScene main) {
        super(main);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "159";
        initSides(189, 187, 512, 512, true);

        isHold = false;
        isReadyToOpen = false;
        isCrystalAvailable = false;
        
        TextureRegion box = getSkin("stage" + stageName + "/box.png", 128, 128);
        TextureRegion yellowCover = getSkin("stage" + stageName + "/cap_yellow.png", 128, 128);
        TextureRegion greenCover = getSkin("stage" + stageName + "/cap_green.png", 128, 128);

        // shelf indexes the crystal visits in turn after each wrong guess
        indexes = new int[] {29, 0, 22, 7, 15, 14, 10, 19, 5, 24};
        currentPosition = 0;
        crystalPadding = 10;
        
        shelves = new ArrayList<StageSprite>();
        covers = new ArrayList<StageSprite>();
        
        // Row i sits at y = i*80+80 and column j at x = j*80; rows 0 to 2 get yellow covers, rows
        // 3 and 4 green ones.
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 6; j++) {
                TextureRegion currTexture = box;
                TextureRegion region = (i < 3) ? yellowCover : greenCover;
                shelves.add(new StageSprite(j * 80, i * 80 + 80, 82, 83, currTexture, getDepth()));
                // Covers get a depth 100 above the shelves and crystal so that, after
                // sortChildren, they are drawn over them.
                covers.add(new StageSprite(j * 80, i * 80 + 80, 82, 83, region, getDepth() + 100));
            }
        }
        crystal = new StageSprite(0, 120, 61, 68, getSkin("stage" + stageName + "/key.png", 64, 128), getDepth());
        for (StageSprite shelf : shelves) { 
            attachChild(shelf);
        }
        for (StageSprite cover : covers) {
            attachAndRegisterTouch(cover);
        }
        crystal.setPosition(shelves.get(indexes[currentPosition]).getX() + StagePosition.applyH(crystalPadding), shelves.get(indexes[currentPosition]).getY() + StagePosition.applyV(crystalPadding));
        attachAndRegisterTouch(crystal);
        
        mainScene.sortChildren();

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            }
            if (super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY)) {
                return true;
            } else {
                if (touchEvent.isActionDown()) {
                    // A cover tap is ignored while another reveal is under way.
                    if (!isHold) {
                        for (StageSprite cover : covers) {
                            if (cover.equals(touchArea)) {
                                isHold = true;
                                // The cover slides up by its own height over half a second;
                                // marking it selected is what lets initLevel or closeShelves lower
                                // it again.
                                cover.registerEntityModifier(new MoveYModifier(0.5f, cover.getY(), cover.getY() - cover.getHeight()));
                                cover.setSelected(true);
                                if (covers.indexOf(cover) == indexes[currentPosition]) {
                                    isCrystalAvailable = true;
                                } else {
                                    // wrong cover: reveal the crystal's shelf, then move the crystal on
                                    crystal.registerEntityModifier(new DelayModifier(2f, new IEntityModifier.IEntityModifierListener() {
                                        public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
                                        }
                                        public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                                            initLevel();
                                        }
                                    }));
                                    covers.get(indexes[currentPosition]).registerEntityModifier(new MoveYModifier(0.5f, covers.get(indexes[currentPosition]).getY(), covers.get(indexes[currentPosition]).getY() - covers.get(indexes[currentPosition]).getHeight()));
                                    covers.get(indexes[currentPosition]).setSelected(true);
                                }
                                return true;
                            }
                        }
                    }
                    // The crystal is touchable, but it stays covered unless its cover has been
                    // lifted.
                    if (crystal.equals(touchArea)) {
                        if (isCrystalAvailable) {
                            // Guards against adding it twice; clearing isCrystalAvailable
                            // afterwards also stops a repeat.
                            if (!isInventoryItem(crystal)) {
                                closeShelves();
                                addItem(crystal);
                                isCrystalAvailable = false;
                                return true;
                            }
                        }
                    }
                    // The door opens only if the crystal is the selected inventory item, which is
                    // removed first.
                    if (isReadyToOpen) {
                        if (door.equals(touchArea)) {
                            if (isSelectedItem(crystal)) {
                                removeSelectedItem();
                                openDoors();
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public void passLevel() {
        for (StageSprite shelf : shelves) { 
            shelf.hide();
        }
        for (StageSprite shelf : covers) { 
            shelf.hide();
        }
        crystal.hide();
        super.passLevel();
    }
    
    private void initLevel() {
        // Advances before the covers drop so their finish listeners place the crystal on the new
        // shelf.
        currentPosition++;
        if (currentPosition >= indexes.length) {
            currentPosition = 0;
        }
        for (StageSprite cover : covers) {
            if (cover.isSelected()) {
                // Each selected cover slides back down and, when it finishes, moves the crystal
                // and clears isHold; with two covers lifted this runs twice with the same
                // position.
                cover.registerEntityModifier(new MoveYModifier(0.5f, cover.getY(), cover.getY() + cover.getHeight(), new IEntityModifier.IEntityModifierListener() {
                    public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
                    }
                    public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                        crystal.setPosition(shelves.get(indexes[currentPosition]).getX() + StagePosition.applyH(crystalPadding), shelves.get(indexes[currentPosition]).getY() + StagePosition.applyV(crystalPadding));
                        isHold = false;
                    }
                }));
                cover.setSelected(false);
            }
        }
    }

    /**
     * Lowers the lifted cover and starts hideShelves when the slide ends; after a right pick only
     * that one cover is selected, so hideShelves starts once.
     */
    private void closeShelves() {
        for (StageSprite cover : covers) {
            if (cover.isSelected()) {
                cover.registerEntityModifier(new MoveYModifier(0.5f, cover.getY(), cover.getY() + cover.getHeight(), new IEntityModifier.IEntityModifierListener() {
                    public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
                    }
                    public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                        hideShelves();
                    }
                }));
                cover.setSelected(false);
            }
        }
    }
    
    private void hideShelves() {
        // Each shelf and cover pair starts 0.1 s after the previous pair and slides to x =
        // applyH(-80) over 0.25 s.
        float delay = 0;
        float duration = 0.25f;    
        for (int i = 0; i < covers.size(); i++) {
            shelves.get(i).registerEntityModifier(new SequenceEntityModifier(
                new DelayModifier(delay), 
                new MoveXModifier(duration, shelves.get(i).getX(), StagePosition.applyH(-80))
            ));
            covers.get(i).registerEntityModifier(new SequenceEntityModifier(
                new DelayModifier(delay), 
                new MoveXModifier(duration, covers.get(i).getX(), StagePosition.applyH(-80))
            ));
            delay += 0.1f;
        }
        // After the loop the delay is 30 × 0.1 = 3 s, so the door becomes usable once the last
        // pair has started moving.
        crystal.registerEntityModifier(new DelayModifier(delay, new IEntityModifier.IEntityModifierListener() {
            public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
            }
            public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
                isReadyToOpen = true;
            }
        }));
    }
}
