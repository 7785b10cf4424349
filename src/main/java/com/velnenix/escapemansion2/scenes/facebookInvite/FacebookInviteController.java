/*
 * Runs the friend-invite dialog. showView either starts a login whose success callback calls
 * showView again, or marks the dialog shown, pauses a GameScene, requests the friends list and
 * attaches a cleared view. The list callback drops friends whose names are already in the model's
 * invited string, shuffles the rest and gives at most 25 to the view. Taps are hit-tested against
 * close, send, select-all and then each row. A send with a non-empty result credits 5 coins per
 * invited friend, appends their names to the stored string, saves it and hides the view.
 */
package com.velnenix.escapemansion2.scenes.facebookInvite;

import android.util.Log;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.objects.DialogScene;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.utils.FacebookHelper;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;
import com.sromku.simple.fb.entities.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.util.Callback;

public class FacebookInviteController extends AbstractController{

    private GameModel model;
    private CoreScene scene;
    private FacebookInviteView view;
    private FacebookHelper facebookHelper;
    /**
     * Caps both the number of rows the view builds and the number of friends kept from each
     * download.
     */
    private final int numberOfFriendsToInvite = 25;

    public FacebookInviteController(CoreScene scene, GameModel model, FacebookHelper facebookHelper) {
        this.model = model;
        this.scene = scene;
        this.facebookHelper = facebookHelper;
        view = new FacebookInviteView(scene, model,  numberOfFriendsToInvite);
        view.setScrollThreshold(5f);
    }

