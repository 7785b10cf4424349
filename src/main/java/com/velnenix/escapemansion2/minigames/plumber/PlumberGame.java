/*
 * Wraps a BoardView as a MiniGame. The constructor loads the chosen level and places the board;
 * touch and hit tests go straight to the board, and completion is read from its isGameComplete
 * flag. vanish slides the whole game off the bottom of the screen and tells the caller's listener
 * when the slide ends.
 */
package com.velnenix.escapemansion2.minigames.plumber;

import com.velnenix.escapemansion2.minigames.MiniGame;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackIn;

public class PlumberGame extends MiniGame {

	private BoardView boardView;

	public PlumberGame(TopRoom room, int plumberGameLevel){
		super();
		boardView = new BoardView(room);
		boardView.loadLevel(PlumberLevels.getLevel(plumberGameLevel));
		// The 46,52 offset cancels the background's -46,-52, so the background and frame corner
		// sits at the game's origin with the grid inset inside the frame.
		boardView.setPosition(StagePosition.applyH(46), StagePosition.applyV(52));
		// Shifts the whole game 85 units down the stage.
		setPosition(0, StagePosition.applyV(85));
		attachChild(boardView);
	}

	@Override
	public boolean contains(float pX, float pY) {
		return boardView.contains(pX, pY);
	}

	@Override
	public boolean handleTouch(TouchEvent touchEvent) {
		return boardView.handleTouch(touchEvent);
	}

	@Override
	public boolean isFinished() {
		return boardView.isGameComplete();
	}

	@Override
	public void vanish(final IEntityModifier.IEntityModifierListener animationListener) {
		// The sequence runs a 0.25 s delay, then a 1 s ease-back-in move 600 units down. The
		// adapter is the sequence's own listener, so the caller's onModifierFinished fires only
		// after both have finished; the start event is not forwarded.
		registerEntityModifier(new SequenceEntityModifier(

				new EntityModifierListenerAdapter(){
					@Override
					public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
						animationListener.onModifierFinished(iModifier, iEntity);
					}
				},
				new DelayModifier(0.25f),
				new MoveYModifier(1f, getY(), getY() + StagePosition.applyV(600), EaseBackIn.getInstance())));
	}
}
