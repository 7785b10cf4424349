package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Drawer puzzle: a 5x6 grid of covered drawers, with the crystal in one drawer at a time. It moves
 * along a fixed sequence after each wrong guess.
 */
public class Stage224 extends TopRoom {

	private boolean isReadyToOpen;
	private boolean isCrystalAvailable;
	private boolean isHold;
	
	private ArrayList<StageSprite> shelves;
	private ArrayList<StageSprite> covers;
	private StageSprite crystal;
	
	private int[] indexes;
	private int currentPosition;

	public Stage224(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "224";
		initSides(158f, 169f, 512, 512, true);
		isHold = false; // истина, если ящик открыт в данный момент
		isReadyToOpen = false; // истина, если дверь можно открыть кристаллом
		isCrystalAvailable = false; // истина когда возможно взять кристал на экране
		TextureRegion yellowShelf = getSkin("stage" + stageName + "/red_box.png", 128, 128); // ящик верхних рядов
		TextureRegion yellowCover = getSkin("stage" + stageName + "/red_cap.png", 128, 128); // крышка верхних рядов
		TextureRegion greenShelf = getSkin("stage" + stageName + "/green_box.png", 128, 128); // ящик с зелёным
		TextureRegion greenCover = getSkin("stage" + stageName + "/green_cap.png", 128, 128); // крышка с зелёным
		// Each value is a flat index row*6+column into shelves and covers, so it must stay within
		// 0..29. For example, 29 is row 4, column 5.
		indexes = new int[] { 29, 0, 22, 7, 15, 14, 10, 19, 5, 24 }; // последовательность ящиков, в которых появляется кристалл
		currentPosition = 0; // текущая позиция
		shelves = new ArrayList<StageSprite>(); // ящики
		covers = new ArrayList<StageSprite>(); // крышки
		for (int i = 0; i < 5; i++) { // 5 рядов
			for (int j = 0; j < 6; j++) { // по 6 ящиков
				TextureRegion currTexture; // текстура текущего ящика
				if (i < 3) { // для первых 3 рядов
					currTexture = yellowShelf;
				} else { // иначе (4-й или 5-ый ряд)
					currTexture = greenShelf; // установить зелёный ящик
				}
				TextureRegion region = (i < 3) ? yellowCover : greenCover;
				// The slot at row i, column j sits at x=j*80, y=i*80+80, so index 7 (row 1, column
				// 1) is at (80, 160). Shelves and covers are added in the same order, so one index
				// names the same slot in both lists.
				shelves.add(new StageSprite(j * 80, i * 80 + 80, 80f, 80f, currTexture, getDepth())); // добавить очередной ящик
				covers.add(new StageSprite(j * 80, i * 80 + 80, 80f, 80f, region, getDepth() + 100)); // добавить очередную крышку
			}
		}
		crystal = new StageSprite(0f, 120f, 80f, 80f, getSkin("stage" + stageName + "/key.png", 64, 64), getDepth()); // кристалл
		// The 80x80 sprite is drawn at 0.6 scale, about 48x48.
		crystal.setScale(0.6f); // кристалл уменьшен до 0,6 размера
		for (StageSprite shelf : shelves) {    // для каждого ящика в массиве
			attachChild(shelf);				   // прикрепить										
		}									   
		for (StageSprite cover : covers) {	   // для каждой крышки в массиве
			attachAndRegisterTouch(cover);	   // зарегистрировать прикосновение
		}
		// The crystal starts in drawer indexes[0].
		crystal.setPosition(shelves.get(indexes[currentPosition]).getX(), shelves.get(indexes[currentPosition]).getY()); // расположить в текущем ящике
		attachAndRegisterTouch(crystal); // зарегистрировать прикосновение к кристалу
		super.initRoom(); 
	}

	@Override
	public void onEnterFrame() {

	}

