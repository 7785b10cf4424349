/*
 * A game-pack cell: a pack-specific background sprite that also serves as the touch area, with the
 * pack's label centred on it. Once the pack counts as purchased, update overlays a
 * half-transparent mask and a tick sign on the background, built at most once per cell. The scene
 * is kept so these overlays can fetch textures from its resource manager when they are built.
 */
package com.velnenix.escapemansion2.scenes.shop.panel;

import android.opengl.GLES20;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;

public class GameGoodsView extends AbstractGoodsView{
	
	private StageSprite background;
	private ChangeableText label;
	private int zIndex;
	private CoreScene scene;	
	private PackGoods packGoods;
	private StageSprite mask = null;  

	public GameGoodsView(CoreScene scene, int x, int y, PackGoods packGoods, int zIndex) {
		super(zIndex);
		setZIndex(zIndex);
		this.scene = scene;
		this.packGoods = packGoods;
		this.zIndex = zIndex;
		
		background = new StageSprite(x, y, 190, 175, scene.getResourceManager().getTextureRegion(packGoods.getTextureName()), zIndex);
		attachChild(background);
		
		label = new ChangeableText(StagePosition.applyH(x+96), StagePosition.applyV(y + 105), FontsEnum.BOOK_ANTIQUA_BALD_WHITE_18, "Lorem ipsum");
		label.setZIndex(zIndex);
		label.setText(packGoods.getLabel());
		// The label becomes a child of the background, so after it is centred on the scaled point
		// (x+96, y+105), its position is shifted by the background's position to become relative
		// to it.
		background.attachChild(label);
		label.setPosition(label.getX() - label.getWidth()/2f, label.getY() - label.getHeight()/2f);
		label.setPosition(label.getX() - background.getX(), label.getY() - background.getY());
		
		update();
	}
	
	public StageSprite getBackground() {
		return background;
	}

	@Override
	public Scene.ITouchArea getTouchArea() {
		return background;
	}
	
	
	@Override
	public Goods getGoods() {
		return packGoods;
	}
	
	public void showPurchaseStatus() {
		// The null check makes repeated calls add nothing; once shown, the overlay is never
		// removed.
		if (mask == null) {
			mask = new StageSprite(7, 13, 178, 151, scene.getResourceManager().getTextureRegion("ShopPurchasedItem"), zIndex);
			// Standard alpha blending, so the 0.5 alpha lets the pack art show through the mask.
			mask.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			mask.setAlpha(0.5f);
			background.attachChild(mask);
			
			// Coordinates for the tick and the mask are relative to the background, since both are
			// attached to it.
			StageSprite tick = new StageSprite(60, 36, 78, 80, scene.getResourceManager().getTextureRegion("TickSign"), zIndex);
			background.attachChild(tick);
		}
	}
	
	
	/**
	 * Called from the constructor and public, so it can run again to show a purchase made after
	 * the cell was built.
	 */
	public void update() {
		if (packGoods.isPurchased()) {
			showPurchaseStatus();
		}
	}

}
