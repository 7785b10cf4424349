/*
 * Builds the scrolling achievements panel, a ScrollView whose rows are clipped to a window at
 * stage (50, 247) that is 378 by 379, scaled through StagePosition. The constructor attaches fixed
 * sprites and a close button, then adds one AchievementView per model achievement to mWrapper.
 * update and hideNewBadges fan out to every row.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.ClippingEntity;
import com.velnenix.escapemansion2.objects.ScrollView;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;

public class AchievementsView extends ScrollView {
    private StageSprite menuBackground;
    private StageSprite title;
    private StageSprite medallion;
    private CoreScene scene;
    private ArrayList<AchievementView> achievementViews;
    private StageSprite closeButton;

    public StageSprite getCloseButton() {
		return closeButton;
	}

	public void setCloseButton(StageSprite closeButton) {
		this.closeButton = closeButton;
	}

	private UnseenButton backButton;

    private float xPadding = 20;
    private float xStart = 61;
    private float yStart = 250;
    private float panelHeight = 376;
    private float iconHeight = 142;
    private float iconWidth = 365;
    public AchievementsView(CoreScene scene, GameModel gameModel) {
        super(gameModel, scene, new ClippingEntity(
        		StagePosition.applyH(50),
        		StagePosition.applyV(247),
        		(int)StagePosition.applyH(378),
        		(int)StagePosition.applyV(379),
        		0,
        		0));
        this.scene = scene;
        IAndengineResourceManager rm = scene.getResourceManager();
        menuBackground = new StageSprite(0, 82, 480, 592, rm.getTextureRegion("ShopBack"), scene.getZIndex());
        attachChild(menuBackground);
        medallion = new StageSprite(89, 2, 298, 181, rm.getTextureRegion("Medallion"), scene.getZIndex());
        attachChild(medallion);
        title = new StageSprite(43, 167, 390, 68, rm.getTextureRegion("LabelAchievements"), scene.getZIndex());
        attachChild(title);
        achievementViews = new ArrayList<AchievementView>();
        // Unlike the other sprites, the close button uses the inherited dialogZIndex rather than
        // the scene's z-index.
        closeButton = new StageSprite(384, 0, 97, 98, rm.getTextureRegion("CloseBtn"), dialogZIndex);
        attachChild(closeButton);
	    
        for(int i = 0; i < gameModel.getAchievementsModel().getAchievements().size(); i++){
        	float x,y;
        	x = 0;
        	// Rows are stacked 142 apart from the top, so the fourth row (i = 3) sits at y = 426.
        	y = i*iconHeight;
            achievementViews.add(new AchievementView(x,y, gameModel.getAchievementsModel().getAchievements().get(i), scene.getZIndex(), rm));
            // Each row's lock status is set before it is attached to the scrolling wrapper.
            achievementViews.get(achievementViews.size()-1).setLockStatus();
            mWrapper.attachChild(achievementViews.get(achievementViews.size()-1));
        }
        
        // Runs only after every row is in mWrapper.
        setWrapper();
    }

    @Override
	public int getWrapperHeight() {
		// Scroll extent is the total row height minus the visible 376: 10 rows give 1420 - 376 =
		// 1044 before vertical scaling, and fewer than 3 rows give a negative value.
		return (int) StagePosition.applyV(iconHeight*achievementViews.size()-panelHeight);
	}
	
	public void update(){
    	for(AchievementView a: achievementViews){
    		a.update();
    	}
    }

    public void scrollDownTo(float val) {
    	// Delegates to the inherited doSetPosDirect with the given value.
    	doSetPosDirect(val);
	}

	public void hideNewBadges() {
		for(AchievementView a: achievementViews){
    		a.setVisibleNewBadge(false);
    	}
	}
}
