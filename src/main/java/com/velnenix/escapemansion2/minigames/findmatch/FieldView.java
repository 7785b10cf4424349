/*
 * Builds and runs a memory match board. The constructor deals random pairs of face images onto a
 * grid, then a timer brings the cards in one at a time. In a ChallengeRoom, once the challenge has
 * begun, it shows every card face up for a short time. Touches flip cards into a two-card list,
 * and a delayed check either releases a matching pair or flips the cards back, sometimes costing
 * challenge time. The game ends when the release count reaches the number of cards.
 */
package com.velnenix.escapemansion2.minigames.findmatch;

import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class FieldView extends Entity {
	private final float revealTime = 2.0f;
	/**
	 * Seconds both picked cards stay face up before they are compared, while touches are ignored.
	 */
	private final float cardShowDelay = .5f;
	private float topPadding = 80;
	private float sidePadding = 0;
	private ArrayList<Card> cards;
	/**
	 * Cards turned up in the current turn; it holds at most two and is cleared after each
	 * comparison.
	 */
	private ArrayList<Card> flippedCards;
	private TextureRegion backTexture;
	private ArrayList<TextureRegion> frontTextures;
	private TopRoom parentRoom;
	private boolean touchDisable;
	private int fieldCardsNumber;
	/**
	 * Number of face images loaded, 1.png to 22.png; each pair takes one image out of the pool, so
	 * asking for more pairs than this would make random.nextInt(0) throw.
	 */
	private int availableCardsNumber = 22;
	private float cardSize;
	private boolean withTimePenalty;
	// Finish
	private int releasedCardsCounter;
	private boolean isGameFinished;

	public FieldView(TopRoom room, int rowsNum, int colsNum, boolean withTimePenalty) {
		// The engine is stopped while textures load and cards are built, and started again at the
		// end of the constructor.
		Constants.defaultEngine.stop();

		this.parentRoom = room;
		this.withTimePenalty = withTimePenalty;

		// Only count / 2 pairs are dealt, so an odd cell count leaves one cell without a card.
		fieldCardsNumber = rowsNum * colsNum;
		cards = new ArrayList<Card>(fieldCardsNumber);
		flippedCards = new ArrayList<Card>();

		backTexture = parentRoom.getSkin("minigames/findmatch/back.png", 128, 128);
		frontTextures = new ArrayList<TextureRegion>(availableCardsNumber);
		for (int i = 1; i <= availableCardsNumber; i++) {
			frontTextures.add(parentRoom.getSkin("minigames/findmatch/" + i + ".png", 128, 128));
		}

		// Empty cells
		ArrayList<Integer> availablePositions = new ArrayList<Integer>(fieldCardsNumber);
		for (int i = 0; i < fieldCardsNumber; i ++) {
			availablePositions.add(i);
		}

		// Fits the grid into 480 by 600, with one spare card each way for margins: 4 columns and 5
		// rows give min(480 / 5, 600 / 6) = 96, with a side margin of 48.
		cardSize = Math.min(480.0f / (colsNum + 1), 600.0f / (rowsNum + 1));
		sidePadding = cardSize / 2;
		
		Random random = new Random();

		TextureRegion card1texture;
		TextureRegion card2texture;
		int cardIndex;
		int position;
		int index;
		for (int i = 0; i < fieldCardsNumber / 2; i++) {
			// get texture for two cards
			index = random.nextInt(frontTextures.size());
			card1texture = frontTextures.get(index);
			frontTextures.remove(index);

			// find position for first card
			cardIndex = random.nextInt(availablePositions.size());
			position = availablePositions.get(cardIndex);
			availablePositions.remove(cardIndex);

			cards.add(new Card(sidePadding + cardSize * (position % colsNum), topPadding + cardSize * (position % rowsNum), card1texture, backTexture, cardSize));

			// find position for second card
			cardIndex = random.nextInt(availablePositions.size());
			position = availablePositions.get(cardIndex);
			availablePositions.remove(cardIndex);

			// The second card reuses card1texture, which makes the pair; matches are found later
			// by comparing these texture objects.
			cards.add(new Card(sidePadding + cardSize * (position % colsNum), topPadding + cardSize * (position % rowsNum), card1texture, backTexture, cardSize));
		}

		// Ticks every 1/15 s, and each tick brings in the next card with a shrink-in, so 20 cards
		// take about 1.3 s.
		registerUpdateHandler(new TimerHandler(0.066666666666666666666f, new ITimerCallback() {
			private int i = 0;

			@Override
			public void onTimePassed(final TimerHandler timerHandler) {
				if (i < cards.size()) {
					Card card = cards.get(i);
					attachChild(card);
					card.registerEntityModifier(new ScaleModifier(0.25f, 1.25f, 1, new EntityModifierListenerAdapter() {
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							card.startFloatingMovement();
						}
					}));
					
					i++;
					// Re-arms the timer for the next tick, since the handler does not repeat on
					// its own.
					timerHandler.reset();
				} else {
					// After dealing, a ChallengeRoom keeps the timer polling until the challenge
					// begins, then runs the reveal once; in any other room the timer is not
					// re-armed and no reveal happens.
					if (room instanceof ChallengeRoom) {
						if (((ChallengeRoom) room).isChallengeBegan()) {
							revealCards(revealTime);
						} else {
							timerHandler.reset();
						}
					}
				}
			}
		}));

		 Constants.defaultEngine.start();
	}

	public boolean contains(float pX, float pY) {
		for (Card card : cards) {
			if (card.contains(pX, pY)) {
				return true;
			}
		}
		return false;
	}

	public boolean handleTouch(TouchEvent touchEvent) {
		if (!touchDisable && !isGameFinished && touchEvent.isActionDown()) {
			for (Card card : cards) {
				// Flips the first card under the point that is shown and face down; the break
				// keeps one press from turning two cards.
				if (card.contains(touchEvent.getX(), touchEvent.getY()) && card.isVisible() && !card.isFlipped() && !flippedCards.contains(card)) {
					SoundsEnum.CLICK.play();
					card.flip();

					flippedCards.add(card);
					if (flippedCards.size() == 2) {
						flippedCardsCheck();
					}
					break;
				}
			}
		}
		// Always reports the touch as handled, even when nothing flipped.
		return true;
	}

	private void flippedCardsCheck() {
		touchDisable = true;
		registerEntityModifier(new DelayModifier(cardShowDelay, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
				if (flippedCards.get(0).getTexture().equals(flippedCards.get(1).getTexture())) {
					releaseCards();
				} else {
					for (Card card : flippedCards) {
						card.flip();
						// The penalty sits inside the loop, so a mismatch costs one unit per
						// flipped card, two in all.
						if (withTimePenalty && parentRoom instanceof ChallengeRoom) {
							((ChallengeRoom)parentRoom).decreaseTime(1);
						}
					}
				}
				flippedCards.clear();

				touchDisable = false;
			}
		}));
	}

	private void releaseCards() {
		SoundsEnum.SUCCESS.play();

		// Each match releases two cards, so a 4 by 5 field finishes when this reaches 20.
		releasedCardsCounter += 2;
		if (releasedCardsCounter == cards.size()) {
			isGameFinished = true;
		}

		for (Card card : flippedCards) {
			card.release();
		}
	}

	/**
	 * Turns every card over, waits the given seconds, then turns them back and re-enables touch.
	 */
	private void revealCards(float time) {
		touchDisable = true;
		for (Card card : cards) {
			card.flip();
		}
		registerUpdateHandler(new TimerHandler(time, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler timerHandler) {
				for (Card card : cards) {
					card.flip();
				}
				touchDisable = false;
			}
		}));
	}

	boolean isGameFinished() {
		return isGameFinished;
	}
	
	/**
	 * Draws children in list order; any exception is ignored and ends drawing of the remaining
	 * children for that frame.
	 */
	@Override
	public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
		try {
			final Iterator<IEntity> iter = mChildren.iterator();
			while (iter.hasNext()) {
				iter.next().onDraw(pGL, pCamera);
			}
		} catch (Exception ex) {
		}
	}
}
