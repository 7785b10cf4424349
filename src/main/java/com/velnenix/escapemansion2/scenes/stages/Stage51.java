/*
 * Runs a ghost room. The player takes a cross from a side view, and each tap on the ghost with the
 * cross selected sends it, eased, to a random one of five spots. Only while the ghost rests on the
 * last spot is the lightning button live, and pressing it flashes the ghost, then hides it and
 * opens the doors. Meanwhile a timer drifts the ghost inside a small box around its start. Flags
 * shared with the modifier listeners block touches while anything animates.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.ReusableMoveModifier;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.Random;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;
import org.anddev.andengine.util.modifier.ease.EaseSineInOut;

public class Stage51 extends TopRoom {

	private StageSprite crossSideView;
	private StageSprite ghost;
	private StageSprite cross;
	private StageSprite lightningRed;
	private StageSprite lightningBlue;
	private StageSprite lightningWhite;
	private UnseenButton launchLightningsBtn;
	private Entity ghostContainer;
	
	/**
	 * True while a jump or the lightning flash runs; onAreaTouched ignores presses then.
	 */
	private boolean isAnimating;
	private boolean isGhostFloatingMovementEnabled;
	/**
	 * Set only when a jump ends on ghostTargetPosIndex, and cleared when the next jump starts.
	 */
	private boolean isLaunchLightningAvailable;
	private boolean isGameOver = false;
	
	private PointF[] ghostPositions; 
	private Random random;
	/**
	 * Spot the ghost last jumped to; it starts at 0, so the first jump never picks spot 0.
	 */
	private int ghostCurrPosIndex;
	private int ghostNextPosIndex;
	private int ghostTargetPosIndex;
	
	public Stage51(GameScene mainScene) {
		super(mainScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
	@Override
	protected void initRoom() {
		stageName = "51";
		initSides(155f, 216f, 256, 256);
		
		crossSideView = new StageSprite(355f, 530f, 118f, 67f, 
				getSkin("stage" + stageName + "/cross_side_view.png", 128, 128), getDepth());
		crossSideView.setAlpha(0.6f);
		attachAndRegisterTouch(crossSideView);
		
		cross = new StageSprite(0f, 0f, 72f, 107f, 
				getSkin("stage" + stageName + "/cross.png", 128, 128), getDepth());
		cross.setVisible(false);
		attachAndRegisterTouch(cross);
		
		// The ghost sits at 0,0 inside this container; jumps move the container while the drift
		// moves the ghost, so the two offsets add up.
		ghostContainer = new Entity(StagePosition.applyH(191f), StagePosition.applyV(122f));
		attachChild(ghostContainer);
		
		ghost = new StageSprite(0f, 0f, 221f, 435f, 
				getSkin("stage" + stageName + "/ghost.png", 256, 512), getDepth());
		ghostContainer.attachChild(ghost);
		registerTouchArea(ghost);
		
		lightningRed = new StageSprite(15f, 23f, 183f, 486f, 
				getSkin("stage" + stageName + "/lightning_red.png", 256, 512), getDepth());
		lightningRed.setVisible(false);
		attachChild(lightningRed);
		
		lightningBlue = new StageSprite(7f, 25f, 181f, 493f, 
				getSkin("stage" + stageName + "/lightning_blue.png", 256, 512), getDepth());
		lightningBlue.setVisible(false);
		attachChild(lightningBlue);
		
		lightningWhite = new StageSprite(11f, 25f, 181f, 493f, 
				getSkin("stage" + stageName + "/lightning_white.png", 256, 512), getDepth());
		lightningWhite.setVisible(false);
		attachChild(lightningWhite);
		
		// Invisible hit area; a press on it is tested against the scene touch point, not against
		// pTouchArea.
		launchLightningsBtn = new UnseenButton(10f, 475f, 180f, 110f, getDepth());
		attachAndRegisterTouch(launchLightningsBtn);
		
		ghostPositions = new PointF[5];
		ghostPositions[0] = new PointF(193f, 119f);
		ghostPositions[1] = new PointF(259f, 13f);
		ghostPositions[2] = new PointF(83f, -35f);
		ghostPositions[3] = new PointF(293f, 231f);
		ghostPositions[4] = new PointF(-10f, 175f);
		
		// Spot 4 is the only one where lightning can be launched.
		ghostTargetPosIndex = ghostPositions.length - 1;
		
		random = new Random();
		
		startGhostFloatingMovement();
		
		super.initRoom();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (!mainScene.isDialogShowed()) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					return true;
				}
				else if (pSceneTouchEvent.isActionDown() && !isAnimating && !isGameOver) {
					if (launchLightningsBtn.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && isLaunchLightningAvailable) {
						launchLightning();
						return true;
					}
					else if (ghost.equals(pTouchArea) && isSelectedItem(cross)) {
						SoundsEnum.CLICK.play();
						moveGhostToNextPosition();
						return true;
					}
					else if (crossSideView.equals(pTouchArea) && !isInventoryItem(cross)) {
						addItem(cross);
						crossSideView.setVisible(false);
						return true;
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	}
	
	private void moveGhostToNextPosition() {
		// Picks a random spot from 0 to 4, and if it is the current one, shifts it by three modulo
		// five, so the ghost always moves: from spot 2 a roll of 2 becomes 0, and from spot 4 a
		// roll of 4 becomes 2.
		ghostNextPosIndex = random.nextInt(ghostPositions.length);
		if (ghostNextPosIndex == ghostCurrPosIndex) {
			ghostNextPosIndex = (ghostNextPosIndex + 3) % ghostPositions.length;
		}
		PointF nextPosition = ghostPositions[ghostNextPosIndex];
		ghostCurrPosIndex = ghostNextPosIndex;
		
		// Moves the container over 1.25 s from where it is to the scaled spot; EaseBackOut
		// overshoots slightly before settling.
		ghostContainer.registerEntityModifier(
			new MoveModifier(1.25f, 
					ghostContainer.getX(), StagePosition.applyH(nextPosition.x),
					ghostContainer.getY(), StagePosition.applyV(nextPosition.y),
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							isLaunchLightningAvailable = false;
							isAnimating = true;
						}
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							// Landing on the target opens the lightning window for half a second;
							// the delay then moves the ghost on again unless a jump or the flash
							// is running or the ghost has left the spot.
							if (ghostCurrPosIndex == ghostTargetPosIndex) {
								isLaunchLightningAvailable = true;
								ghost.registerEntityModifier(
									new DelayModifier(0.5f, new EntityModifierListenerAdapter() {
										@Override
										public void onModifierFinished(IModifier<IEntity> modifier,
												IEntity item) {
											if (!isAnimating && ghostCurrPosIndex == ghostTargetPosIndex) {
												moveGhostToNextPosition();
											}
										}
									})
								);
							}
							// Cleared after the delay is registered, so presses can act on the
							// ghost again.
							isAnimating = false;
						}
					},
					EaseBackOut.getInstance())
		);
	}
	
	private void launchLightning() {
		lightningWhite.setVisible(true);
		lightningBlue.setVisible(true);
		lightningRed.setVisible(true);
		
		// Stops the drift timer from starting new moves; a drift already running still finishes.
		isGhostFloatingMovementEnabled = false;
		
		SoundsEnum.LIGHTNING_BOLD.play();
		
		// Alpha goes 1 to 0.25 to 1, each half lasting 0.1 s, repeated 10 times, so there are
		// about 2 s of flicker before the finish listener hides the bolts and the ghost and opens
		// the doors.
		ghost.registerEntityModifier(
			new LoopEntityModifier(
				new SequenceEntityModifier(
					new AlphaModifier(0.1f, 1f, 0.25f),
					new AlphaModifier(0.1f, 0.25f, 1f)
				), 
				10, 
				new EntityModifierListenerAdapter() {
					@Override
					public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
						// Blocks presses for the length of the flash, and also makes the delayed
						// jump check skip its move.
						isAnimating = true;
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
						isAnimating = false;
						lightningBlue.setVisible(false);
						lightningWhite.setVisible(false);
						lightningRed.setVisible(false);
						ghost.setVisible(false);
						openDoors();
					}
				}
			)
		);
	}
	
	private void startGhostFloatingMovement() {
		isGhostFloatingMovementEnabled = true;
		// Starts as a zero-length move, so after one second isFinished turns true and the timer
		// picks the first real drift.
		final ReusableMoveModifier moveModifier = new ReusableMoveModifier(1f,
			ghost.getX(), ghost.getX(), ghost.getY(), ghost.getY(), EaseSineInOut.getInstance());
		ghost.registerEntityModifier(moveModifier);
		// Polled every 0.01 s and reset each time so it keeps repeating; a new drift starts only
		// when the previous one is done.
		mainScene.registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {
			final StageSprite airship = ghost;
			final Random random = new Random();
			final float initialX = ghost.getX();
			final float initialY = ghost.getY();
			final float maxDeltaX = StagePosition.applyH(12f);
			final float maxDeltaY = StagePosition.applyV(15f);
			// Random starting signs; they flip before each drift, so the ghost bobs back and
			// forth.
			float directionX = (Math.random() > 0.5) ? 1f : -1f;
			float directionY = (Math.random() > 0.5) ? 1f : -1f;
			float speed = StagePosition.applyH(5f);
			float dx, dy, distance;
			boolean outOfBounds;
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if (isGhostFloatingMovementEnabled) {
					if (moveModifier.isFinished()) {
						outOfBounds = false;
						directionX = -directionX;
						directionY = -directionY;
						// dx ranges over [0.1, 1.1) × 7 and dy over [0.5, 1.5) × 8 scaled units,
						// in the flipped directions.
						dx = (0.1f + random.nextFloat()) * StagePosition.applyH(7f) * directionX;
						dy = (0.5f + random.nextFloat()) * StagePosition.applyV(8f) * directionY;
						// A step that would leave the ±12 by ±15 box around the start is cut to
						// the room left on that side: at start + 10, a step of +5 becomes +2.
						if (ghost.getX() + dx > initialX + maxDeltaX || ghost.getX() + dx < initialX - maxDeltaX)
							dx = (maxDeltaX - Math.abs(airship.getX() - initialX)) * Math.signum(dx);
						if (ghost.getY() + dy > initialY + maxDeltaY || ghost.getY() + dy < initialY - maxDeltaY)
							dy = (maxDeltaY - Math.abs(airship.getY() - initialY)) * Math.signum(dy);
						// Duration is distance divided by a speed of 5 scaled units per second: dx
						// 7 and dy 8 give a distance of about 10.6, so the drift takes about 2.1
						// s.
						distance = (float) Math.sqrt(dx * dx + dy * dy);
						moveModifier.restart(distance / speed,
								ghost.getX(), ghost.getX() + dx, ghost.getY(), ghost.getY() + dy);
					}
				}
				
				pTimerHandler.reset();
			}
		}));		
	}
	
	@Override
	public void passLevel() {
		// isGameOver makes onAreaTouched ignore every later press.
		super.passLevel();
		ghost.hide();
		isGameOver = true;
	}
	
}