    @Override
    public boolean processTap(Scene.ITouchArea pTouchArea, TouchEvent pSceneTouchEvent) {

        // Close is tested first, then send, select-all and the rows; false is returned only when
        // nothing was hit.
        if(view.getCloseBtn().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))
        {
            SoundsEnum.POP_UP_CLOSE.play();
            hideView();
        }
        else if(view.getSendBtn().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))
        {
            sendInvites();
        }
        else if(view.getSelectAllBtn().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))
        {
            // setSelectAll checks or unchecks every bound row and refreshes the reward, so no
            // updateReward call is needed here.
            view.setSelectAll(!view.isAllSelected());
        }
        else {
            for(FacebookInviteView.ListItem item : view.getItems()){
                if(item.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
                    item.setChecked(!item.isChecked());
                    // The reward is recomputed after every toggle at 5 per checked row.
                    view.updateReward();
                    return true;
                }
            }
            return false;
        }

        return true;
    }


    /**
     * In case we are logged in - show the view and start downloading profiles list
     * Else - show login dialog
     */
    public void showView() {

        // If the user is not logged in, the login callback re-enters this method on success, so
        // the view opens only once a session exists.
        if(!facebookHelper.isLoggedIn()){
            showLoginDialog();
        }
        else {
            ((DialogScene)scene).setDialogShowed(true);
            // The cast above throws if the scene is not a DialogScene; only a GameScene is paused.
            if(scene instanceof GameScene)
                ((GameScene)scene).setPause(true);
            obtainProfilesList();
            view.clear();
            scene.attachChild(view);
        }
    }


    private void showLoginDialog() {

        facebookHelper.login(new Callback() {
            @Override
            public void onCallback(Object aLoggedIn) {

                // The callback value must be a non-null Boolean, because the unboxing would
                // otherwise throw.
                boolean isLoggedIn = (Boolean) aLoggedIn;

                if(isLoggedIn){
                    showView();
                }
                else {
                    Log.i("Facebook", "Login failed");
                }
            }
        });
    }

    /**
     * Undoes showView's scene flags in the same order, then removes the view from the scene.
     */
    public void hideView(){
        ((DialogScene)scene).setDialogShowed(false);
        if(scene instanceof GameScene)
            ((GameScene)scene).setPause(false);
        scene.detachChild(view);
    }


    private void obtainProfilesList() {

        view.showPreloader(true);

        facebookHelper.getFriendsList(new Callback<List<Profile>>() {
            @Override
            public void onCallback(List<Profile> friendsList) {

                view.showPreloader(false);

                // On a null list the preloader is hidden and no rows are bound, and the no-friends
                // text stays hidden because setProfilesList is not called.
                if (friendsList != null) {

                    // cleaning the friend's list from the already invited and shuffling other
                    for(int i = 0; i < friendsList.size();) {
                        // The index is not advanced after a removal, so the element shifted into
                        // slot i is checked too. The match looks for the whole name between the
                        // ", " separators of the stored comma-joined name string.
                        if((", " + model.getInvitedFriends()).contains(", " + friendsList.get(i).getName() + ", ")){
                            friendsList.remove(i);
                            continue;
                        }
                        i++;
                    }
                    // Shuffling before truncating offers a different subset each time the list
                    // exceeds the cap.
                    Collections.shuffle(friendsList);

                    ArrayList<Profile> shortSizedList = new ArrayList<Profile>(numberOfFriendsToInvite);
                    // For example, 40 remaining friends keep the first 25 after the shuffle, and
                    // 10 remaining keep all 10.
                    for (int i = 0; i < Math.min(numberOfFriendsToInvite, friendsList.size()); i++) {
                        shortSizedList.add(friendsList.get(i));
                    }
                    view.setProfilesList(shortSizedList);
                }
            }
        });
    }


    private void sendInvites() {

        Log.i(getClass().getName(), "SendInvites");

        final ArrayList<String> friendsIDs = new ArrayList<String>();
        final ArrayList<String> friendsNames = new ArrayList<String>();
        for(FacebookInviteView.ListItem item : view.getItems()){
            // Only rows bound by setProfilesList are visible, so unbound hidden rows are never
            // sent even if their checkbox is set.
            if(item.isVisible() && item.isChecked()){
                friendsIDs.add(item.getProfile().getId());
                friendsNames.add(item.getProfile().getName());
            }
        }

        // Nothing is sent when no row is checked.
        if(friendsIDs.size() == 0)
            return;

        facebookHelper.inviteFriends(friendsIDs.toArray(new String[friendsIDs.size()]), StringsResources.FACEBOOK_INVITE_MESSAGE, new Callback<List<String>>() {
            @Override
            public void onCallback(List<String> invitedFriends) {
                Log.i(getClass().getName(), "InvitedFriends: " + invitedFriends);
                if(invitedFriends != null && invitedFriends.size() > 0){
                    Log.i(getClass().getName(), "InvitedFriends size: " + invitedFriends.size());
                    // The credit uses the IDs the callback returns, not the count that was
                    // checked; for example, 3 returned IDs add 15.
                    model.getMoneyModel().update(invitedFriends.size() * 5);

                    // Each invited name is appended with a trailing ", ", e.g. "Ann, Bob, ". The
                    // stored string only ever grows.
                    String invitedFriendsString = "";
                    for (int i = 0; i < friendsNames.size(); i++){
                        // friendsIDs and friendsNames were filled together, so index i refers to
                        // the same friend in both lists.
                        if (invitedFriends.contains(friendsIDs.get(i)))
                            invitedFriendsString += friendsNames.get(i) + ", ";
                    }
                    model.setInvitedFriends(model.getInvitedFriends() + invitedFriendsString);
                    Saver.saveInvitedFriends(model.getInvitedFriends());

                    // The view closes only after a non-empty result, so a failed or empty invite
                    // leaves it open.
                    hideView();
                }
            }
        });
    }


    /**
     * Scroll and touch events are forwarded so the view can move its list and load pictures for
     * rows coming into range.
     */
    public void onScroll(ScrollDetector pScollDetector, TouchEvent pTouchEvent, float pDistanceX, float pDistanceY) {
        view.onScroll(pScollDetector, pTouchEvent, pDistanceX, pDistanceY);
    }

    public boolean onSceneTouchEvent (Scene scene, TouchEvent touchEvent){
        return view.onSceneTouchEvent(scene, touchEvent);
    }
}
