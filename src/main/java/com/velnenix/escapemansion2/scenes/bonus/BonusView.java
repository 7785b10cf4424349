/*
 * Builds the bonus dialog: a centred background panel with a title, two text blocks, seven "day"
 * slots and a close button. Each slot has a tick sprite, hidden at first, and each of the first
 * six slots has a translucent mask. markObtainedBonuses sets which slots look claimed: it shows
 * ticks and lifts masks for the obtained days, and can animate the newest tick. Panel content is
 * positioned through StagePosition.applyH/applyV in coordinates relative to the background, and
 * that content moves with it because it is attached to the background.
 */
package com.velnenix.escapemansion2.scenes.bonus;

import android.graphics.PointF;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.DialogView;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.util.HorizontalAlign;

public class BonusView extends DialogView {

    private StageSprite background;
    private StageSprite closeButton;
    private Text dialogTitle;

    private PointF[] bonusTitlesCoords;
    private Text[] bonusTitles;
    private StageSprite[] tickSigns;
    private StageSprite[] bonusMasks;

    public BonusView(GameModel gameModel, CoreScene scene) {
        super(scene, gameModel, scene.getZIndex());


        IAndengineResourceManager resourceManager = scene.getResourceManager();

        //main background
        background = new StageSprite(40, 106, 400, 588,
                resourceManager.getTextureRegion("MenuBonus"), scene.getZIndex());
        // Centres the panel on the camera, replacing the position given to the constructor.
        background.setPosition((Constants.CAMERA_WIDTH - background.getWidth()) / 2,
                (Constants.CAMERA_HEIGHT - background.getHeight()) / 2);
        attachChild(background);

        dialogTitle = new Text(0, 0,
                FontsEnum.BOOK_ANTIQUA_BALD_WHITE, StringsResources.BONUS_DIALOG_TITLE, HorizontalAlign.CENTER);
        // Subtracting half the width and height makes the given stage point the text's centre, not
        // its top-left corner. The same pattern is used for the other texts and slot items.
        dialogTitle.setPosition(StagePosition.applyH(198) - dialogTitle.getWidth() / 2,
                StagePosition.applyV(55) - dialogTitle.getHeight() / 2);
        background.attachChild(dialogTitle);

        Text bottomText = new Text(0, 0,
                FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24,
                StringsResources.BONUS_DIALOG_DESCRIPTION, HorizontalAlign.CENTER);
        bottomText.setScale(0.9166667f);
        bottomText.setPosition(StagePosition.applyH(200) - bottomText.getWidth() / 2,
                StagePosition.applyV(469) - bottomText.getHeight() / 2);
        bottomText.setColor(0.1171875f, 0.13671875f, 0.078125f);
        background.attachChild(bottomText);

        Text topText = new Text(0, 0,
                FontsEnum.BOOK_ANTIQUA_BALD_WHITE_18,
                StringsResources.BONUS_DIALOG_HINTS, HorizontalAlign.CENTER);
        topText.setPosition(StagePosition.applyH(200) - topText.getWidth() / 2,
                StagePosition.applyV(398) - topText.getHeight() / 2);
        background.attachChild(topText);

        // One point per day, in day order: three per row on the first two rows and day 7 alone in
        // the centre of the third. Index i is day i + 1.
        bonusTitlesCoords = new PointF[]{
                new PointF(93, 137),
                new PointF(199, 137),
                new PointF(305, 137),
                new PointF(94, 234),
                new PointF(199, 234),
                new PointF(305, 234),
                new PointF(200, 329),
        };

        bonusTitles = new Text[7];
        tickSigns = new StageSprite[7];
        // There are six masks, not seven, so day 7 never has a mask, and every mask loop guards
        // with bonusMasks.length.
        bonusMasks = new StageSprite[6];

        for (int i = 0; i < 7; i++) {
            bonusTitles[i] = new Text(0, 0,
                    FontsEnum.BOOK_ANTIQUA_BALD_WHITE_18,
                    StringsResources.BONUS_DIALOG_DAY + " " + (i + 1), HorizontalAlign.CENTER);
            bonusTitles[i].setPosition(StagePosition.applyH(bonusTitlesCoords[i].x) - bonusTitles[i].getWidth() / 2,
                    StagePosition.applyV(bonusTitlesCoords[i].y) - bonusTitles[i].getHeight() / 2);
            background.attachChild(bonusTitles[i]);

            tickSigns[i] = new StageSprite(0, 0, 78, 80,
                    resourceManager.getTextureRegion("TickSign"), scene.getZIndex());
            // Ticks are centred horizontally on the slot point but hang down from it vertically.
            // The masks start 10 units lower.
            tickSigns[i].setPosition(StagePosition.applyH(bonusTitlesCoords[i].x) - tickSigns[i].getWidth() / 2,
                    StagePosition.applyV(bonusTitlesCoords[i].y));
            tickSigns[i].setVisible(false);
            background.attachChild(tickSigns[i]);

            // Last day does not have mask
            if (i < bonusMasks.length) {
                bonusMasks[i] = new StageSprite(0, 0, 72, 63,
                        resourceManager.getTextureRegion("MenuBonusMask"), scene.getZIndex());
                bonusMasks[i].setPosition(StagePosition.applyH(bonusTitlesCoords[i].x) - bonusMasks[i].getWidth() / 2,
                        StagePosition.applyV(bonusTitlesCoords[i].y + 10));
                bonusMasks[i].setAlpha(0.42f);
                background.attachChild(bonusMasks[i]);
            }
        }

        //close button
        closeButton = new StageSprite(384, 0, 97, 98, resourceManager.getTextureRegion("CloseBtn"), scene.getZIndex());
        // The close button is attached to the dialog, not the background, so its position is not
        // relative to the panel.
        attachChild(closeButton);
    }

