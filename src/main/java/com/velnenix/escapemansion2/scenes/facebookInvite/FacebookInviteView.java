/*
 * Builds the scrollable invite dialog. The constructor creates the fixed chrome and a pool of
 * hidden ListItem rows stacked in the scroll wrapper. setProfilesList binds the first rows to
 * profiles, checks them all and sizes the scroll range. updateList, run on bind and on each
 * scroll, requests pictures for rows near the viewport. A row's checked state is its checkbox's
 * visibility, and the reward shows 5 per checked row through CustomNumber digit sprites. clear
 * resets rows, pictures and profiles so the pooled rows can be rebound on the next showing.
 */
package com.velnenix.escapemansion2.scenes.facebookInvite;

import android.util.Log;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.ClippingEntity;
import com.velnenix.escapemansion2.objects.ScrollView;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.utils.FacebookHelper;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;
import com.sromku.simple.fb.entities.Profile;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.Callback;
import org.anddev.andengine.util.HorizontalAlign;

public class FacebookInviteView extends ScrollView {

    private StageSprite background, header, closeBtn, title, sendBtn, preloader;
    private CoreScene scene;
    private StageObject selectAllBtn;

    private Text noFriendsText;
    /**
     * Tracks the select-all button only; toggling single rows does not update it.
     */
    private boolean isAllSelected;

    private ArrayList<Profile> profiles;
    /**
     * Range of row indices currently inside the clipped area, computed by updateList.
     */
    private int visibleItemsStartIndex, visibleItemsEndIndex;

    /**
     * Used only as the initial capacity of items; the constructor adds one row per
     * maxNumberOfFriendsToInvite.
     */
    private final int itemsNumber = 10;
    /**
     * Unscaled row pitch: row i sits at applyV(80 * i), so row 3 sits at applyV(240).
     */
    private final int itemHeight = 80;
    private final int itemSpacing = 0;
    private ArrayList<ListItem> items;
    private StageSprite rewardLine;
    private CustomNumber rewardGoldNumber;
    private FacebookHelper facebookHelper;
    /**
     * Number of rows past the visible range whose pictures are also requested, so they are ready
     * when scrolled to.
     */
    private final int preloadItemsNumber = 5;

