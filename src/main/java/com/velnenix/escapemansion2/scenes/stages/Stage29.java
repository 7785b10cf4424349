/*
 * Runs a puzzle where four spider sprites creep along fixed paths of axis-aligned waypoints, one
 * step per tap, and run off once they reach the end. Waypoints are stored in unscaled layout units
 * and go through StagePosition before every comparison with a sprite position. currentPositions
 * holds each spider's next waypoint index. A spider whose bounds contain another spider's centre
 * cannot move, and an invisible restart button puts all four back at their starts. The level
 * passes once every spider has been tapped at the end of its path.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage29 extends TopRoom {

	private StageSprite stageBackGuidelines;
	
	private ArrayList<StageSprite> runners;
	private ArrayList<PointF>[] positions;
	
	private PointF[] runawayPositions;
	
	private UnseenButton restartButton;
	
	/**
	 * Distance moved per tap: twice the horizontally scaled 10 units, used for vertical moves as
	 * well.
	 */
	private final float step = 2*StagePosition.applyH(10);
	
	/**
	 * Index into positions[i] of the waypoint each spider heads for; starts at 1 because index 0
	 * is the starting point.
	 */
	private int[] currentPositions = {1,1,1,1};
	
	public Stage29(GameScene gameScene) {
		super(gameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "29";
		initSides(165, 178, 256, 512);
		
		stageBackGuidelines = new StageSprite(0, 0, 480, 600, getSkin("stage"+stageName+"/stage_back_guidelines.jpg", 512, 1024), getDepth());
		attachChild(stageBackGuidelines);
		
		TextureRegion runnerTexture = getSkin("stage"+stageName+"/spider.png", 64, 64);
		
		runners = new ArrayList<StageSprite>();
		runners.add(new StageSprite(260, 23, 64, 64, runnerTexture, getDepth()));
		runners.add(new StageSprite(396, 210, 64, 64, runnerTexture.deepCopy(), getDepth()));
		runners.add(new StageSprite(26, 336, 64, 64, runnerTexture.deepCopy(), getDepth()));
		runners.add(new StageSprite(302, 508, 64, 64, runnerTexture.deepCopy(), getDepth()));
		
		for (StageSprite s : runners) {
			attachAndRegisterTouch(s);
		}
		// positions[i] is the path of runners.get(i), and element 0 equals that spider's starting
		// point; each path ends at another spider's start, for example path 0 ends at (396,210)
		// where spider 1 begins.
		positions = new ArrayList[4];
		
		positions[0] = new ArrayList<PointF>();
		positions[0].add(new PointF(260, 23));
		positions[0].add(new PointF(260, 94));
		positions[0].add(new PointF(208, 94));
		positions[0].add(new PointF(208, 210));
		positions[0].add(new PointF(156, 210));
		positions[0].add(new PointF(156, 336));
		positions[0].add(new PointF(302, 336));
		positions[0].add(new PointF(302, 210));
		positions[0].add(new PointF(396, 210));
		
		positions[1] = new ArrayList<PointF>();
		positions[1].add(new PointF(396, 210));
		positions[1].add(new PointF(302, 210));
		positions[1].add(new PointF(156, 210));
		positions[1].add(new PointF(156, 336));
		positions[1].add(new PointF(302, 336));
		positions[1].add(new PointF(302, 508));
		
		positions[2] = new ArrayList<PointF>();
		positions[2].add(new PointF(26, 336));
		positions[2].add(new PointF(156, 336));
		positions[2].add(new PointF(302, 336));
		positions[2].add(new PointF(302, 210));
		positions[2].add(new PointF(208, 210));
		positions[2].add(new PointF(208, 94));
		positions[2].add(new PointF(260, 94));
		positions[2].add(new PointF(260, 23));
		
		positions[3] = new ArrayList<PointF>();
		positions[3].add(new PointF(302, 508));
		positions[3].add(new PointF(302, 336));
		positions[3].add(new PointF(26, 336));

		// Offset each spider travels when leaving, in unscaled units: spider 0 goes 100 right and
		// spider 3 goes 100 left.
		runawayPositions = new PointF[4];
		runawayPositions[0] = new PointF(100, 0);
		runawayPositions[1] = new PointF(0, 100);
		runawayPositions[2] = new PointF(0, -100);
		runawayPositions[3] = new PointF(-100, 0);
		
		restartButton = new UnseenButton(48, 173, 68, 68, getDepth());
		attachAndRegisterTouch(restartButton);
		
		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {		
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if( mainScene.isDialogShowed() )
				return false;
			
			if( super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY ) )
				return true;
			
			// Once the level is complete, taps are ignored.
			if( isLevelComplete )
				return false;
			
			if( pSceneTouchEvent.isActionDown() ) {
				for (int i = 0; i < runners.size(); i++) {
					StageSprite s = runners.get(i);
					
					boolean isCollide = false;
					// A spider whose bounds contain another spider's centre is skipped even if it
					// was tapped, and the restart button is highlighted.
					for (int j = 0; j < runners.size(); j++) {
						if( !s.equals(runners.get(j)) )
							if( s.contains(runners.get(j).getCenterX(), runners.get(j).getCenterY()) ) {
								isCollide = true;
								mainScene.getInventory().highlightRestartBtn();
								break;
							}
					}
					if( isCollide )
						continue;
					
					if( s.equals(pTouchArea) ) {
						
						SoundsEnum.CLICK.play();
						
						// Exact float equality holds because the moves below snap onto the scaled
						// waypoint; this runs before currentPositions[i] is read, since after the
						// final snap it points one past the end (path 3 has 3 points and the index
						// reaches 3).
						if( s.getX() == StagePosition.applyH(positions[i].get(positions[i].size()-1).x) && 
								s.getY() == StagePosition.applyV(positions[i].get(positions[i].size()-1).y)) {
							
							SoundsEnum.SUCCESS.play();
							// Value 1 marks the spider as finished for the win check.
							s.setValue(1);
							s.registerEntityModifier(new MoveModifier(1, s.getX(), s.getX() + StagePosition.applyH(runawayPositions[i].x), 
									s.getY(), s.getY() + StagePosition.applyV(runawayPositions[i].y)));
							
						} else if (s.getX() == StagePosition.applyH(positions[i].get(currentPositions[i]).x)) /* VERTICAL */ {
							// Moves vertically because x already matches the waypoint; with a
							// delta of -71 and a step of 20, three taps move it down to -11, and
							// the fourth snaps it and advances the index.
							float delta = s.getY() - StagePosition.applyV(positions[i].get(currentPositions[i]).y);
							if( Math.abs(delta) > step ) {
								s.setPosition(s.getX(), s.getY() - Math.signum(delta) * step);
							} else {
								s.setPosition(s.getX(), StagePosition.applyV(positions[i].get(currentPositions[i]).y));
								currentPositions[i]++;
							}
						} else {
							// Horizontal leg: y already lies on the line to the waypoint, so only
							// x moves.
							float delta = s.getX() - StagePosition.applyH(positions[i].get(currentPositions[i]).x);
							if( Math.abs(delta) > step ) {
								s.setPosition(s.getX() - Math.signum(delta) * step, s.getY());
							} else {
								s.setPosition(StagePosition.applyH(positions[i].get(currentPositions[i]).x), s.getY());
								currentPositions[i]++;
							}
						}
						// The win check runs after every tap on a spider.
						boolean isWin = true;
						for (int j = 0; j < runners.size(); j++) {
							if( runners.get(j).getValue() != 1 ) {
								isWin = false;
								break;
							}
						}
						if( isWin ) {
							stageBackGuidelines.hide();
							passLevel();
						}
						return true;
					}
				}
				// Restart puts every index back to 1 and every spider back at its path's first
				// point.
				if( restartButton.equals(pTouchArea) ) {
					for (int i = 0; i < currentPositions.length; i++) {
						currentPositions[i] = 1;
					}
					for (int i = 0; i < runners.size(); i++) {
						StageSprite s = runners.get(i);
						// Stops a runaway move in progress before the position is reset.
						s.clearEntityModifiers();
						s.setValue(0);
						s.setPosition(StagePosition.applyH(positions[i].get(0).x), StagePosition.applyV(positions[i].get(0).y));
					}
					
					return true;
				}
			}
		} catch (Exception e) {
		}
		
		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {
		for (StageSprite s : runners) {
			s.hide();
		}
		stageBackGuidelines.hide();
		super.passLevel();
	}
	
}
