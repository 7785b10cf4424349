/*
 * Builds one achievement panel: a background sprite that carries the name, icon, description, lock
 * overlay and "new" badge, plus a coins badge that shows the reward. Content is loaded through
 * update(Achievement), which stores the achievement, rebuilds the name and icon, toggles the lock
 * overlay and refreshes the reward badge. The inner CoinsBadge reads the outer achievement field
 * to choose its opened or closed label, so that field must be set before the badge updates. The
 * badge animation takes two calls in order: prepareForAnimation resets the locked look, then
 * showBadgeAnimation fades in the opened look.
 */
package com.velnenix.escapemansion2.scenes.achievements;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.modifier.IModifier;

public class AchievementView extends Entity {

	private Achievement achievement;
	private StageSprite background, achievementIcon, lockIcon, newBadge;
	private CoinsBadge coinsBadge;
	private float iconHeight = 60, iconWidth = 60;
	/**
	 * Used as the coins badge's z-index in both constructors.
	 */
	private int depth = 1;
	private ChangeableText name, description;
	private IAndengineResourceManager resourceManager;
	private int zIndex;

	/**
	 * Builds the panel with no achievement, so newBadge is not created here and the name and icon
	 * only appear once setAchievement runs.
	 */
	public AchievementView(float x, float y, int zIndex, IAndengineResourceManager rm) {
		// The entity itself stays at the origin, and x and y offset the background and badge
		// sprites instead, so moving this entity moves the whole panel.
		super(0, 0);
		super.setZIndex(zIndex);
		this.zIndex = zIndex;
		resourceManager = rm;

		background = new StageSprite(x, y, 365, 142, resourceManager.getTextureRegion("AchievementPanel"), zIndex);
		attachChild(background);
		description = new ChangeableText(StagePosition.applyH(105), StagePosition.applyV(68), FontsEnum.BOOK_ANTIQUA_BALD_WHITE_18, "lorem_ipsum_dolor_sit_amet", 100);
		background.attachChild(description);
		coinsBadge = new CoinsBadge(x, y, depth, "lorem ipsum");
		attachChild(coinsBadge);

		// The lock overlay uses z-index 3, which puts it above the icon (2) and below the new
		// badge (4) once the children are sorted.
		lockIcon = new StageSprite(StagePosition.applyH(-1), 0, 109, 141, resourceManager.getTextureRegion("CloseAchievement"), 3);
		lockIcon.setVisible(false);
		background.attachChild(lockIcon);

	}

	public AchievementView(float x, float y, Achievement achievement, int zIndex, IAndengineResourceManager rm) {
		super(0, 0);
		super.setZIndex(zIndex);
		// Assigned before coinsBadge.update runs below, because CoinsBadge.update reads this field
		// to pick its label.
		this.achievement = achievement;
		this.zIndex = zIndex;
		resourceManager = rm;

		background = new StageSprite(x, y, 365, 142, resourceManager.getTextureRegion("AchievementPanel"), zIndex);
		attachChild(background);
		description = new ChangeableText(StagePosition.applyH(108), StagePosition.applyV(68), FontsEnum.BOOK_ANTIQUA_BALD_WHITE_18, "lorem_ipsum_dolor_sit_amet_lorem_ipsum_dolor_sit_amet", 100);
		background.attachChild(description);
		coinsBadge = new CoinsBadge(x, y, depth, "lorem ipsum");
		attachChild(coinsBadge);
		coinsBadge.update(achievement.getReward());
		lockIcon = new StageSprite(StagePosition.applyH(-1), 0, 109, 141, resourceManager.getTextureRegion("CloseAchievement"), 3);
		lockIcon.setVisible(false);
		background.attachChild(lockIcon);
		newBadge = new StageSprite(4, 23, resourceManager.getTextureRegion("AchievementNewBadge"), 4);
		newBadge.setVisible(achievement.isNew());
		background.attachChild(newBadge);
		// Creates the name and icon, applies the lock state and sets the reward text.
		update(achievement);
	}

	public CoinsBadge getCoinsBadge() {
		return coinsBadge;
	}

	public void setCoinsBadge(CoinsBadge coinsBadge) {
		this.coinsBadge = coinsBadge;
	}

	public StageSprite getBackground() {
		return background;
	}

	public void setBackground(StageSprite background) {
		this.background = background;
	}

	public void setAchievement(Achievement a) {
		achievement = a;

		if (name != null && name.getParent() != null) {
			name.detachSelf();
		}
		// The old name text is detached first, so repeated updates replace the label instead of
		// stacking another one on top.
		name = new ChangeableText(StagePosition.applyH(104), StagePosition.applyV(27), FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24, a.getName());
		name.setScaleCenter(0, name.getHeight() / 2);
		// Shrinks the name only if it is wider than applyH(215); a 430-wide name with
		// applyH(215)=215 gets scale 0.5, and shorter names keep scale 1. The scale center set
		// just above is the left edge at mid-height, so the text keeps its left alignment while it
		// shrinks.
		name.setScale(Math.min(1, StagePosition.applyH(215) / name.getWidth()));

		background.attachChild(name);

		if (achievementIcon != null && achievementIcon.getParent() != null) {
			achievementIcon.detachSelf();
		}
		achievementIcon = new StageSprite(7, 27, 91, 92, resourceManager.getTextureRegion(a.getTextureName()), 2);
		background.attachChild(achievementIcon);
		// Sorting by z-index keeps the icon (2) under the lock (3) and new badge (4), even though
		// the icon is attached last.
		background.sortChildren();

		description.setText(achievement.getDescription());

	}

