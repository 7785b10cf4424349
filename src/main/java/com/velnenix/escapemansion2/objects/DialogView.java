/*
 * Base view for dialogs that attaches a MoneyView and a close-button sprite at dialogZIndex,
 * drawing on the scene's resources and the game model's money model.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.money.MoneyView;

public class DialogView extends AbstractView {

	protected MoneyView moneyView;
	private StageSprite closeButton;

	public DialogView(CoreScene scene, GameModel gameModel, int zIndex) {
		super(gameModel, zIndex);
		moneyView = new MoneyView(scene, gameModel.getMoneyModel(), dialogZIndex);
		attachChild(moneyView);
		// The close button sits at stage position 384,0 with size 97x98, using the "CloseBtn"
		// texture from the scene's resource manager.
		closeButton = new StageSprite(384, 0, 97, 98, scene.getResourceManager().getTextureRegion("CloseBtn"), dialogZIndex);
		attachChild (closeButton);
	}

	public MoneyView getMoneyView() {
		return moneyView;
	}

	/**
	 * Only the reference is replaced; the MoneyView attached in the constructor stays a child of
	 * this view.
	 */
	public void setMoneyView(MoneyView moneyView) {
		this.moneyView = moneyView;
	}

	public StageSprite getCloseButton(){
		return  closeButton;
	}
}
