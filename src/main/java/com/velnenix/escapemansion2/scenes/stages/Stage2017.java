/*
 * Runs a drag-and-drop sock puzzle: six sock sprites start at fixed positions and rotations, and
 * the player drags them one at a time onto an invisible collect area. onSceneTouchEvent grabs a
 * sock on press and moves it by each drag offset. On release it either slides and fades the sock
 * into the collect point or springs it back to its start. The collection order is checked through
 * each sock's rotation, and a shared counter and flag decide, once all six are in, whether the
 * doors open or every sock resets.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class Stage2017 extends TopRoom {

	private StageSprite[] socks;
	private UnseenButton collectArea;	
	private PointF collectPoint;
	private PointF capturePosition;
	private StageSprite capturedSock;
	/**
	 * Start coordinates for each sock, indexed the same as socks and rotations.
	 */
	private float[][] positions;
	/**
	 * Holds each sock's start rotation and also the rotation expected for the n-th collected sock;
	 * dragging never rotates a sock, so its rotation identifies it.
	 */
	private float[] rotations;
	/**
	 * Counts the socks dropped into the collect area since the last reset and indexes rotations
	 * for the next expected value.
	 */
	private int socksCollectedCount;
	/**
	 * Stays true only while every sock collected so far matched its expected rotation.
	 */
	private boolean isCorrectOrder;

	public Stage2017(GameScene pGameScene) {
		super(pGameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "2017";
		initSides(142, 177, 256, 512, true);
		
		TextureRegion sock1 = getSkin("stage"+stageName+"/sock1.png");
		TextureRegion sock2 = getSkin("stage"+stageName+"/sock2.png");
		
		socks = new StageSprite[6];
		positions = new float[][] {{227,178},{394,178},{262,499},{81,289},{142,414},{262,305}};
		rotations = new float[] {90,-90,0,90,-90,-180};
		
		for (int i = 0; i < socks.length; i++) {
			// Socks at even indexes get the sock2 texture and odd ones get sock1.
			socks[i] = new StageSprite(positions[i][0], positions[i][1], i%2==0?sock2:sock1, getDepth());
			socks[i].setRotation(rotations[i]);
			// Records the start point that getInitialX and getInitialY later use to send the sock
			// back.
			socks[i].setInitialPosition();
			attachChild(socks[i]);
		}
		
		collectArea =  new UnseenButton(377, 366, 92, 223, getDepth());
		attachChild(collectArea);
		collectPoint = new PointF(StagePosition.applyH(423), StagePosition.applyV(407));
		capturePosition = new PointF();
		isCorrectOrder = true;
		
		super.initRoom();
	}

	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean isTouch = false;
		try {
			// Counts the touch as handled only when no dialog is shown and the base room consumed
			// it; any exception is swallowed and reported as not handled.
			if (!mainScene.isDialogShowed() && super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				isTouch = true;
			}
		} catch (Exception e) {

		}
		return isTouch;
	}
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (super.onSceneTouchEvent(pScene, pSceneTouchEvent)) {
			return true;
		}
		if (pSceneTouchEvent.isActionDown()) {
			for (StageSprite sock : socks) {
				// Skips socks already collected, even though they may still overlap the touch
				// point while they fade.
				if (!sock.getExtraData().equals("collected") && sock.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					SoundsEnum.CLICK.play();
					capturedSock = sock;
					// Stops any return or reset animation so that it does not fight the drag.
					capturedSock.clearEntityModifiers();
					capturePosition.set(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
					return true;
				}
			}
		} else if (pSceneTouchEvent.isActionMove()) {
			if (capturedSock != null) {
				// Moves the sock by the offset since the last event and then stores the new point,
				// so each move applies only its increment: a press at (100,100) followed by a move
				// to (110,95) shifts the sock by (10,-5).
				float xOff = pSceneTouchEvent.getX()-capturePosition.x;
				float yOff = pSceneTouchEvent.getY()-capturePosition.y;
				capturedSock.setPosition(capturedSock.getX()+xOff, capturedSock.getY()+yOff);
				capturePosition.set(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			}
		} else {
			// Any event that is neither a press nor a move, such as a release, ends the drag.
			if (capturedSock != null) {
				// Only the sock's centre has to fall inside the collect area.
				if (collectArea.contains(capturedSock.getCenterX(), capturedSock.getCenterY())) {
					SoundsEnum.ITEM_TO_INVENTORY.play();
					capturedSock.setExtraData("collected");
					// Over 0.25 seconds the sock's top-left moves to collectPoint minus half its
					// size, so its centre ends on collectPoint while it fades to transparent.
					capturedSock.registerEntityModifier(new ParallelEntityModifier(
							new MoveModifier(0.25f, capturedSock.getX(), collectPoint.x - capturedSock.getWidth()/2, capturedSock.getY(), collectPoint.y - capturedSock.getHeight()/2),
							new AlphaModifier(0.25f, 1, 0)
					));

					// Example: the first collected sock must have rotation 90 (sock 0 or 3) and
					// the second -90 (sock 1 or 4); one mismatch keeps the flag false for the rest
					// of the round.
					isCorrectOrder &= capturedSock.getRotation() == rotations[socksCollectedCount];
					socksCollectedCount++;
					if (socksCollectedCount == socks.length) {
						if (isCorrectOrder) {
							openDoors();
						} else {
							SoundsEnum.FAIL.play();
							// A wrong order resets the counter and flag, clears the collected
							// marks so the socks can be grabbed again, and eases all six back home
							// while fading them in.
							socksCollectedCount = 0;
							isCorrectOrder = true;
							for (StageSprite sock : socks) {
								sock.setExtraData("");
								sock.clearEntityModifiers();
								sock.registerEntityModifier(new ParallelEntityModifier(
										new MoveModifier(0.5f, sock.getX(), sock.getInitialX(), sock.getY(), sock.getInitialY(), EaseBackOut.getInstance()),
										new AlphaModifier(0.5f, sock.getAlpha(), 1))
								);
							}
						}
					}
					
					capturedSock = null;
				} else {
					// A drop outside the area eases the sock back to its start over 0.5 seconds.
					capturedSock.registerEntityModifier(new ParallelEntityModifier(
							new MoveModifier(0.5f, capturedSock.getX(), capturedSock.getInitialX(), capturedSock.getY(), capturedSock.getInitialY(), EaseBackOut.getInstance()),
							new AlphaModifier(0.5f, capturedSock.getAlpha(), 1))
					);
					capturedSock = null;
					
				}
			}
		}
		return false;
	}

	@Override
	public void passLevel() {
		// Clears any running animation on each sock and then fades it out when the level is
		// passed.
		for (StageSprite sock : socks) {
			sock.clearEntityModifiers();
			sock.registerEntityModifier(new AlphaModifier(0.5f, sock.getAlpha(), 0));
		}
		super.passLevel();
	}
}
