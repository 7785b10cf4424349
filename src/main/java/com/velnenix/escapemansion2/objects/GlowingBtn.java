/*
 * Builds a button out of stacked sprites, all children of one entity: a pulsing glow behind, the
 * button itself, and an optional reward badge on top. Hit-testing uses only the button sprite, so
 * the glow margin never counts as a touch. enableGlow and enableReward switch the extras on and
 * off. updateTexture swaps the button sprite and re-sorts children by z-index, and drawing then
 * follows that order.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class GlowingBtn extends Entity implements Scene.ITouchArea {

	private StageSprite btn;
	private StageSprite glow;
	private StageSprite btnState2;
	private StageSprite reward;
	private int state;
	
	
	public GlowingBtn (float pX, float pY, TextureRegion btnTexture, TextureRegion glowTexture, TextureRegion rewardTexture, int zIndex){
		super();
		
		// These size differences center the glow on the button: a 105-wide glow around a 71-wide
		// button gives deltaX 34, so the glow starts 17 units left of pX.
		float deltaX=glowTexture.getWidth()-btnTexture.getWidth(), deltaY=glowTexture.getHeight()-btnTexture.getHeight();
		
		
		glow= new StageSprite(pX-deltaX/2, pY-deltaY/2, glowTexture.getWidth(), glowTexture.getHeight(),
							glowTexture, zIndex);
		glow.setVisible(false);
		// Attached through super so the glow becomes a direct child; the overridden attachChild
		// would forward to btn, which is still null at this point.
		super.attachChild(glow);
		
				
		// One z-level above the glow, so the button draws over it once children are sorted.
		btn = new StageSprite(pX, pY, btnTexture.getWidth(), btnTexture.getHeight(),
								btnTexture, zIndex+1);
		super.attachChild(btn);
		  
		if (rewardTexture != null) {
			
			// The badge sits at a fixed offset (3, 57) from the button's corner, one z-level above
			// it; without a reward texture the field stays null, which enableReward checks.
			reward = new StageSprite(pX+3, pY+57, rewardTexture.getWidth(), rewardTexture.getHeight(),
					rewardTexture, zIndex+2);
			super.attachChild(reward); 
		}
		

	}

	public GlowingBtn (float pX, float pY, TextureRegion btnTexture, TextureRegion glowTexture, int zIndex){
		this(pX, pY, btnTexture, glowTexture, null, zIndex);
	}
	
	
	public void enableGlow (boolean doGlow){
		if (doGlow) {
			// Clearing first stops a pending fade-out from hiding the glow later. Alpha then
			// pulses from 0.1 to 0.7 and back, 0.8 s each way, until the modifiers are cleared
			// again.
			glow.clearEntityModifiers();
			glow.setAlpha(0.1f);
			glow.setVisible(true);
			glow.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new AlphaModifier(0.8f, 0.1f, 0.7f), new AlphaModifier(0.8f, 0.7f, 0.1f))));
		}
		else {
			glow.clearEntityModifiers();
			// Fades from whatever alpha the pulse had reached down to 0 over 0.8 s, and only then
			// hides the sprite.
			glow.registerEntityModifier(new AlphaModifier(0.8f, glow.getAlpha(), 0f, 
					new EntityModifierListenerAdapter() {
				@Override
				public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
					glow.setVisible(false);
				}
			}));
		}
	
	}

	public void enableReward (boolean showReward){
		if (reward != null) {
			reward.setVisible(showReward);
		}
	
	}
	
	
	@Override
	public boolean contains(float pX, float pY) {
		// Only the button area counts, not the larger glow around it.
		return btn.contains(pX, pY);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Never consumes the touch itself.
		return false;
	}
	
	@Override
	public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
		// Draws children in list order, which sortChildren keeps by z-index. Any exception ends
		// the pass and is swallowed, so the remaining children are skipped for that frame.
		try {
			ArrayList<IEntity> pChildren=mChildren;
			Iterator<IEntity> iter=pChildren.iterator();
			while(iter.hasNext()){
				IEntity child=iter.next();
				child.onDraw(pGL, pCamera);
			}
		} catch (Exception e) {
			// ignore
		}
	
	}	
	
	@Override
	public void attachChild(IEntity pEntity) throws IllegalStateException {
		// Children added from outside are nested under the button and move with it; the internal
		// parts use super.attachChild instead.
		btn.attachChild(pEntity);
	}
	
	public void updateTexture(TextureRegion textureRegion){
		// The constructor arguments still read the old sprite, so the new one takes its position
		// and z-index. The position is divided by applyH(1) and applyV(1) to convert it back to
		// the units the StageSprite constructor takes.
		btn.detachSelf();
		btn = new StageSprite(
				btn.getX()/StagePosition.applyH(1), btn.getY()/StagePosition.applyV(1), 
				textureRegion.getWidth(), textureRegion.getHeight(),
				textureRegion, 
				btn.getZIndex()
		);
		super.attachChild(btn);
		// The new sprite was appended at the end of the list, so re-sorting puts it back between
		// the glow and the reward.
		super.sortChildren();
	}

}