    /**
     * @param obtainedBonusesNumber the number of bonuses user has obtained so far
     * @param animate               the flag indicating whether the last tick should be shown as animated
     */
    public void markObtainedBonuses(int obtainedBonusesNumber, boolean animate) {
        // Counts above 7 are clamped, so a larger stored count still shows all seven ticks.
        if (obtainedBonusesNumber > tickSigns.length) {
            obtainedBonusesNumber = tickSigns.length;
        }

        // All masks are reset to visible first, and the loop below then lifts masks only for
        // obtained days. Ticks, by contrast, are only ever switched on here, so a smaller count
        // does not hide ticks shown earlier.
        for (StageSprite mark : bonusMasks) {
            mark.setVisible(true);
        }

        if (animate) {
            SoundsEnum.SUCCESS.play();
            // animate needs obtainedBonusesNumber of at least 1, otherwise this index is -1 and
            // the array access throws. The controller passes true only after a grant, which makes
            // the count between 1 and 7.
            int indexToAnimate = obtainedBonusesNumber - 1;

            tickSigns[indexToAnimate].setScale(0);
            tickSigns[indexToAnimate].setAlpha(0);
            tickSigns[indexToAnimate].setVisible(true);

            // The tick waits 0.5 s, fades in while growing from 0 to 1.2 over 0.8 s, then settles
            // to 1.0 in 0.3 s, 1.6 s in total.
            tickSigns[indexToAnimate].registerEntityModifier(new SequenceEntityModifier(
                    new DelayModifier(0.5f),
                    new ParallelEntityModifier(
                            new AlphaModifier(0.8f, 0, 1),
                            new ScaleModifier(0.8f, 0, 1.2f)
                    ),
                    new ScaleModifier(0.3f, 1.2f, 1)
            ));
        }

        // With a count of 3, for example, ticks 0–2 show and masks 0–2 are hidden, while masks 3–5
        // stay visible. Tick 2 is already visible but at scale 0, so it appears through its
        // animation.
        for (int i = 0; i < obtainedBonusesNumber; i++) {
            tickSigns[i].setVisible(true);

            // Last day will have no mask
            if (i < bonusMasks.length) {
                bonusMasks[i].setVisible(false);
            }
        }

    }
}