	/**
	 * Переход к следующему ящику с кристаллом и закрытие открытых крышек
	 */
	private void initLevel() {
		// This step is cyclic: after the last entry (24) it wraps back to the first (29).
		currentPosition++;
		if (currentPosition >= indexes.length) {
			currentPosition = 0;
		}
		for (final StageSprite cover : covers) {
			// This closes both the guessed cover and the cover that was raised to reveal the
			// crystal.
			if (cover.isSelected()) {
				cover.registerEntityModifier(new MoveYModifier(0.5f, cover.getY(), cover.getY() + cover.getHeight(), new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						// The crystal moves only after its cover has slid back down, so the jump
						// is never visible. isHold stays true until then, so no cover can open
						// during the 0.5 s close.
						crystal.setPosition(shelves.get(indexes[currentPosition]).getX(), shelves.get(indexes[currentPosition]).getY());
						isHold = false;
					}
				}));
				cover.setSelected(false);
			}
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) { // если диалог показан
				return false;
			}
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}
			if (pSceneTouchEvent.isActionDown() && !isLevelComplete) {
				// After the right drawer opens, isHold stays true, so no other cover can be raised
				// until the crystal is taken. After that the drawers slide away and never reopen.
				if (!isHold) { // если ящик не открыт
					for (StageSprite cover : covers) { // для каждой крышки в массиве
						if (cover.equals(pTouchArea)) { // если крышка совпадает
							SoundsEnum.CLICK.play(); // щелчок
							isHold = true; // ящик открыт
							cover.registerEntityModifier(new MoveYModifier(0.5f, cover.getY(), cover.getY() - cover.getHeight()));
							cover.setSelected(true); // отметить крышку как поднятую
							// The index in covers equals the row*6+column value stored in indexes.
							if (covers.indexOf(cover) == indexes[currentPosition]) { // если соответствует текущему положению
								isCrystalAvailable = true; // кристалл можно взять
							} else {
								// This delay is only a timer attached to the crystal. After 2 s,
								// initLevel closes both raised covers, so cover touches are
								// ignored for about 2.5 s.
								crystal.registerEntityModifier(new DelayModifier(2f, new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									}

									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
										initLevel();
									}
								}));
								// A wrong guess also lifts the right cover to show where the
								// crystal was. Marking it selected makes initLevel close it too.
								covers.get(indexes[currentPosition]).registerEntityModifier(
										new MoveYModifier(0.5f, covers.get(indexes[currentPosition]).getY(), covers.get(indexes[currentPosition]).getY()
												- covers.get(indexes[currentPosition]).getHeight()));
								covers.get(indexes[currentPosition]).setSelected(true);
							}
							return true; // успех
						}
					}
				}
				// This is reached even when isHold is true, so the crystal can be taken while its
				// cover is up.
				if (crystal.equals(pTouchArea)) { // если избранный объект равен кристалу
					// isCrystalAvailable is set only when the right cover was opened directly.
					if (isCrystalAvailable && !isInventoryItem(crystal)) { // если возможно взять кристал, но при этом ещё не взят
						closeShelves(); // закрыть полки
						addItem(crystal); // взять кристал
						isCrystalAvailable = false; // кристал уже не доступен
						return true;
					}
				}
				// The door reacts only after the hideShelves delay has ended and the crystal is
				// the selected item.
				if (isReadyToOpen) { // если ящики убраны и дверь можно открыть
					if (door.equals(pTouchArea)) { // если дверь
						if (isSelectedItem(crystal)) { // и выбран кристал
							removeSelectedItem(); // использовать
							openDoors(); // открыть!
							return true; // успех
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	private void closeShelves() {
		for (StageSprite cover : covers) {
			if (cover.isSelected()) {
				// Only the crystal's cover is raised at this point, so hideShelves runs once.
				cover.registerEntityModifier(new MoveYModifier(0.5f, cover.getY(), cover.getY() + cover.getHeight(), new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						hideShelves();
					}
				}));
				cover.setSelected(false);
			}
		}
	}

	private void hideShelves() {
		float delay = 0f;
		// Each shelf and cover slides to applyH(-80) over 0.25 s, starting 0.1 s after the
		// previous one. With 30 slots, the last starts at 2.9 s.
		for (int i = 0; i < covers.size(); i++) {
			shelves.get(i).registerEntityModifier(new SequenceEntityModifier(new DelayModifier(delay), new MoveXModifier(0.25f, shelves.get(i).getX(),
					StagePosition.applyH(-80f))));

			covers.get(i).registerEntityModifier(new SequenceEntityModifier(new DelayModifier(delay), new MoveXModifier(0.25f, covers.get(i).getX(),
					StagePosition.applyH(-80f))));
			delay += 0.1f;
		}
		// The loop leaves delay at 30*0.1 = 3.0 s, so the door becomes usable while the last slide
		// still runs until about 3.15 s.
		crystal.registerEntityModifier(new DelayModifier(delay, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				isReadyToOpen = true;
			}
		}));
	}

	@Override
	public void passLevel() {
		super.passLevel();
		for (StageSprite shelf : shelves) {
			shelf.hide();
		}
		for (StageSprite cover : covers) {
			cover.hide();
		}
		crystal.hide();
	}
}
