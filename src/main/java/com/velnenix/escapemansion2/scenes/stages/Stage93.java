/*
 * Runs a door puzzle in which a lock and a handle must each be shaken a set number of times before
 * they fall off. Each tap on either part starts a shake animation. The shared canTap flag blocks
 * new taps until that shake ends, and the part's value, used as a count of remaining shakes, drops
 * by one when the shake finishes. When a count reaches zero, the part wobbles, drops and tilts
 * away. At the end of that fall, checkOpenDoor opens the doors only once both counts are zero.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;
import org.anddev.andengine.util.modifier.ease.EaseCircularOut;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;
import org.anddev.andengine.util.modifier.ease.EaseQuartIn;

public class Stage93 extends TopRoom{

    /**
     * The handle's value counts the shakes still needed, starting at 15.
     */
    private StageSprite handle;
    /**
     * The lock's value counts the shakes still needed, starting at 10.
     */
    private StageCircle lock;
    /**
     * Shared by the lock and the handle: it is false while a shake runs, so only one shake plays
     * at a time and taps during it are ignored.
     */
    private boolean canTap = true;

    public Stage93(GameScene mainScene) {
        super(mainScene);
    }
    //*********** Init ***********
    @Override
    protected void initRoom()
    {
        stageName = "93";
        initSides(120, 105, 256, 512);
        lock = new StageCircle(135, 295, 45, 42, getSkin("stage"+stageName+"/door-lock.png", 64, 64), getDepth());
        attachAndRegisterTouch(lock);
		// Ten finished shakes are needed before the lock falls.
		lock.setValue(10);

        handle = new StageSprite(138, 247, 105, 43, getSkin("stage"+stageName+"/doorhandle.png", 128, 64), getDepth());
        // Pivot for the handle's swing, scaled by StagePosition. The fall later moves the pivot to
        // the sprite's centre.
        handle.setRotationCenter(StagePosition.applyH(19), StagePosition.applyV(23));
        attachAndRegisterTouch(handle);
		// Fifteen finished shakes are needed before the handle falls.
		handle.setValue(15);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() { }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean isTouched = false;
        try {
            // No taps are handled while a dialog is showing.
            if (mainScene.isDialogShowed()) return isTouched;
            // The superclass gets the first chance at any tap and takes it if it returns true.
            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;
            // Only the press of a touch counts, and only while no shake is running.
            if (pSceneTouchEvent.isActionDown() && canTap)
            {
                if (lock.equals(pTouchArea))
                {
                    dragonThatLock();
                    isTouched = true;
                }
                else if (handle.equals(pTouchArea))
                {
                    dragonThatHandle();
                    isTouched = true;
                }
            }
        } catch (Exception e) {}
        return isTouched;
    }
    /**
     * Shakes the lock once if it still has shakes left: tilt to -15°, swing between -15° and 15°
     * three times, then return to 0°, at 0.1 s per step (0.8 s in all). Once the value is 0, a tap
     * does nothing here.
     */
    private void dragonThatLock()
    {
        if (lock.getValue() != 0)
        {
            SoundsEnum.DOOR_HANDLE.play();
            lock.registerEntityModifier(
                new SequenceEntityModifier(
                    new SequenceEntityModifier.ISubSequenceShapeModifierListener()
                    {
                        @Override
                        public void onSubSequenceStarted(IModifier<IEntity> pSequenceShapeModifier, IEntity pShape, int pSubSequenceIndex)
                        {
                            // Sub-sequence 0 is the first tilt, so taps are blocked from the very
                            // start of the shake.
                            if (pSubSequenceIndex == 0) canTap = false;
                        }
                        @Override
                        public void onSubSequenceFinished(IModifier<IEntity> pSequenceShapeModifier, IEntity pShape, int pSubSequenceIndex)
                        {
                            // Index 2 is the final return to 0°, the last of the three parts, so
                            // taps reopen only when the whole shake is over.
                            if (pSubSequenceIndex == 2) canTap = true;
                        }
                    },
                    new RotationModifier(0.1f, 0, -15),
                    new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(0.1f, -15, 15),
                                new RotationModifier(0.1f, 15, -15)
                        ), 3
                    ),
                    new RotationModifier(0.1f, -15, 0, new IEntityModifier.IEntityModifierListener()
                    {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pEntity) { }
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                        {
                            // Counts one finished shake. Starting from 10, the tenth shake brings
                            // the value to 0 and starts the fall.
                            lock.setValue(lock.getValue()-1);
                            if (lock.getValue() == 0)
                            {
                                // Fall sequence: three 0.25 s wobbles (0→3→-3→0 degrees), then one
                                // second of moving 10 left and 180 down (scaled by StagePosition)
                                // from the lock's current spot while it turns to -80°.
                                lock.registerEntityModifier(
                                    new SequenceEntityModifier(
                                        new SequenceEntityModifier.ISubSequenceShapeModifierListener()
                                        {
                                            @Override
                                            public void onSubSequenceStarted(IModifier<IEntity> pSequenceShapeModifier, IEntity pShape, int pSubSequenceIndex) {}
                                            @Override
                                            public void onSubSequenceFinished(IModifier<IEntity> pSequenceShapeModifier, IEntity pShape, int pSubSequenceIndex)
                                            {
                                                // Index 3 is the one-second drop, so the falling
                                                // sound plays as the drop ends.
                                                if (pSubSequenceIndex == 3) SoundsEnum.MEDIUM_ITEM_FALL.play();
                                            }
                                        },
                                        new RotationModifier(0.25f, 0, 3, EaseBackOut.getInstance()),
                                        new RotationModifier(0.25f, 3, -3, EaseBackOut.getInstance()),
                                        new RotationModifier(0.25f, -3, 0, EaseCircularOut.getInstance()),
                                        new ParallelEntityModifier(new EntityModifierListenerAdapter()
                                        {
                                            @Override
                                            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
                                            {
                                                // The pivot moves to the centre so the lock turns
                                                // about its middle while it drops.
                                                lock.setRotationCenter(lock.getWidth() / 2, lock.getHeight() / 2);
                                            }
                                        },
                                            new MoveModifier(1f, lock.getX(), lock.getX() - StagePosition.applyH(10), lock.getY(), lock.getY() + StagePosition.applyV(180), EaseQuartIn.getInstance()),
                                            new RotationModifier(1f, 0, -80, new IEntityModifier.IEntityModifierListener()
                                            {
                                                @Override
                                                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pEntity) { }
                                                @Override
                                                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                                                {
                                                    // Runs when the fall's rotation ends, so the door
                                                    // check happens only after this part has finished
                                                    // falling.
                                                    checkOpenDoor();
                                                }
                                            }, EaseQuadIn.getInstance())
                                        )
                                    )
                                );
                            }
                        }
                    })
                )
            );

        }
    }
    /**
     * Same pattern for the handle: each tap swings it 0→30→0 three times (0.6 s) about its pivot.
     * Here the loop's own listener blocks taps at the start, and at the end counts the shake and
     * reopens taps.
     */
    private void dragonThatHandle()
	{
		if (handle.getValue() != 0)
		{
			SoundsEnum.DOOR_HANDLE.play();
			handle.registerEntityModifier(
			new LoopEntityModifier(
				new SequenceEntityModifier(
					new RotationModifier(0.1f, 0, 30),
					new RotationModifier(0.1f, 30, 0)
				), 3, new IEntityModifier.IEntityModifierListener()
				{
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
					{
						// Blocks taps for the whole three-swing loop.
						canTap = false;
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
					{
						// Starting from 15, the fifteenth finished loop brings the value to 0 and
						// starts the fall.
						handle.setValue(handle.getValue()-1);
						if (handle.getValue() == 0)
						{
							handle.registerEntityModifier(
								new SequenceEntityModifier(
										new SequenceEntityModifier.ISubSequenceShapeModifierListener()
										{
											@Override
											public void onSubSequenceStarted(IModifier<IEntity> pSequenceShapeModifier, IEntity pShape, int pSubSequenceIndex) {}
											@Override
											public void onSubSequenceFinished(IModifier<IEntity> pSequenceShapeModifier, IEntity pShape, int pSubSequenceIndex)
											{
												// Index 3 is the one-second drop, so the sound marks
												// its end.
												if (pSubSequenceIndex == 3) SoundsEnum.MEDIUM_ITEM_FALL.play();
											}
										},
									new RotationModifier(0.25f, 0, 3, EaseBackOut.getInstance()),
									new RotationModifier(0.25f, 3, -3, EaseBackOut.getInstance()),
									new RotationModifier(0.25f, -3, 0, EaseCircularOut.getInstance()),
									new ParallelEntityModifier(new EntityModifierListenerAdapter()
										{
											@Override
											public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
											{
												// Centred pivot so the handle turns about its middle
												// while falling, not about its swing pivot.
												handle.setRotationCenter(handle.getWidth()/2, handle.getHeight()/2);
											}
										}, new MoveModifier(1f, handle.getX(), handle.getX() - StagePosition.applyH(10), handle.getY(), handle.getY() + StagePosition.applyV(180), EaseQuartIn.getInstance()),
										new RotationModifier(1f, 0, -80, new IEntityModifier.IEntityModifierListener()
											{
												@Override
												public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pEntity) {}
												@Override
												public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
												{
													// Checks the doors once the handle's fall rotation
													// is done.
													checkOpenDoor();
												}
											}, EaseQuadIn.getInstance())))
								);
							}
								// Taps reopen after every loop, including the one that starts the
								// fall. Later taps on the fallen handle stop at the zero check in
								// dragonThatHandle.
								canTap = true;
							}
					})
				);
		}
	}
    @Override
    public void passLevel()
    {
        super.passLevel();
        // Both parts are hidden when the level is passed, whatever their counts.
        handle.hide();
        lock.hide();
    }
    private void checkOpenDoor()
	{
		// Each part calls this at the end of its fall. Only the second one to finish sees both
		// values at zero and opens the doors.
		if (handle.getValue() == 0 && lock.getValue() == 0) openDoors();
	}
}
