/*
 * Runs a three-disk stacking puzzle like the Towers of Hanoi. Three pumpkin sprites start stacked
 * on the first of three invisible stems. The first tap selects a non-empty stem. The second tap
 * moves that stem's top disk if the target is empty or topped by a higher-ranked disk, and
 * otherwise selects the tapped stem instead. After every stem tap the room checks whether the last
 * stem holds every disk, and if so unlocks an achievement and opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;
import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Stack;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage1010 extends TopRoom {

    /**
     * Every disk of the room, listed from the bottom of the starting stack to the top; its size is
     * the count the win check needs.
     */
    private ArrayList<Disk> disks;
    private ArrayList<Stem> stems;
    /**
     * Stem chosen by the first tap, or null when nothing is selected; whenever set it holds a
     * disk, since it is only chosen when non-empty or after canMove refused a non-empty target.
     */
    private Stem selectedStem = null;

    public Stage1010(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "1010";
        initSides(141, 94, 512, 512, true);

        isLastStage = true;
        // Disks are created at the origin and placed by pushDisks below; the last argument is the
        // rank canMove compares, 2, 1 and 0 here.
        disks = new ArrayList<Disk>();
        disks.add(new Disk(0, 0, getSkin("stage" + stageName + "/pumpkin_1.png", 256, 128), getDepth(), 2));
        disks.add(new Disk(0, 0, getSkin("stage" + stageName + "/pumpkin_2.png", 128, 128), getDepth(), 1));
        disks.add(new Disk(0, 0, getSkin("stage" + stageName + "/pumpkin_3.png", 128, 128), getDepth(), 0));

        for (StageSprite disk : disks) attachChild(disk);

        stems = new ArrayList<Stem>();
        stems.add(new Stem(13, 367, 144, 200, getDepth()));
        stems.add(new Stem(168, 367, 144, 200, getDepth()));
        stems.add(new Stem(321, 367, 144, 200, getDepth()));

        for (Stem stem : stems) attachAndRegisterTouch(stem);
        // Pushing in list order puts rank 2 at the bottom and rank 0 on top, a legal starting
        // stack.
        stems.get(0).pushDisks(disks);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            } else if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX,
                    pTouchAreaLocalY)) {
                return true;
            } else if (pSceneTouchEvent.isActionDown() && !isLevelComplete) {

                for (int i = 0; i < stems.size(); i++) {

                    for (Stem stem : stems) {
                        if (stem.equals(pTouchArea)) {

                            // Tapping an empty stem with nothing selected does nothing.
                            if (selectedStem == null) {
                                if (stem.getNumberOfDisks() != 0) {
                                    SoundsEnum.CLICK.play();
                                    selectedStem = stem;
                                }
                            } else {
                                // Tapping the selected stem again compares its top disk with
                                // itself, which fails, so it simply stays selected.
                                if (canMove(stem)) {
                                    moveDisk(stem);
                                } else {
                                    SoundsEnum.CLICK.play();
                                    selectedStem = stem;
                                }
                            }
                            checkWin();
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    private void moveDisk(Stem stem) {
        // Relies on selectedStem being set and non-empty, which the selection rules in
        // onAreaTouched keep.
        Log.i("Stem", "selected stem " + stems.indexOf(selectedStem) + " size = " + selectedStem.getNumberOfDisks());
        Disk disk = selectedStem.popDisk();
        stem.pushDisk(disk);
        Log.i("Stem", "next stem " + stems.indexOf(stem) + " size = " + stem.getNumberOfDisks());

        selectedStem = null;
    }

    // A disk may only be placed on an empty stem or on a larger disk.
    private boolean canMove(Stem stem) {
        if (stem.getNumberOfDisks() != 0) {
            Disk sd = selectedStem.peekDisk();
            Disk nd = stem.peekDisk();
            // A lower rank is a smaller disk: rank 0 may go onto rank 1 or 2, while rank 2 onto
            // rank 1 is refused.
            if (sd.getDiskAmount() < nd.getDiskAmount()) return true;
        } else return true;
        return false;
    }


    @Override
    public void passLevel() {
        super.passLevel();
    }

    private void checkWin() {
        // With three disks the puzzle is won only when the last stem's stack reaches 3; the first
        // stem, where they start, never counts.
        if (stems.get(stems.size() - 1).getNumberOfDisks() == disks.size()) {
            openDoors();
        }
    }

    @Override
    protected void openDoors() {
        AchievementsManager.getInstance().unlockAchievement(
                AchievementsType.PROGRESS_HALLOWEEN1_ACHIEVEMENT,
                getAchievementPopUp());
        super.openDoors();
    }

    /**
     * Sprite for one pumpkin; diskAmount is its size rank and stays 0 when the four-argument
     * constructor is used.
     */
    private class Disk extends StageSprite {
        private int diskAmount;

        public int getDiskAmount() {
            return diskAmount;
        }

        public void setDiskAmount(int diskAmount) {
            this.diskAmount = diskAmount;
        }

        public Disk(float pX, float pY, TextureRegion pTextureRegion, int zIndex) {
            super(pX, pY, pTextureRegion, zIndex);
        }

        public Disk(float pX, float pY, TextureRegion pTextureRegion, int zIndex, int dA) {
            super(pX, pY, pTextureRegion, zIndex);
            diskAmount = dA;
        }
    }

    private class Stem extends UnseenButton {

        /**
         * Negative spacing, passed through StagePosition.applyV, so each disk overlaps the one
         * beneath it.
         */
        private float paddingY = -45;
        private Stack<Disk> disks;

        public Stem(float pX, float pY, float pWidthScaled, float pHeight, int zIndex) {
            super(pX, pY, pWidthScaled, pHeight, zIndex);
            disks = new Stack<Disk>();
        }

        public int getNumberOfDisks() {
            return disks.size();
        }

        public Disk popDisk() {
            return disks.pop();
        }

        public Disk peekDisk() {
            return disks.peek();
        }

        public void pushDisks(ArrayList<Disk> disks) {
            for (Disk disc : disks) pushDisk(disc);
        }

        public void pushDisk(Disk disk) {
            // The position is computed before the push, so the new disk is not counted among the
            // disks under it.
            PointF pos = getPositionOfNextDisk(disk);
            disk.setPosition(pos.x, pos.y);
            disks.push(disk);
        }

        // Centers the disk horizontally and stacks it above the disks already on the stem.
        private PointF getPositionOfNextDisk(Disk disk) {
            PointF pos = new PointF();
            pos.x = getX() + (getWidth() - disk.getWidth()) / 2;
            pos.y = getY() + getHeight() - disk.getHeight();
            // With no disks the new disk's bottom sits on the stem's bottom edge; with one disk of
            // height h already there, y moves up by h + applyV(-45).
            for (Disk stemDisk : disks) {
                pos.y -= stemDisk.getHeight() + StagePosition.applyV(paddingY);
            }
            return pos;
        }

    }
}
