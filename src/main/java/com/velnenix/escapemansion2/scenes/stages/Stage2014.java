/*
 * Runs a candy puzzle with three socks, each lit by an animated light. Tapping the bag with
 * nothing selected puts the next of six candy colours into the inventory, cycling through them,
 * and tapping it with an item selected discards that item. Dropping a selected candy on a sock
 * appends its colour index to that sock's input string, and checkInput scores each string against
 * the sock's code by the longest common substring. Each solved sock, in order, hides its light,
 * and a wrong drop restores all lights and clears all inputs. The level passes when all three
 * socks score exactly their answers.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage2014 extends TopRoom{

	/**
	 * One looping light per sock, sharing its index; full alpha marks a sock not yet solved.
	 */
	private ArrayList<StageObject> lights;
	private ArrayList<UnseenButton> socks;
	private UnseenButton bag;
	private ArrayList<TextureRegion> candyTextures;
	/**
	 * Colour index of the next candy from the bag, 0 to 5, and the digit a sock receives when that
	 * candy is dropped.
	 */
	private int currentCandy = 0;
	/**
	 * Per sock, the run of dropped digits must share exactly answer[i] consecutive characters with
	 * code[i]: 2 within "30153", 1 within "51", 5 within "3104231042".
	 */
	private String code[] = {"30153", "51", "3104231042"};
	private int[] answer = {2, 1, 5};
	private String input[];
	
	public Stage2014(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "2014";

        float height = 292;
		initSides(172, height, 512, 512, true);
		
		// Rows hold 1 s per-tile durations sized to each light's tile count: 2 × 2 = 4, 2 × 1 = 2
		// and 3 × 2 = 6.
		long[][] durations = {
				{1*1000, 1*1000, 1*1000, 1*1000},
				{1*1000, 1*1000},
				{1*1000, 1*1000, 1*1000, 1*1000, 1*1000, 0}
		};
		lights = new ArrayList<StageObject>();
		lights.add(new StageObject(113, 44, getTiledSkin("stage"+stageName+"/1.png", 128, 128, 2, 2), 0, getDepth()));
		lights.add(new StageObject(258, 44, getTiledSkin("stage"+stageName+"/3.png", 128, 64, 2, 1), 0, getDepth()));
		lights.add(new StageObject(306, 44, getTiledSkin("stage"+stageName+"/4.png", 256, 128, 3, 2), 0, getDepth()));
		for(StageObject l : lights){
			attachChild(l);
			// indexOf picks the durations row at the light's own position in the list.
			l.animate(durations[lights.indexOf(l)], true);
		}

		socks = new ArrayList<UnseenButton>();
		socks.add(new UnseenButton(103, 132, 64, 86, getDepth()));
		socks.add(new UnseenButton(231, 132, 64, 86, getDepth()));
		socks.add(new UnseenButton(295, 132, 64, 86, getDepth()));
		for(UnseenButton s : socks){
			attachAndRegisterTouch(s);
		}
		bag = new UnseenButton(87, 475, 83, 112, getDepth());
		attachAndRegisterTouch(bag);
		
		candyTextures = new ArrayList<TextureRegion>();
		candyTextures.add(getSkin("stage"+stageName+"/blue.png", 64, 64));
		candyTextures.add(getSkin("stage"+stageName+"/green.png", 64, 64));
		candyTextures.add(getSkin("stage"+stageName+"/orange.png", 64, 64));
		candyTextures.add(getSkin("stage"+stageName+"/red.png", 64, 64));
		candyTextures.add(getSkin("stage"+stageName+"/violette.png", 64, 64));
		// List order fixes the colour digits: blue 0, green 1, orange 2, red 3, violette 4, yellow
		// 5.
		candyTextures.add(getSkin("stage"+stageName+"/yellow.png", 64, 64));
		
		// Starting each sock at an empty string lets drops append digits and lets checkInput treat
		// it as untouched.
		input = new String[3];
		for(int i=0; i<input.length; i++){
			input[i] = "";
		}
		
		super.initRoom();
	}
	
	private Candy createCandy(){
		// Each candy gets its own texture copy and records the current colour index, and it is
		// touch-registered like other items.
		Candy candy = new Candy(0, 0, candyTextures.get(currentCandy).deepCopy(), getDepth(), currentCandy);
		attachAndRegisterTouch(candy);
		return candy;
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (!mainScene.isDialogShowed()) {
				if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX,pTouchAreaLocalY)){
					return true;
				}
				if(pSceneTouchEvent.isActionDown()){
					if(bag.equals(pTouchArea)){
						BaseSprite selectedItem = getSelectedItem();
						// With any item selected, a bag tap only discards it; a new candy is
						// handed out only when nothing is selected and the inventory has room.
						if(selectedItem != null){
							removeSelectedItem();
						}else{
							if (!mainScene.getInventory().isFull()) {
								SoundsEnum.CLICK.play();
								addItem(createCandy());
								// Advances the colour and wraps after yellow (5) back to blue (0).
								currentCandy = currentCandy == candyTextures.size()-1 ? 0 : currentCandy + 1;
							}
						}
						return true;
					}
					for(UnseenButton s : socks){
						if(s.equals(pTouchArea)){
							if(getSelectedItem() != null){
								SoundsEnum.CLICK.play();
								// The cast expects a Candy; any other selected item throws, and
								// the catch below makes the touch return false.
								Candy candy = (Candy) getSelectedItem();
								// For example, dropping red (3) and then blue (0) on the first
								// sock gives "30", which shares "30" with "30153", scoring 2 and
								// solving it.
								input[socks.indexOf(s)] = input[socks.indexOf(s)] + candy.getCandyIndex();
								checkInput();
								removeSelectedItem();
								return true;
							}
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	};
	
	private void checkInput(){
		boolean resolved = true;
		// A sock is solved when the longest common run equals its answer exactly. For example,
		// "301" against "30153" gives 3, which overshoots 2 and resets every sock. The loop stops at
		// the first unsolved sock, so lights are hidden in order.
		for(int i=0; i<input.length; i++){
			int res = longestSubstr(input[i], code[i]);
			// A sock with input whose digits do not occur at all, such as "2" against "51", also
			// resets everything. After a reset, res still differs from the answer, so the loop
			// breaks right after.
			if(input[i] != "" && (res == 0 || res > answer[i])){
				resetLights();
			}
			if(res != answer[i]){
				resolved = false;
				break;
			}
			// The sound and hiding happen only while the light is still at full alpha, so a solved
			// sock is not announced again on later checks.
			if(lights.get(i).getAlpha() == 1){
				SoundsEnum.SUCCESS.play();
				lights.get(i).hide();
			}
		}
		if(resolved){
			passLevel();
		}
	}
	
	/**
	 * Restores every light to full alpha and empties every sock, so the puzzle starts over.
	 */
	private void resetLights() {
		for(StageObject l : lights){
			l.setAlpha(1);
		}
		for(int i=0; i<input.length; i++){
			input[i] = "";
		}
	}

	@Override
	public void passLevel() {
		super.passLevel();
		// Stops every light's loop and hides those still at full alpha.
		for(StageObject l : lights){
			l.stopAnimation();
			if(l.getAlpha() == 1)
				l.hide();
		}
	}

	/**
	 * A StageSprite that carries the colour index read when it is dropped on a sock.
	 */
	private class Candy extends StageSprite{

		private int candyIndex;
		
		public int getCandyIndex() {
			return candyIndex;
		}

		public void setCandyIndex(int candyIndex) {
			this.candyIndex = candyIndex;
		}

		public Candy(float pX, float pY, TextureRegion pTextureRegion, int level, int index) {
			super(pX, pY, pTextureRegion, level);
			this.candyIndex = index;
		}
	}
	
	// length of the longest common substring of the two strings
	public static int longestSubstr(String first, String second) {
	    // Null or empty input scores 0, which checkInput treats as a wrong drop only for a
	    // non-empty sock.
	    if (first == null || second == null || first.length() == 0 || second.length() == 0) {
	      return 0;
	    }
	    
	    int maxLen = 0;
	    int fl = first.length();
	    int sl = second.length();
	    // table[i][j] holds the length of the common run ending at first[i-1] and second[j-1], and
	    // row 0 and column 0 stay 0.
	    int[][] table = new int[fl+1][sl+1];
	    
	    for(int s=0; s<=sl; s++)
	        table[0][s] = 0;
	    for(int f=0; f<=fl; f++)
	        table[f][0] = 0;
	 
	    for(int i=1; i<=fl; i++){
	        for (int j=1;j<=sl;j++){
	            if(first.charAt(i-1) == second.charAt(j-1)){
	                // Each match extends the diagonal run. For "30" against "30153", cell (1,1) is
	                // 1 and cell (2,2) is 2, so maxLen is 2; cells where the characters differ
	                // keep 0 and break the run.
	                if(i==1 || j==1)
	                    table[i][j] = 1;
	                else
	                    table[i][j] = table[i-1][j-1] + 1;
	                if(table[i][j] > maxLen)
	                    maxLen = table[i][j];
	            }
	        }
	    }
	    return maxLen;
	}
}
