package com.velnenix.escapemansion2.scenes.achievements;

/**
 * Subclasses set ID, name, textureName, description and reward in their constructors. The ID is
 * an AchievementsType value and the save key.
 */
public class Achievement {
	protected int ID;
	protected String name;
	protected String description;
	protected String textureName;
	protected float reward;

	private boolean unloked;
	private boolean isNew;

	public int getID() {
		return ID;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getTextureName() {
		return textureName;
	}

	public float getReward() {
		return reward;
	}

	public boolean isUnloked() {
		return unloked;
	}

	public void setUnloked(boolean unloked) {
		this.unloked = unloked;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * Achievements with a counted goal override this; the others never pass.
	 */
	public boolean checkCondition(int value) {
		return false;
	}
}
