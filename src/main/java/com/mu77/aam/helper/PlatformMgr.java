/*
 * Connects QuickSDK to the game. initialize stores the activity and passes it to JNIHelper. It
 * then registers login, logout, pay and exit notifiers, each forwarding its result to a
 * PlatformSDK callback, and only after that calls Sdk.init. Each lifecycle method hands the stored
 * activity to the matching Sdk call, so initialize must run before any of them. After dispose has
 * cleared the activity, they pass null.
 */
package com.mu77.aam.helper;

import android.app.Activity;
import android.content.Intent;

import com.mu77.aam.PlatformSDK;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

/**
 * Singleton that starts QuickSDK for the activity, hands it every lifecycle step, and turns its
 * results into PlatformSDK's native callbacks.
 */
public class PlatformMgr {
    private static final String TAG = PlatformMgr.class.getSimpleName();

    /**
     * Result codes passed to the game's callbacks.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILED = 1;

    /**
     * The game's QuickSDK product code and key, as the channel's console gives them.
     */
    private static final String PRODUCT_CODE = "product_code";
    private static final String PRODUCT_KEY = "product_key";

    /**
     * One instance is shared by every getInstance caller.
     */
    private static PlatformMgr instance;
    /**
     * Set by initialize, cleared by dispose, and read by every lifecycle forwarder except
     * onNewIntent.
     */
    private Activity mActivity;

    private PlatformMgr() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static PlatformMgr getInstance() {
        if (instance == null) {
            instance = new PlatformMgr();
        }
        return instance;
    }

    /**
     * Keeps the activity, hands it to JNIHelper, registers the SDK's notifiers and starts the SDK.
     *
     * @param activity
     */
    public void initialize(Activity activity) {
        mActivity = activity;
        JNIHelper.getInstance().setContext(activity);

        // The setters are chained, so each returns the object the next setter is called on.
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                LogHelper.d(TAG, "login uid: " + userInfo.getUID());
                // The game receives code 0 with the signed-in user's UID and token.
                PlatformSDK.onSignInResult(RESULT_SUCCESS, userInfo.getUID(), userInfo.getToken());
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                PlatformSDK.onSignOutResult(RESULT_SUCCESS);
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                LogHelper.d(TAG, "pay success sdkOrderID: " + sdkOrderID);
                // On success the game gets its own cpOrderID back; the SDK's order id is only
                // logged.
                PlatformSDK.onPayResult(RESULT_SUCCESS, cpOrderID);
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                LogHelper.w(TAG, "pay failed cpOrderID: " + cpOrderID + " " + message);
                // On failure the second argument is the SDK's message, not the order id: a refused
                // payment reaches the game as onPayResult(1, "unpaid"), not its order.
                PlatformSDK.onPayResult(RESULT_FAILED, message);
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // Only tells the game; this class does not finish the activity.
                PlatformSDK.onExitResult();
            }
        });

        // Called after every notifier is registered.
        Sdk.getInstance().init(activity, PRODUCT_CODE, PRODUCT_KEY);
    }

    public void onCreate() {
        Sdk.getInstance().onCreate(mActivity);
    }

    public void onStart() {
        Sdk.getInstance().onStart(mActivity);
    }

    public void onRestart() {
        Sdk.getInstance().onRestart(mActivity);
    }

    public void onPause() {
        Sdk.getInstance().onPause(mActivity);
    }

    public void onResume() {
        Sdk.getInstance().onResume(mActivity);
    }

    public void onStop() {
        Sdk.getInstance().onStop(mActivity);
    }

    public void onDestroy() {
        Sdk.getInstance().onDestroy(mActivity);
    }

    /**
     * Unlike the other forwarders, this one passes only the intent and not the stored activity.
     */
    public void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request and result codes are passed unchanged. A result of RESULT_OK with request 7
        // reaches Sdk as 7 and -1.
        Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }

    /**
     * Lets go of the activity kept by initialize.
     *
     * @param activity
     */
    public void dispose(Activity activity) {
        // Clears the field only if the same activity is passed. Disposing an older activity after
        // a newer one was initialized keeps the newer one. The notifiers stay registered.
        if (mActivity == activity) {
            mActivity = null;
        }
    }
}
