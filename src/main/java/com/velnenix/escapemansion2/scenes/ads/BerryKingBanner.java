/*
 * Shows a modal promotional banner over a MenuScene, made of a dimmed backdrop, the banner art, an
 * install label and an invisible close area. showView and hideView toggle the scene's dialog flag
 * and attach or detach the whole entity. Taps are handled by the inner controller from
 * getController. It hides the banner on the close area, and on the install label it hides the
 * banner and also opens the store page.
 */
package com.velnenix.escapemansion2.scenes.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLES20;

import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class BerryKingBanner extends Entity {

    private MenuScene scene;
    private StageSprite banner;
    private StageSprite installLabel;
    private StageSprite coinsLabel;
    private Rectangle back;
    private Rectangle closeBtn;

    private BerryKingBannerController berryKingBannerController;

    public BerryKingBanner(MenuScene scene) {
        this.scene = scene;
        IAndengineResourceManager resManager = scene.getResourceManager();
        // This dimmer spans the 480x800 stage and is passed through StagePosition like the close
        // hit area.
        back = new Rectangle(0, 0, StagePosition.applyH(480), StagePosition.applyV(800));
        // Alpha blending is set so that the 0.55 alpha below darkens the menu rather than drawing
        // opaque black.
        back.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        back.setColor(0, 0, 0);
        back.setAlpha(0.55f);
        attachChild(back);
        banner = new StageSprite(0, 0, 480, 800, resManager.getTextureRegion("BerryKingBanner"), 1);
        attachChild(banner);
        // The label is attached to the banner rather than to this entity, so it is placed in
        // banner space and shrinks with the banner's 0.95 scale.
        installLabel = new StageSprite(105, 648, 278, 90, resManager.getTextureRegion("BerryKingInstall"), 2);
        banner.attachChild(installLabel);
        coinsLabel = new StageSprite(253, 257, 222, 176, resManager.getTextureRegion("BerryKingCoins"), 2);
        banner.attachChild(coinsLabel);
        // Invisible hit area over the close button drawn on the banner
        closeBtn = new Rectangle(StagePosition.applyH(379), StagePosition.applyV(29), StagePosition.applyH(93),
                StagePosition.applyV(93));
        closeBtn.setVisible(false);
        banner.attachChild(closeBtn);

        // Scaling about the top-centre point keeps the top edge fixed and pulls the sides and
        // bottom inward; at a width of 480, each side moves in by 12.
        banner.setScaleCenter(banner.getWidth()/2, 0);
        banner.setScale(0.95f);

        berryKingBannerController = new BerryKingBannerController();
    }

    /**
     * Sets the scene's dialog flag and then attaches; hideView clears the flag and then detaches.
     */
    public void showView() {
        scene.setDialogShowed(true);
        scene.attachChild(this);
    }

    public void hideView() {
        scene.setDialogShowed(false);
        scene.detachChild(this);
    }

    /**
     * The market URI is tried first, and Constants.defaultContext must already be set before this
     * runs.
     */
    private void openPlayStore() {
        String appPackageName = Constants.BERRY_KING_PACKAGE_NAME;
        try {
            Constants.defaultContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // No market app installed: open the store page in a browser
            Constants.defaultContext.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public AbstractController getController() {
        return berryKingBannerController;
    }

    /**
     * Returns true only when the tap hits the close area or the install label. Any other tap,
     * including one on the backdrop, returns false and leaves the banner open.
     */
    class BerryKingBannerController extends AbstractController {

        @Override
        public boolean processTap(Scene.ITouchArea pTouchArea, TouchEvent touchEvent) {
            boolean touchProceed = true;
            if (closeBtn.contains(touchEvent.getX(), touchEvent.getY())) {
                SoundsEnum.POP_UP_CLOSE.play();
                hideView();
            } else if (installLabel.contains(touchEvent.getX(), touchEvent.getY())) {
                SoundsEnum.POP_UP_CLOSE.play();
                hideView();
                // This runs after hideView, so the banner is already detached and the dialog flag
                // is cleared by the time the store opens.
                openPlayStore();
            } else {
                touchProceed = false;
            }
            return touchProceed;
        }
    }
}
