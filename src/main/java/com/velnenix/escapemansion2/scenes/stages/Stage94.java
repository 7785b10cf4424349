/*
 * Runs a nine-button keypad puzzle in which taps build a total in three steps, shown by three
 * indicator sprites. The first tap adds its number. The second must be smaller and is subtracted.
 * The third must be smaller again and multiplies the total. A number not smaller than the one
 * before, or a total above 99, flashes the red light and resets to step one with a zero total. A
 * total below 99 wraps to step one and keeps the total, and exactly 99 shows the green light and
 * opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage94 extends TopRoom{

    private StageSprite redLight, greenLight;
    private ArrayList<StageSprite> numberLights;
    private ArrayList<StageSprite> activityMonitor;
	/**
	 * Index of the current step, 0 to 2. It is also the index of the visible indicator in
	 * activityMonitor.
	 */
	private int currActivity;
	/**
	 * lastNumber is the previous tap's number, compared against in steps 1 and 2. totalSum carries
	 * over between rounds until a reset.
	 */
	private int lastNumber, totalSum;
    private boolean isMotion;

    public Stage94(GameScene mainScene)
    {
        super(mainScene);
    }

    //*********** Init ***********
    @Override
    protected void initRoom()
    {
        stageName = "94";
        initSides(143, 103, 256, 512);
		
        currActivity = 0;
		
		final TextureRegion numberLight = getSkin("stage94/glow.png", 64, 64);
		
        // Lights form a 3x3 grid with values 1–9, reading left to right and top to bottom. Every
        // light after the first gets its own copy of the texture region.
        numberLights = new ArrayList<StageSprite>(){{
            add(new StageSprite(154, 202, 54, 54, numberLight, getDepth()).setValue(1));
            add(new StageSprite(210, 202, 54, 54, numberLight.deepCopy(), getDepth()).setValue(2));
            add(new StageSprite(267, 202, 54, 54, numberLight.deepCopy(), getDepth()).setValue(3));
            add(new StageSprite(154, 270, 54, 54, numberLight.deepCopy(), getDepth()).setValue(4));
            add(new StageSprite(210, 270, 54, 54, numberLight.deepCopy(), getDepth()).setValue(5));
            add(new StageSprite(267, 270, 54, 54, numberLight.deepCopy(), getDepth()).setValue(6));
            add(new StageSprite(154, 334, 54, 54, numberLight.deepCopy(), getDepth()).setValue(7));
            add(new StageSprite(210, 334, 54, 54, numberLight.deepCopy(), getDepth()).setValue(8));
            add(new StageSprite(267, 334, 54, 54, numberLight.deepCopy(), getDepth()).setValue(9));
        }};

        redLight = new StageSprite(346, 183, 102, 82, getSkin("stage94/glow_red.png", 128, 128), getDepth());
        redLight.setVisible(false);
        greenLight = new StageSprite(346, 183, 102, 82, getSkin("stage94/glow_green.png", 128, 128), getDepth());
        greenLight.setVisible(false);

        activityMonitor = new ArrayList<StageSprite>(){{
            add(new StageSprite(41, 210, 59, 39, getSkin("stage94/glow_x.png", 64, 64), getDepth()));
            add(new StageSprite(46, 275, 49, 39, getSkin("stage94/glow_y.png", 64, 64), getDepth()));
            add(new StageSprite(49, 340, 53, 39, getSkin("stage94/glow_z.png", 64, 64), getDepth()));
        }};

        for (StageSprite light : numberLights)
        {
            // Alpha blending and a starting alpha of 0 keep each light invisible until a tap
            // flashes it.
            light.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            light.setAlpha(0);
            attachAndRegisterTouch(light);
        }
		
        attachChild(redLight);
        attachChild(greenLight);
        for (StageSprite act : activityMonitor)
        {
			// Only the first indicator starts visible, matching currActivity 0.
			if (activityMonitor.indexOf(act) != 0) act.setVisible(false);
            attachChild(act);
        }
        super.initRoom();
    }
	
    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        boolean isTouched = false;
        try {
            if (mainScene.isDialogShowed()) return isTouched;
            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;
            // Taps are ignored once the level is complete.
            if (pSceneTouchEvent.isActionDown() && !isLevelComplete)
            {
				for (final StageSprite num : numberLights)
				{
					if (num.equals(pTouchArea))
					{
						// Fades the tapped light from full to none over half a second, whether or
						// not the tap is accepted.
						num.registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
						
						if (currActivity == 0)
						{
							// Step 0 takes any number; for example, tapping 9 gives a total of 9.
							totalSum += num.getValue();
							lastNumber = num.getValue();
							nextActivity();
							playClick();
							isTouched = true;
						}
						else if (currActivity == 1)
						{
							// After 9, tapping 5 leaves 4, while tapping 9 again is not smaller
							// and restarts.
							if (num.getValue() < lastNumber)
							{
								totalSum -= num.getValue();
								lastNumber = num.getValue();
								nextActivity();
								playClick();
								isTouched = true;
							}
							else
							{
								startAgain();
								isTouched = true;
							}
						}
						else if (currActivity == 2)
						{
							if (num.getValue() < lastNumber)
							{
								// Continuing the example, tapping 4 multiplies 4 by 4 to give 16.
								// lastNumber is cleared, and step 0 ignores it and overwrites it.
								totalSum *= num.getValue();
								lastNumber = 0;
								
								if (totalSum > 99)
								{
									startAgain();
								}
								else if (totalSum < 99)
								{
									// Below 99 the round wraps to step 0 with the total kept, so
									// 16 becomes the base for the next addition.
									nextActivity();
									playClick();
								}
								else if (totalSum == 99)
								{
									greenLight.setVisible(true);
									openDoors();
								}
								isTouched = true;
							}
							else
							{
								startAgain();
								isTouched = true;
							}
						}
					}
				}
            }
        } catch (Exception e) {}
        return isTouched || super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
    }
	private void startAgain()
	{
		// The red light shows for the 1.25 s of the delay and hides when it ends, while the reset
		// below happens at once.
		redLight.registerEntityModifier(new DelayModifier(1.25f, new IEntityModifier.IEntityModifierListener()
			{
				@Override
				public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem)
				{
					redLight.setVisible(true);
				}
				@Override
				public void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pItem)
				{
					redLight.setVisible(false);
				}
			}
		));
		totalSum = 0;
		// Hides whichever indicator is current before showing the first one.
		activityMonitor.get(currActivity).setVisible(false);
		activityMonitor.get(0).setVisible(true);
		currActivity = 0;
		SoundsEnum.playSound(SoundsEnum.WRONG);
	}
    private void nextActivity()
    {
        activityMonitor.get(currActivity).setVisible(false);
		// Wraps after the last indicator: with three entries, step 2 moves on to step 0.
		currActivity = currActivity + 1 == activityMonitor.size() ? 0 : currActivity + 1;
        activityMonitor.get(currActivity).setVisible(true);
    }

    // ******* Events ********
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            if (pSceneTouchEvent.isActionMove())
            {
            }
            if (pSceneTouchEvent.isActionUp())
            {
            }
        } catch (Exception e) { }
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }
}