	public void setLockStatus() {
		// The overlay shows only while the achievement is still locked.
		lockIcon.setVisible(!achievement.isUnloked());
	}

	/**
	 * Rebuilds the panel from the current achievement field, so that field must be non-null.
	 */
	public void update() {
		setAchievement(achievement);
		setLockStatus();
		coinsBadge.update(achievement.getReward());

	}

	public void update(Achievement a) {
		achievement = a;
		update();

	}

	public void showBadgeAnimation(float time) {
		coinsBadge.showAnimation(time);

	}

	public void prepareForAnimation() {
		coinsBadge.prepareForAnimation();
	}

	@Override
	public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
		try {
			ArrayList<IEntity> children = mChildren;
			for (IEntity child : children) {
				child.onDraw(pGL, pCamera);
			}
		} catch (Exception e) {}
	}

	public void setVisibleNewBadge(boolean visible) {
		newBadge.setVisible(visible);
	}

	/**
	 * Non-static so it can use the outer resourceManager and achievement.
	 */
	public class CoinsBadge extends Entity {
		private StageSprite shine, labelOpened, labelClosed;
		private ChangeableText text;
		/**
		 * Unscaled stage coordinates of the text center, measured from the badge's x and y.
		 */
		private int centerX = 313, centerY = 96;
		private float x, y;

		public CoinsBadge(float x, float y, int zIndex, String coins) {
			super(0, 0);
			super.setZIndex(zIndex);
			this.x = x;
			this.y = y;
			shine = new StageSprite(267 + x, 60 + y, 100, 100, resourceManager.getTextureRegion("CoinShine"), 1);
			attachChild(shine);
			shine.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			// Starts invisible and only becomes visible through the fade in showAnimation.
			shine.setAlpha(0);

			labelOpened = new StageSprite(267 + x, 60 + y, 100, 100, resourceManager.getTextureRegion("CoinLabelOpened"), 1);
			labelClosed = new StageSprite(267 + x, 60 + y, 100, 100, resourceManager.getTextureRegion("CoinLabelClosed"), 1);
			attachChild(labelClosed);
			// The opened label is attached after the closed one, so it draws on top. The closed
			// label starts hidden.
			attachChild(labelOpened);
			labelClosed.setVisible(false);

			text = new ChangeableText(x, y, FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24, coins, HorizontalAlign.CENTER, 12);
			// Centers the text on the badge: with x=0 and a 40-wide text, the left edge is
			// applyH(313) - 20.
			text.setPosition(StagePosition.applyH(centerX + x) - text.getWidth() / 2, StagePosition.applyV(centerY + y) - text.getHeight() / 2);
			setScaleCenter(labelOpened.getX() + labelOpened.getWidth() / 2, labelOpened.getY() + labelOpened.getHeight() / 2);
			attachChild(text);

		}

		public void update(float coins) {
			// The reward is truncated to an int, so 12.9 becomes "+12". The text is re-centered
			// because its width changed.
			text.setText("+" + Integer.toString((int) coins));
			text.setPosition(StagePosition.applyH(x + centerX) - text.getWidth() / 2, StagePosition.applyV(y + centerY) - text.getHeight() / 2);
			// Unlocked shows the opened label with white text. Locked shows the closed label with
			// grey (0.7) text.
			if (achievement.isUnloked()) {
				labelOpened.setVisible(true);
				labelClosed.setVisible(false);
				text.setColor(1, 1, 1);
			} else {
				labelOpened.setVisible(false);
				labelClosed.setVisible(true);
				text.setColor(0.7f, 0.7f, 0.7f);
			}

		}

		/**
		 * Over the given time, the opened label fades from 0 to 1, the shine fades in and the text
		 * goes from grey to white. The closed label stays visible underneath while this happens.
		 */
		public void showAnimation(float time) {
			labelClosed.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			labelOpened.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			labelOpened.setVisible(true);
			labelOpened.registerEntityModifier(new AlphaModifier(time, 0, 1, new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity item) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity item) {

				}

			}));
			shine.registerEntityModifier(new AlphaModifier(time, 0, 1));
			text.registerEntityModifier(new ColorModifier(time, 0.7f, 1, 0.7f, 1, 0.7f, 1));

		}

		/**
		 * Restores the locked look and clears any running shine fade, so showAnimation starts from
		 * a known state.
		 */
		public void prepareForAnimation() {
			labelOpened.setVisible(false);
			labelClosed.setVisible(true);
			labelClosed.setAlpha(1);
			shine.setAlpha(0);
			shine.clearEntityModifiers();
			text.setColor(0.7f, 0.7f, 0.7f);
		}
	}

}
