/*
 * Builds the rating dialog's visuals: a background sprite from the "RateDialog" texture region,
 * with two invisible 82x82 hit areas side by side on it. The controller reads these two areas
 * through the getters to test touches.
 */
package com.velnenix.escapemansion2.scenes.rate;

import com.velnenix.escapemansion2.objects.AbstractView;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;

public class RateDialogView extends AbstractView {

    private UnseenButton yesButton, noButton;
    private StageSprite background;

    public UnseenButton getYesButton() {
        return yesButton;
    }

    public void setYesButton(UnseenButton yesButton) {
        this.yesButton = yesButton;
    }

    public UnseenButton getNoButton() {
        return noButton;
    }

    public void setNoButton(UnseenButton noButton) {
        this.noButton = noButton;
    }

    public RateDialogView(CoreScene scene) {
        // The view's z-index is 100 above the scene's, and both buttons take the view's z-index.
        super(null, scene.getZIndex() + 100);
        IAndengineResourceManager rm = scene.getResourceManager();


        background = new StageSprite(43f, 136f, 395f, 377f,
                rm.getTextureRegion("RateDialog"),scene.getZIndex());
        attachChild(background);
        yesButton = new UnseenButton(68f, 283f, 82f, 82f, getZIndex());
        noButton = new UnseenButton(241f, 283f, 82f, 82f, getZIndex());
        // The buttons are children of the background, so their x of 68 and 241 and their y of 283
        // are measured from the background's corner at 43,136.
        background.attachChild(yesButton);
        background.attachChild(noButton);
    }
}
