/*
 * Builds the mode-select dialog. Four full-width mode strips are stacked down the screen, a text
 * label sits over each, and a close button is in the top-right corner, all at the owning scene's
 * z-index. Only the strips are exposed through getters, and the controller hit-tests those to pick
 * a mode.
 */
package com.velnenix.escapemansion2.scenes.modeselect;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.DialogView;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;

public class ModeSelectView extends DialogView {
	
	private StageSprite closeButton;
	private StageSprite classicModeButton;
	private StageSprite tutorialModeButton;
	private StageSprite classicModeLabel;
	private StageSprite tutorialModeLabel;
    private StageSprite halloweenModeButton;
    private StageSprite halloweenModeLabel;
    private StageSprite christmasModeButton;
    private StageSprite christmasModeLabel;

	public ModeSelectView (CoreScene scene, GameModel gameModel) {
		super(scene, gameModel, scene.getZIndex());
		IAndengineResourceManager rm = scene.getResourceManager();
		
		// The coin panel inherited from the dialog base is hidden, so this dialog shows no
		// balance.
		moneyView.setVisible(false);
		
		classicModeButton = new StageSprite(0, 111, 480, 235, rm.getTextureRegion("ModeClassicBtn"), scene.getZIndex());
		this.attachChild(classicModeButton);
		
		tutorialModeButton = new StageSprite(0, 296, 480, 235, rm.getTextureRegion("ModeTutorialBtn"), scene.getZIndex());
		this.attachChild(tutorialModeButton);

		halloweenModeButton = new StageSprite(0, 531, 480, 134, rm.getTextureRegion("ModeHalloweenBtn"), scene.getZIndex());
		this.attachChild(halloweenModeButton);

		christmasModeButton = new StageSprite(0, 666, 480, 134, rm.getTextureRegion("ModeChristmasBtn"), scene.getZIndex());
		this.attachChild(christmasModeButton);

		// Labels are attached after the strips, so they draw on top of them. Each is inset to x 80
		// within its strip.
		classicModeLabel = new StageSprite(80, 248, rm.getTextureRegion("ModeClassicLabel"), scene.getZIndex());
		this.attachChild(classicModeLabel);
		
		tutorialModeLabel = new StageSprite(80, 428, rm.getTextureRegion("ModeTutorialLabel"), scene.getZIndex());
		this.attachChild(tutorialModeLabel);

		halloweenModeLabel = new StageSprite(80, 566, rm.getTextureRegion("ModeHalloweenLabel"), scene.getZIndex());
		this.attachChild(halloweenModeLabel);

		christmasModeLabel = new StageSprite(80, 701, rm.getTextureRegion("ModeChristmasLabel"), scene.getZIndex());
		this.attachChild(christmasModeLabel);

		// The close button is attached last so it draws above the strips and labels.
		closeButton = new StageSprite(384, 0, 97, 98, rm.getTextureRegion("CloseBtn"), scene.getZIndex());
		this.attachChild(closeButton);
	}

	/**
	 * Returns the classic strip rather than its label sprite, so a tap anywhere on the strip
	 * counts as choosing classic mode.
	 */
	public StageSprite getClassicModeLabel() {
		return classicModeButton;
	}
	
	/**
	 * Likewise returns the whole tutorial strip for hit-testing.
	 */
	public StageSprite getTutorialModeLabel() {
		return tutorialModeButton;
	}

	public StageSprite getHalloweenModeButton() {
		return halloweenModeButton;
	}

	public StageSprite getChristmasModeButton() {
		return christmasModeButton;
	}
	
}