    public FacebookInviteView(CoreScene scene, GameModel model, int maxNumberOfFriendsToInvite) {
        // The clipping rectangle, in stage coordinates scaled through StagePosition, bounds the
        // visible part of the list.
        super(model, scene, new ClippingEntity(StagePosition.applyH(50), StagePosition.applyV(247), (int)StagePosition.applyH(378), (int)StagePosition.applyV(379), 0, 0));
        this.scene = scene;

        IAndengineResourceManager rm = scene.getResourceManager();

        // Rows use this helper to fetch profile pictures.
        facebookHelper = Constants.defaultContext.getFacebookHelper();

        background = new StageSprite(0, 82, 480, 592, rm.getTextureRegion("ShopBack"), scene.getZIndex());
        attachChild(background);
        header = new StageSprite(90, 5, 298, 181, rm.getTextureRegion("InviteHeader"), dialogZIndex);
        attachChild(header);
        closeBtn = new StageSprite(358, 61, 96, 96, rm.getTextureRegion("InviteCloseBtn"), dialogZIndex);
        attachChild(closeBtn);

        title = new StageSprite(45, 176, 390, 68, rm.getTextureRegion("InviteTitle"), dialogZIndex);
        attachChild(title);

        // preloader
        TextureRegion pr = rm.getTextureRegion("InvitePreloader");
        pr.setFlippedHorizontal(true);
        preloader = new StageSprite(186, 389, 108, 108, pr, 1);
        preloader.setVisible(false);
        // Spins one full turn per second, forever, and is seen only while showPreloader(true) is
        // in effect.
        preloader.registerEntityModifier(new LoopEntityModifier(new RotationModifier(1.0f, 0, 360)));
        attachChild(preloader);

        noFriendsText = new Text(StagePosition.applyH(133), StagePosition.applyV(425), FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24, StringsResources.FACEBOOK_INVITE_NO_FRIENDS, HorizontalAlign.CENTER);
        noFriendsText.setColor(0.16796875f, 0.14453125f, 0.0703125f);
        // Centres the text on the camera width and keeps its y.
        noFriendsText.setPosition(Constants.CAMERA_WIDTH / 2f - noFriendsText.getWidth() / 2f, noFriendsText.getY());
        noFriendsText.setVisible(false);
        attachChild(noFriendsText);

        items = new ArrayList<ListItem>(itemsNumber);
        setWrapper();
        // Zero until a list is bound, so the empty list cannot scroll.
        setWrapperHeight(0);

        // The deep copy gives this button its own tile index: tile 1 means all selected and tile 0
        // means not.
        selectAllBtn = new StageObject(41, 629, 200, 75, rm.getTiledTextureRegion("InviteSelectBtn").deepCopy(), 0, background.getZIndex() + 1);
        attachChild(selectAllBtn);

        sendBtn = new StageSprite(276, 629, 165, 75, rm.getTextureRegion("InviteSendBtn"), background.getZIndex() + 1);
        attachChild(sendBtn);

        // create all the items but not relate them to profiles yet - in items array
        for(int i = 0; i < maxNumberOfFriendsToInvite; i++){
            ListItem item = new ListItem();
            item.setVisible(false);
            item.setPosition(StagePosition.applyH(5), StagePosition.applyV(itemHeight * i));
            mWrapper.attachChild(item);
            items.add(item);
        }

        rewardLine = new StageSprite(44, 582, 392, 53, rm.getTextureRegion("InviteRewardLine"), background.getZIndex() + 2);
        attachChild(rewardLine);

        StageObject plusSprite = new StageObject(0, 0, 25, 32, rm.getTiledTextureRegion("InviteRewardDigits"), 10, 0);
        // Three right-aligned digit slots fit the largest reward, 25 rows × 5 = 125.
        rewardGoldNumber = new CustomNumber(3, rm.getTiledTextureRegion("InviteRewardDigits"), false);
        rewardGoldNumber.attachSign(plusSprite);
        rewardGoldNumber.setNumber(0);
        rewardGoldNumber.setPosition(StagePosition.applyH(275), StagePosition.applyV(11));
        rewardLine.attachChild(rewardGoldNumber);
    }


    /**
     * Bind needed items to friends list.
     * Relates visible items to names, enables them, sets select all button state
     * @param friendsList
     */
    public void setProfilesList(ArrayList<Profile> friendsList) {

        Log.i(getClass().getName(), "setProfilesList Start");

        showPreloader(false);
        // Scrolling returns to the top so updateList starts from the first row.
        mCurrentY = 0;
        profiles = friendsList;

        if(profiles != null && profiles.size() != 0){
            // profiles must not outnumber the pooled rows, or items.get throws; the controller
            // caps the list at 25.
            for(int i = 0; i < profiles.size(); i++){
                ListItem item = items.get(i);
                item.setProfile(profiles.get(i));
                item.showName();
                item.setVisible(true);
            }
            // Every newly bound row starts checked, so the reward starts at 5 × the number of
            // profiles.
            setSelectAll(true);
            // loads picture for the first number of items
            updateList();
            // The scroll range is the list height beyond the container; for example, 10 profiles
            // need applyV(800) minus the container height, and 0 when the list fits.
            setWrapperHeight(Math.max(0, StagePosition.applyV(profiles.size() * itemHeight) - container.getHeight()));
        }
        else{
            noFriendsText.setVisible(true);
        }

    }


    public StageSprite getCloseBtn(){
        return closeBtn;
    }

    public StageObject getSelectAllBtn(){
        return selectAllBtn;
    }

    public StageSprite getSendBtn(){
        return sendBtn;
    }

