/*
 * Draws one shop item: its picture, a name-and-description caption, a hidden tick and, once
 * bought, either the help text or a blinking hint. The constructor builds every part from the
 * goods and its pack, then calls showAsPurchased and showPurchaseState if either one is already
 * bought. The class of the goods picks the layout: AdviceGoods and HintGoods get a larger fixed
 * picture, and TimeGoods gets a bonus label. The zIndex field is shared by the parts and grows
 * each time help text is shown.
 */
package com.velnenix.escapemansion2.scenes.shop.goods;

import android.util.Log;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.money.MoneyModel;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class GoodsView extends Entity {
    private Goods goods;
    /**
     * The pack this item belongs to; isPurchased counts the item as bought when either one is, so
     * it must not be null.
     */
    private Goods pack;
    private StageObject pic;
    private ChangeableText description;
    private ChangeableText helpText;
    private float width, height;
    /**
     * Layer given to this entity, the picture and the tick; showHelp gives it to the help text and
     * then increments it.
     */
    private int zIndex;
    private MoneyModel moneyModel;
    private StageSprite tick;
    private TopRoom room;
    private ChangeableText hintText;

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public StageObject getPic() {
        return pic;
    }

    public void setPic(StageObject pic) {
        this.pic = pic;
    }

    public MoneyModel getMoneyModel() {
        return moneyModel;
    }

    public void setMoneyModel(MoneyModel moneyModel) {
        this.moneyModel = moneyModel;
    }

    /**
     * x and y place the picture only for goods other than AdviceGoods and HintGoods; the entity
     * itself stays at 0,0.
     */
    public GoodsView(float x, float y, Goods goods, Goods pack, TopRoom room, MoneyModel moneyModel, int zIndex) {
        super(0, 0);
        this.goods = goods;
        this.pack = pack;
        this.room = room;
        this.moneyModel = moneyModel;
        this.zIndex = zIndex;
        setZIndex(zIndex);

        IAndengineResourceManager rm = room.getMainScene().getResourceManager();

        // A trailing digit in the texture name is dropped to get the shared picture name
        String name;
        // Only one trailing digit is removed: "Time3" becomes "Time" and loads "TimePic", while
        // "Time12" would become "Time1". The texture name must be non-empty or charAt(-1) throws.
        if(Character.isDigit(goods.getTextureName().charAt(goods.getTextureName().length()-1))) {
            name = goods.getTextureName().substring(0, goods.getTextureName().length() - 1);
        } else {
            name = goods.getTextureName();
        }
        if (goods instanceof TimeGoods) {
        }
        Log.i("Texture", "GoodView Name: " + name);
        // Advice and hint pictures, including Advice104Goods and Advice38Goods, use a fixed place
        // and a 376 by 371 size; every other item uses x, y and 310 by 290.
        if (goods instanceof AdviceGoods || goods instanceof HintGoods) {
            pic = new StageObject(52, 207, 376, 371, rm.getTiledTextureRegion(name + "Pic"), 0, zIndex);
        } else {
            pic = new StageObject(x, y, 310, 290, rm.getTiledTextureRegion(name + "Pic"), 0, zIndex);
        }
        attachChild(pic);

        if (goods instanceof TimeGoods) {
            float extraTime = ((TimeGoods) goods).getExtraTime();

            ChangeableText picText;
            // An extraTime of -1 draws an 8 turned 90 degrees about its own centre; any other
            // value shows the bonus, e.g. 25 gives "+25%".
            if (extraTime == -1) {
                String picString = "8";
                picText = new ChangeableText(0, 0, FontsEnum.BOOK_ANTIQUA_BALD_WHITE, picString);
                picText.setRotationCenter(picText.getWidth() / 2, picText.getHeight() / 2);
                picText.setScaleCenter(picText.getWidth() / 2, picText.getHeight() / 2);
                picText.setRotation(90);
            } else {
                String picString = "+" + (int) extraTime + "%";
                picText = new ChangeableText(0, 0, FontsEnum.BOOK_ANTIQUA_BALD_WHITE, picString);
            }
            // Centred on layout point 155,158 inside the picture, so the label moves with it.
            picText.setPosition(StagePosition.applyH(155) - picText.getWidth() / 2, StagePosition.applyV(158) - picText.getHeight() / 2);
            pic.attachChild(picText);
        }

        // The last argument is the text buffer's character limit; the caption is centred on layout
        // point 240,467 only after creation, because its width is known only then.
        description = new ChangeableText(0, 0, FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24, goods.getName() + ": " + goods.getDescription(), HorizontalAlign.CENTER, 200);
        description.setPosition(StagePosition.applyH(240) - description.getWidth() / 2, StagePosition.applyV(467) - description.getHeight() / 2);
        description.setColor(0.19921875f, 0.16015625f, 0.08203125f);
        attachChild(description);

        // The tick stays hidden until showAsPurchased reveals it, and only time goods ever show
        // it.
        tick = new StageSprite(95, 56, 114, 116, rm.getTextureRegion("TickSign"), zIndex);
        pic.attachChild(tick);
        tick.setVisible(false);

        // Items that are already bought are drawn in their bought state straight away.
        if (this.isPurchased()) {
            showAsPurchased();
            showPurchaseState();
        }
    }

    /**
     * Time goods keep their picture and show the tick; every other item advances the picture one
     * tile and hides the caption.
     */
    public void showAsPurchased() {
        if (goods instanceof TimeGoods) {
            tick.setVisible(true);
        } else {
            pic.nextTile();
            description.setVisible(false);
        }
    }

    /**
     * Precondition: goods is a HelpGoods, or the cast throws.
     */
    public void showHelp() {
        HelpGoods helpGoods = (HelpGoods) goods;
        int maxSize;
        if (goods instanceof HintGoods) {
            maxSize = 20;
        } else {
            maxSize = 60;
        }
        Log.i(getClass().getName(), "hint length = " + helpGoods.getHelpText().length());

        Font font;
        // Hints switch to the _24 font from 20 characters, other items from 60, so a 45-character
        // text uses _24 for a hint but the plain font for advice; ten or more lines force the _18
        // font whatever the length.
        if (helpGoods.getHelpText().length() >= maxSize) {
            font = FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24;
        } else {
            font = FontsEnum.BOOK_ANTIQUA_BALD_WHITE;
        }
        if(helpGoods.getHelpText().split("\n").length >= 10) {
            font = FontsEnum.BOOK_ANTIQUA_BALD_WHITE_18;
        }
        helpText = new ChangeableText(StagePosition.applyH(113), StagePosition.applyV(281), font, helpGoods.getHelpText(), HorizontalAlign.CENTER, 1000);
        helpText.setColor(0.26f, 0.03f, 0.03f);
        // Post-increment: the text takes the current zIndex and the field grows by one on each
        // call.
        helpText.setZIndex(zIndex++);
        attachChild(helpText);
        // Recentred once the width is known: hints at layout height 315 and advice at 375, while
        // other HelpGoods stay at 113,281.
        if (goods instanceof HintGoods) {
            helpText.setPosition(StagePosition.applyH(240) - helpText.getWidth() / 2, StagePosition.applyV(315) - helpText.getHeight() / 2);
        } else if (goods instanceof AdviceGoods) {
            helpText.setPosition(StagePosition.applyH(240) - helpText.getWidth() / 2, StagePosition.applyV(375) - helpText.getHeight() / 2);
        }
    }

    /**
     * Precondition: goods is a MasterGoods. The text buffer is sized exactly to the help text, and
     * the text is attached to the picture and blinks forever.
     */
    public void showHint() {
        Log.i(getClass().getName(), "on Purchase showHint");
        MasterGoods masterGoods = (MasterGoods) goods;
        int x = 150;
        int y = 130;
        hintText = new ChangeableText(StagePosition.applyH(x), StagePosition.applyV(y), FontsEnum.BOOK_ANTIQUA_BALD_WHITE, masterGoods.getHelpText(), HorizontalAlign.CENTER, masterGoods.getHelpText().length());
        hintText.setPosition(StagePosition.applyH(x) - hintText.getWidth() / 2, StagePosition.applyV(y) - hintText.getHeight() / 2);
        // Standard alpha blending is needed for the changing alpha to show.
        hintText.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        pic.attachChild(hintText);
        // Each loop fades from opaque to clear over one second and back over the next.
        hintText.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(1, 1, 0), new AlphaModifier(1, 0, 1))));
    }

    /**
     * MasterGoods is checked before HelpGoods, so a MasterGoods always gets showHint.
     */
    public void showPurchaseState() {
        if (goods instanceof MasterGoods) {
            showHint();
        } else if (goods instanceof HelpGoods) {
            showHelp();
        }
    }

    public boolean isPurchased() {
        return goods.isPurchased() || pack.isPurchased();
    }

    /**
     * Draws the children in list order; any exception stops the remaining children for that frame
     * and is discarded without a log.
     */
    @Override
    public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
        try {
            ArrayList<IEntity> children = this.mChildren;
            Iterator<IEntity> iter = children.iterator();
            while (iter.hasNext()) {
                IEntity entity = iter.next();
                entity.onDraw(pGL, pCamera);
            }
        } catch (Exception e) {

        }
    }
}
