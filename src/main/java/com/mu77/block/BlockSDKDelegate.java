package com.mu77.block;

import android.app.Activity;

import com.block.sdk.BlockSDK;

/**
 * Singleton that hands the game's data reports to the block SDK. Each event is named after its
 * method, less the YXHY suffix, and carries the game's string as it came.
 */
public class BlockSDKDelegate {
    private static final String TAG = BlockSDKDelegate.class.getSimpleName();

    private static BlockSDKDelegate instance;
    private Activity mActivity;

    private BlockSDKDelegate() {
    }

    public synchronized static BlockSDKDelegate getInstance() {
        if (instance == null) {
            instance = new BlockSDKDelegate();
        }
        return instance;
    }

    /**
     * Keeps the activity the block SDK is started with.
     *
     * @param activity
     */
    public void init(Activity activity) {
        mActivity = activity;
    }

    /**
     * Starts the block SDK with the game's init info.
     *
     * @param initBlockInfo
     */
    public void initBlockInfoYXHY(String initBlockInfo) {
        BlockSDK.init(mActivity, initBlockInfo);
    }

    public void setUserInfoYXHY(String userId) {
        BlockSDK.report("setUserInfo", userId);
    }

    public void postRoleInfoYXHY(String postRoleInfo) {
        BlockSDK.report("postRoleInfo", postRoleInfo);
    }

    public void registerPlayerYXHY(String param) {
        BlockSDK.report("registerPlayer", param);
    }

    public void loginPlayerYXHY(String param) {
        BlockSDK.report("loginPlayer", param);
    }

    public void logoutPlayerYXHY() {
        BlockSDK.report("logoutPlayer", null);
    }

    public void playerOrderStartYXHY(String orderInfo) {
        BlockSDK.report("playerOrderStart", orderInfo);
    }

    public void playerOrderFinishYXHY(String payResult) {
        BlockSDK.report("playerOrderFinish", payResult);
    }

    public void playerGoldObtainYXHY(String param) {
        BlockSDK.report("playerGoldObtain", param);
    }

    public void playerTaskProcessYXHY(String param) {
        BlockSDK.report("playerTaskProcess", param);
    }

    public void PlayerStageStartYXHY(String param) {
        BlockSDK.report("PlayerStageStart", param);
    }

    public void PlayerStageFinishYXHY(String param) {
        BlockSDK.report("PlayerStageFinish", param);
    }

    public void PlayerFightYXHY(String param) {
        BlockSDK.report("PlayerFight", param);
    }

    public void CustomEventYXHY(String param) {
        BlockSDK.report("CustomEvent", param);
    }
}