    private void updateList() {
        // load pictures for painlessly scrolling items
        float scaledItemHeight = StagePosition.applyV(itemHeight);
        // mCurrentY grows negative when scrolling down. At scale 1 with mCurrentY = -200 and a
        // container 379 high, start = (int)2.5 = 2 and end = (int)min(size, 579/80 + 1 ≈ 8.24) =
        // 8.
        visibleItemsStartIndex = (int)Math.max(0, -mCurrentY / scaledItemHeight);
        visibleItemsEndIndex = (int)Math.min(profiles.size(), (-mCurrentY + container.getHeight())/scaledItemHeight + 1);
        // Pictures are requested from the start row up to 5 rows past the end, limited by the list
        // size; showPicture ignores rows already requested.
        for(int i=visibleItemsStartIndex; i< Math.min(profiles.size(), visibleItemsEndIndex + preloadItemsNumber); i++){
            items.get(i).showPicture();
        }
        Log.d(getClass().getName(), "ShowPictures for items: " + visibleItemsStartIndex + " to " + (visibleItemsEndIndex + preloadItemsNumber));
    }


    @Override
    public void onScroll(ScrollDetector pGollDetector, TouchEvent pTouchEvent, float pDistanceX, float pDistanceY) {
        super.onScroll(pGollDetector, pTouchEvent, pDistanceX, pDistanceY);
        // Before a list is bound the scroll only moves content and requests no pictures.
        if(profiles != null){
            updateList();
        }
    }

    protected List<ListItem> getItems(){
        return items;
    }


    protected void showPreloader(boolean isShow){
        preloader.setVisible(isShow);
    }

    protected void updateReward() {
        int checkedNumber = 0;
        if(profiles != null){
            // Only bound rows, the first profiles.size(), are counted, at the same 5 per friend
            // the controller credits.
            for(int i = 0; i < profiles.size(); i++){
                ListItem item = items.get(i);
                if(item.isChecked()){
                    checkedNumber++;
                }
            }
        }
        rewardGoldNumber.setNumber(checkedNumber * 5);
    }

    protected void clear() {
        super.reset();
        noFriendsText.setVisible(false);
        for(ListItem item : items){
            item.setChecked(false);
            item.setVisible(false);
            // Resetting pictureShown lets a rebound row request its picture again, and a late
            // callback for this binding then fails its check and unloads its texture.
            item.pictureShown = false;
            if(item.profilePicture != null){
                item.profilePicture.detachSelf();
                // The old picture is detached and its texture unloaded from the engine's texture
                // manager.
                Constants.defaultEngine.getTextureManager().unloadTexture(item.profilePicture.getTextureRegion().getTexture());
            }
        }
        rewardGoldNumber.setNumber(0);
        // With profiles null, updateReward, setSelectAll and onScroll leave the rows alone until
        // the next list arrives.
        profiles = null;
    }

    protected void setSelectAll(boolean isAllSelected){
        this.isAllSelected = isAllSelected;
        selectAllBtn.setCurrentTileIndex(isAllSelected ? 1 : 0);
        if(profiles != null){
            for(int i = 0; i < profiles.size(); i++){
                ListItem item = items.get(i);
                item.setChecked(isAllSelected);
            }
            updateReward();
        }
    }

    protected boolean isAllSelected() {
        return isAllSelected;
    }

    /**
     * Shows a non-negative number with one sprite per digit slot, plus an optional sign placed
     * just beyond the leftmost or rightmost shown digit.
     */
    class CustomNumber extends Entity{

        Entity sign;
        StageObject[] digitSprites;
        String numberString;
        boolean alignedLeft;

        CustomNumber(int digitsRange, TiledTextureRegion digitsTileTR, boolean alignedLeft){
            digitSprites = new StageObject[digitsRange];
            this.alignedLeft = alignedLeft;

            float tileWidth = digitsTileTR.getTileWidth();
            float tileHeight = digitsTileTR.getTileHeight();
            // A negative spacing overlaps neighbouring digit tiles by 6 pixels.
            float internalSpacing = -6;

            for(int i = 0; i < digitsRange; i++){
                digitSprites[i] = new StageObject((tileWidth + internalSpacing) * i, 0, tileWidth, tileHeight, digitsTileTR.deepCopy(), 0, 0);
                digitSprites[i].setVisible(false);
                attachChild(digitSprites[i]);
            }
        }

