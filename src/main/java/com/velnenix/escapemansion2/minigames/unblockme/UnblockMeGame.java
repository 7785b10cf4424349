/*
 * Wraps the puzzle board as a mini-game. The constructor builds the board for a chosen level and
 * places it. Containment, touches and finish state all go to the board, and vanish plays the
 * closing animation before telling the caller.
 */
package com.velnenix.escapemansion2.minigames.unblockme;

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

public class UnblockMeGame extends MiniGame {
	private BoardView boardView;
	
	public UnblockMeGame(final TopRoom room, int levelIndex) {
		boardView = new BoardView(room);
		// The level is loaded before attaching, so the blocks exist when the board first draws.
		boardView.loadLevel(UnblockLevels.getLevel(levelIndex));
		boardView.setPosition(StagePosition.applyH(43),
							  StagePosition.applyV(43));
		
		// The board is offset within this entity, and this entity is offset on the stage, both in
		// scaled units.
		setPosition(StagePosition.applyH(3),
				    StagePosition.applyV(90));
		attachChild(boardView);
	}
	
	@Override
	public boolean contains(float x, float y){
		return boardView.contains(x,y);
	}
	
	@Override
	public boolean handleTouch(TouchEvent pSceneTouchEvent){
		return boardView.handleTouch(pSceneTouchEvent);
	}

	@Override
	public boolean isFinished() {
		return boardView.isGameComplete();
	}
	
	@Override
	public void vanish(final IEntityModifier.IEntityModifierListener animationListener){
		// Waits 0.25 seconds, then drops the game out of view over one second with a back-in ease;
		// the listener is told only after the whole sequence ends.
		registerEntityModifier(new SequenceEntityModifier(new EntityModifierListenerAdapter() {
			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pItem) {
				animationListener.onModifierFinished(pEntityModifier, pItem);
			}
		}, new DelayModifier(0.25f), new MoveYModifier(1,getY(),getY() + StagePosition.applyV(600), EaseBackIn.getInstance())));
	}
}
