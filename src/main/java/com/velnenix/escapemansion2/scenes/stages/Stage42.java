/*
 * Runs a wire-swapping puzzle: three wires fill three slots, and the doors open once they are
 * rearranged into a set order. The player drags a rock sideways to uncover the nippers, picks them
 * up, and with the nippers selected cuts a wire. Cutting frees its slot and puts the wire's icon
 * in the inventory. Touching a free slot with a wire icon selected puts that wire back there. Each
 * frame, onEnterFrame compares wire positions with slot positions to detect the solved layout.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage42 extends TopRoom implements ScrollDetector.IScrollDetectorListener {

	private ScrollDetector scrollDetector;
	private StageSprite rock;
	private StageSprite nippers;
	private boolean rockGrabbed;
	private Wire greenWire;
	private Wire blueWire;
	private Wire redWire;
	/**
	 * Bounds for the rock's x while it is dragged, passed through StagePosition.applyH; onScroll
	 * clamps the rock between them.
	 */
	private float rockRightLimitX = StagePosition.applyH(88.f);
	private float rockLeftLimitX = StagePosition.applyH(-2.f);
	
	/**
	 * Slot hit areas at x 71, 97 and 123, each 28 wide. Each slot's userData holds a Boolean that
	 * is true while a wire occupies it; attachWire sets it and detachWire clears it.
	 */
	private UnseenButton[] wireAreas; 

	public Stage42(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "42";
		initSides(171.f, 147.f, 256, 512);
		
		scrollDetector = new ScrollDetector(this);
		// A tiny minimum distance makes almost any finger movement count as a scroll, so the rock
		// follows small drags.
		scrollDetector.setTriggerScrollMinimumDistance(0.1f);

		// The slots must exist before any wire is attached, because attachWire reads their
		// positions and writes their userData.
		wireAreas = new UnseenButton[]{
				new UnseenButton(71.f, 151.f, 28.f, 215.f, getDepth()),
				new UnseenButton(97.f, 151.f, 28.f, 215.f, getDepth()),
				new UnseenButton(123.f, 151.f, 28.f, 215.f, getDepth())
		};
		for (UnseenButton button : wireAreas)
			attachAndRegisterTouch(button);

		// The rock lies over the nippers at the same y. onAreaTouched refuses the nippers while
		// the touch point is inside the rock.
		nippers = new StageSprite(100.f, 478.f, 61.f, 49.f, getSkin("stage" + stageName + "/nippers.png", 64, 64), getDepth());
		attachAndRegisterTouch(nippers);

		rock = new StageSprite(79.f, 478.f, 96.f, 73.f, getSkin("stage" + stageName + "/rock.png", 128, 128), getDepth());
		attachAndRegisterTouch(rock);

		blueWire = new Wire(71.0f, 151.0f, 28.0f, 215.0f, getSkin("stage" + stageName + "/wire_blue.png", 32, 256), getDepth());
		attachAndRegisterTouch(blueWire);
		blueWire.setIcon(new StageSprite(0, 0, 85.0f, 69.0f, getSkin("stage" + stageName + "/wire_blue_2.png", 128, 128), getDepth()));
		attachAndRegisterTouch(blueWire.getIcon());
		blueWire.getIcon().setVisible(false);
		// Starting layout is blue in slot 0, green in 1 and red in 2. Because attachWire marks
		// every slot occupied here, each slot's userData is a Boolean before the first touch.
		attachWire(blueWire, 0);

		greenWire = new Wire(97.0f, 151.0f, 28.0f, 215.0f, getSkin("stage" + stageName + "/wire_green.png", 32, 256), getDepth());
		attachAndRegisterTouch(greenWire);
		greenWire.setIcon(new StageSprite(0, 0, 85.0f, 69.0f, getSkin("stage" + stageName + "/wire_green_2.png", 128, 128), getDepth()));
		attachAndRegisterTouch(greenWire.getIcon());
		greenWire.getIcon().setVisible(false);
		attachWire(greenWire, 1);

		redWire = new Wire(123.0f, 151.0f, 28.0f, 215.0f, getSkin("stage" + stageName + "/wire_red.png", 32, 256), getDepth());
		attachAndRegisterTouch(redWire);
		redWire.setIcon(new StageSprite(0, 0, 85.0f, 69.0f, getSkin("stage" + stageName + "/wire_red_2.png", 128, 128), getDepth()));
		attachAndRegisterTouch(redWire.getIcon());
		redWire.getIcon().setVisible(false);
		attachWire(redWire, 2);

		super.initRoom();
	}

	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		// Solved when red is in slot 0, blue in 1 and green in 2. Exact float comparison works
		// because attachWire copies the slot's x into the wire. The check runs every frame, so
		// openDoors is called on each frame the layout holds.
		if (
				redWire.isVisible() &&
				redWire.getX() == wireAreas[0].getX() &&
				blueWire.isVisible() &&
				blueWire.getX() == wireAreas[1].getX() &&
				greenWire.isVisible() &&
				greenWire.getX() == wireAreas[2].getX()) {
			openDoors();
		}
	}

	@Override
	public boolean onAreaTouched(final TouchEvent touchEvent, final Scene.ITouchArea touchArea, final float touchAreaLocalX, final float touchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;
			if (super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY))
				return true;
			if (touchEvent.isActionDown()) {
				if (nippers.equals(touchArea)) {
					// The nippers are taken only once, and only when the rock has been dragged off
					// the touch point.
					if (!isInventoryItem(nippers) && !rock.contains(touchEvent.getX(), touchEvent.getY())) {
						addItem(nippers);
						return true;
					}
				} else if (isSelectedItem(nippers) && !mainScene.getInventory().isFull()) {
					if (greenWire.equals(touchArea) && greenWire.isVisible()) {
						detachWire(greenWire);
						return true;
					} else if (blueWire.equals(touchArea) && blueWire.isVisible()) {
						detachWire(blueWire);
						return true;
					} else if (redWire.equals(touchArea) && redWire.isVisible()) {
						detachWire(redWire);
						return true;
					}
				}

				// A free slot (userData false) takes whichever wire icon is selected, checked
				// blue, red, then green. With no icon selected the touch is declined.
				for (int i = 0; i < wireAreas.length; i++) {
					if (wireAreas[i].equals(touchArea) && !(Boolean)(wireAreas[i].getUserData())) {
						Wire wire;

						if (isSelectedItem(blueWire.getIcon())) {
							wire = blueWire;
						} else if (isSelectedItem(redWire.getIcon())) {
							wire = redWire;
						} else if (isSelectedItem(greenWire.getIcon())) {
							wire = greenWire;
						} else
							return false;

						hideSelectedItem();
						attachWire(wire, i);
						return true;
					}
				}
			}
		} catch (Exception e) {}
		return false;
	}

	/**
	 * Resets scale, snaps the wire to the slot's position and marks the slot taken. It then shows
	 * the wire and hides its inventory icon.
	 */
	private void attachWire(Wire wire, int wireNumber) {
		wire.setScale(1);
		wire.setPosition(wireAreas[wireNumber].getX(), wireAreas[wireNumber].getY());
		wireAreas[wireNumber].setUserData(true);
		wire.setVisible(true);
		wire.getIcon().setVisible(false);
	}

	private void detachWire(Wire wire) {
		// The freed slot is the one whose x equals the wire's x, which holds because attachWire
		// placed the wire there.
		for (UnseenButton button : wireAreas) {
			if (button.getX() == wire.getX()) {
				button.setUserData(false);
				break;
			}
		}
		addItem(wire.getIcon(), false);
		wire.setVisible(false);
		wire.getIcon().setVisible(true);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent touchEvent) {
		// The scroll detector sees every scene touch first. A press inside the rock starts a drag
		// and a release ends it, so onScroll moves the rock only in between.
		scrollDetector.onSceneTouchEvent(pScene, touchEvent);
		if (touchEvent.isActionDown()) {
			if (rock.contains(touchEvent.getX(), touchEvent.getY()))
				rockGrabbed = true;
		} else if (touchEvent.isActionUp())
			rockGrabbed = false;
		return super.onSceneTouchEvent(pScene, touchEvent);
	}
	
	@Override
	public void onScroll(ScrollDetector pScollDetector, TouchEvent touchEvent, float distanceX, float distanceY) {
		if (rockGrabbed) {
			// Example: with the rock 3 units short of rockRightLimitX and distanceX 10, newX
			// becomes rockRightLimitX. Only x changes; y is kept.
			float newX = Math.min(rockRightLimitX, Math.max(rockLeftLimitX, rock.getX() + distanceX));
			rock.setPosition(newX, rock.getY());
		}
	}

	/**
	 * A wire sprite paired with the icon sprite that stands for it in the inventory while it is
	 * cut.
	 */
	public class Wire extends StageSprite {
		private StageSprite icon;

		public StageSprite getIcon() {
			return icon;
		}

		public void setIcon(StageSprite icon) {
			this.icon = icon;
		}

		public Wire(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int depth) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, depth);
		}
	}
	
}
