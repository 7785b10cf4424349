/*
 * Draws the coin panel: a background sprite with a black balance text that is right-aligned to a
 * fixed point. The text changes only when updateMoney runs, so it must be called after the model
 * changes.
 */
package com.velnenix.escapemansion2.scenes.money;

import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.text.ChangeableText;

public class MoneyView extends Entity {
	
	/**
	 * Right edge and top of the balance text in stage units, scaled to the screen through
	 * StagePosition.
	 */
	private int x = 158, y = 17;
	
	private StageSprite background;
	private ChangeableText moneyText;
	private MoneyModel moneyModel;

	public StageSprite getBackground() {
		return background;
	}
	
	public MoneyView(final CoreScene scene, final MoneyModel moneyModel, int zIndex) {
		super(0, 0);
		
        setZIndex(zIndex);
        this.moneyModel = moneyModel;
        
        background = new StageSprite(0, 0, 183, 85, scene.getResourceManager().getTextureRegion("CoinsPanel"), zIndex);
        
        moneyText = new ChangeableText(StagePosition.applyH(x), StagePosition.applyV(y), 
        									FontsEnum.BOOK_ANTIQUA_BALD_WHITE, "lorem ipsum");
        // Overrides the white font's color to black.
        moneyText.setColor(0f, 0f, 0f);
        updateMoney();
        
        this.attachChild(background);
        this.attachChild(moneyText);
        moneyText.setPosition(StagePosition.applyH(x)-moneyText.getWidth(), StagePosition.applyV(y));

    }
	
	public void updateMoney() {
        Log.i(this.getClass().getName(), "MONEY updateMoney");
		float money = moneyModel.getMoney();
        // Whole values drop the fraction: 150.0 shows "150", while 150.5 shows "150.5".
        String moneyText = (int)money == money ? Integer.toString((int)money) : Float.toString(money);
		this.moneyText.setText(moneyText);
		// The new text width is subtracted so the right edge stays at x when the number of digits
		// changes. For example, "95" and "19500" both end at the same point.
		this.moneyText.setPosition(StagePosition.applyH(x)-this.moneyText.getWidth(), StagePosition.applyV(y));
	}
	
	@Override
	public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
        try {
    		ArrayList<IEntity> childs = mChildren;
        	Iterator<IEntity> treeIter = childs.iterator();
			while (treeIter.hasNext())  {
				
				IEntity key = treeIter.next();
				  
					key.onDraw(pGL, pCamera);
				 
			}
	    } catch (Exception e) {
	    }
	}

}
