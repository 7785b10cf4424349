/*
 * Builds the dialog's visuals: a background sprite from the "WhatsNew" texture region and an
 * invisible close zone, layered 100 above the parent scene's z index.
 */
package com.velnenix.escapemansion2.scenes.whatsnew;

import com.velnenix.escapemansion2.objects.AbstractView;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;

public class WhatsNewDialogView extends AbstractView {
    private StageSprite background;

    private UnseenButton closeBtn;

    public WhatsNewDialogView(CoreScene scene) {
        super(null, scene.getZIndex() + 100);

        IAndengineResourceManager resourceManager = scene.getResourceManager();

        background = new StageSprite(10, 20, resourceManager.getTextureRegion("WhatsNew"), scene.getZIndex());
        attachChild(background);

        closeBtn = new UnseenButton(173, 614, 117, 75, getZIndex());
        // The zone is attached to the background, so its 173/614 position is relative to the
        // background's origin and the zone moves with it.
        background.attachChild(closeBtn);

    }

    public UnseenButton getCloseBtn() {
        return closeBtn;
    }
}
