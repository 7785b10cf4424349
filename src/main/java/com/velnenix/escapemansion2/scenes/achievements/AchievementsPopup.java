/*
 * Slides one AchievementView down from above the room, holds it for two seconds, then slides it
 * back up. The unlock sound and the coin badge animation play along the way. The view starts at y
 * = -157, off the top edge, and the first move lowers it by the scaled 157. When the last move
 * ends, the callback is notified, which lets AchievementsManager show the next queued achievement
 * through update.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;
import org.anddev.andengine.util.modifier.ease.EaseCubicOut;

public class AchievementsPopup{

	private Achievement achievement;
	private AchievementView achievementView;
	private ChangeableText description;
	private float iconHeight = 157;

	private Entity room;
	private IAndengineResourceManager resourceManager;

	/**
	 * This constructor does not attach the view to the room.
	 */
	public AchievementsPopup(Achievement achievement, Entity room,int zIndex, IAndengineResourceManager rm) {
		this.achievement = achievement;
		this.room = room;	
		achievementView = new AchievementView(0, -iconHeight, achievement, zIndex, rm);
		this.resourceManager = rm;

	}
	public AchievementsPopup(Entity room,int zIndex, IAndengineResourceManager rm) {
		this.room = room;
		this.resourceManager = rm;
		
		achievementView = new AchievementView(0, 0- iconHeight, zIndex, rm);	
		// The view is attached once here, and each later update reuses it.
		room.attachChild(achievementView);
	}
	public void setAchievement(Achievement achievement){
		achievementView.setAchievement(achievement);	
	}
	public void showAchievement(final IAchievementAnimationCallBack callBack ){

		SoundsEnum.ACHIEVEMENT_UNLOCKED.play();
		achievementView.getBackground();
		// Sub-sequence 0 is the slide in, 1 is the two-second hold and 2 is the slide out. The
		// badge is reset when step 0 starts, animated for 0.6 s when step 0 ends, and the callback
		// fires when step 2 ends.
		achievementView.registerEntityModifier(new SequenceEntityModifier(new SequenceEntityModifier.ISubSequenceShapeModifierListener() {
			
			
			@Override
			public void onSubSequenceStarted(final IModifier<IEntity> pModifier, final IEntity pShape, final int pSubSequenceIndex) {
				if(pSubSequenceIndex == 0) {
					achievementView.prepareForAnimation();
				}
			}
		
			@Override
			public void onSubSequenceFinished(final IModifier<IEntity> pModifier, final IEntity pShape, final int pSubSequenceIndex) {
				if(pSubSequenceIndex == 0) {
					achievementView.showBadgeAnimation(0.6f);
				
				
			}
				if(pSubSequenceIndex == 2) {
					callBack.onAnimationFinished(AchievementsPopup.this);
				}

		}}, new MoveYModifier(0.75f, achievementView.getY(), achievementView.getY() + StagePosition.applyV(iconHeight), EaseCubicOut.getInstance()),
				new DelayModifier(2),
				new MoveYModifier(0.75f, achievementView.getY() + StagePosition.applyV(iconHeight), achievementView.getY(), EaseCubicIn.getInstance())));
		

	}

	/**
	 * Loads the achievement into the view before starting the slide, so the badge state matches
	 * the new achievement.
	 */
	public void update(Achievement achievement, IAchievementAnimationCallBack callBack) {
		achievementView.update(achievement);
		showAchievement(callBack);

	}

}
