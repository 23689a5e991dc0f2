package com.mu77.aam;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.mu77.aam.helper.LogHelper;

/**
 * Device facts for the game side, collected once from the activity that AppActivity sets.
 */
public class Utils {
    private static final String TAG = Utils.class.getSimpleName();

    private static Activity sActivity;
    private static String sDeviceString = "";

    public static void setActivity(Activity activity) {
        sActivity = activity;
    }

    /**
     * Collects brand, model, Android version, screen size in pixels and the app's versionName.
     * setActivity must have run first.
     */
    public static void getDeviceInfo() {
        DisplayMetrics metrics = sActivity.getResources().getDisplayMetrics();
        String version = "";
        try {
            version = sActivity.getPackageManager()
                    .getPackageInfo(sActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogHelper.e(TAG, "versionName: " + e);
        }
        sDeviceString = "brand=" + Build.BRAND + "&model=" + Build.MODEL
                + "&os=" + Build.VERSION.RELEASE + "&width=" + metrics.widthPixels
                + "&height=" + metrics.heightPixels + "&version=" + version;
        LogHelper.d(TAG, "device: " + sDeviceString);
    }

    /**
     * @return the facts from getDeviceInfo as key=value pairs joined with '&'
     */
    public static String getDeviceString() {
        return sDeviceString;
    }
}