        void setNumber(int number){
            this.numberString = Integer.toString(number);
            // hide all digits
            for(StageObject digit : digitSprites){
                digit.setVisible(false);
            }

            // show and set proper digits
            for(int i = 0; i < numberString.length(); i++){
                // When right-aligned, 15 in three slots puts '5' in slot 2 and '1' in slot 1,
                // hides slot 0 and places the sign one digit width left of slot 1. More digits
                // than slots give a negative index, and a minus sign cannot be parsed as a digit.
                int digitIndex = alignedLeft ? i : digitSprites.length - i - 1;
                int numStringIndex = alignedLeft ? i : numberString.length() - i - 1;
                Log.i(getClass().getName(), "NumberString: " + numberString + " | Digit: " + Integer.valueOf(numberString.charAt(i)) + "  at index: " + i);
                // The tile index equals the digit value.
                digitSprites[digitIndex].setCurrentTileIndex(Integer.valueOf(String.valueOf(numberString.charAt(numStringIndex))));
                digitSprites[digitIndex].setVisible(true);
                if(i == numberString.length() - 1 && sign != null){
                    // first decimal digit, set sign
                    sign.setPosition(digitSprites[digitIndex].getX() + (alignedLeft ? 1 : -1) * digitSprites[0].getWidth(), digitSprites[0].getY());
                }
            }
        }

        void attachSign(Entity signSprite){
            sign = signSprite;
            attachChild(sign);
        }
    }


    /**
     * One list row; its hit area is the 372×80 background, and the checkbox's visibility is the
     * checked state.
     */
    class ListItem extends Entity{

        private Profile profile;
        private StageSprite profilePicture;
        private ChangeableText friendName;
        private StageSprite back = new StageSprite(0, 0, 372, 80, scene.getResourceManager().getTextureRegion("InviteItem"), 0);
        private StageSprite checkbox;
        /**
         * pictureShown marks that a request was issued for the current binding; pictureLoaded
         * marks that a texture arrived.
         */
        private boolean pictureLoaded, pictureShown;
        /**
         * Increases with each request, so a callback can tell whether it belongs to the latest
         * one.
         */
        private int pictureRequest;

        ListItem(){
            attachChild(back);
            checkbox = new StageSprite(22, 19, 43, 35, scene.getResourceManager().getTextureRegion("InviteCheck"), 1);
            checkbox.setVisible(false);
            attachChild(checkbox);
            friendName = new ChangeableText(StagePosition.applyH(160), StagePosition.applyV(26), FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24, "", 128);
            friendName.setColor(0.9921875f, 0.9765625f, 0.859375f);
            attachChild(friendName);
        }

        Profile getProfile(){
            return profile;
        }

        boolean isChecked(){
            return checkbox.isVisible();
        }

        void setChecked(boolean isChecked){
            checkbox.setVisible(isChecked);
        }

        void setProfile(Profile profile){
            this.profile = profile;
        }

        void showName(){
            // Only the first name is shown, while the controller records the full name.
            friendName.setText(profile.getFirstName());
        }

        void showPicture(){

            if(!pictureShown){
                pictureShown = true;
                final int request = ++pictureRequest;
                facebookHelper.loadProfilePicture(profile, new Callback<TextureRegion>() {
                    @Override
                    public void onCallback(TextureRegion texture) {
                        // A picture for an earlier binding of this row is discarded.
                        if(request != pictureRequest || !pictureShown) {
                            if(texture != null) {
                                // A stale texture is unloaded rather than attached, so it does not
                                // stay held in the texture manager.
                                Constants.defaultEngine.getTextureManager().unloadTexture(texture.getTexture());
                            }
                            return;
                        }
                        if(texture != null) {
                            // A null texture leaves the row without a picture, and pictureLoaded
                            // stays false.
                            profilePicture = new StageSprite(78, 17, 46, 46, texture, 2);
                            attachChild(profilePicture);
                            pictureLoaded = true;
                        }
                    }
                });
            }
        }

        boolean isPictureLoaded(){
            return pictureLoaded;
        }

        boolean contains(float pX, float pY){
            return back.contains(pX, pY);
        }
    }

}
