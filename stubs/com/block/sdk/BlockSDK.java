/*
 * Stand-in for the game-data reporting service (the block SDK), which is not rebuilt here: it
 * logs and keeps, in order, what it is handed.
 */
package com.block.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BlockSDK {
    private static final String TAG = "BlockSDK";
    private static final List<String> handed = new ArrayList<>();

    public static void init(Context context, String info) {
        report("init", info);
    }

    public static void report(String event, String data) {
        Log.d(TAG, event + " " + data);
        handed.add(event + " " + data);
    }

    /**
     * What it was handed, in order, as "event data".
     */
    public static List<String> getHanded() {
        return handed;
    }
}
