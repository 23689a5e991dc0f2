/*
 * Stand-in for the FMOD sound engine's Java side, which is not rebuilt here: close() only.
 */
package org.fmod;

import android.util.Log;

public class FMOD {
    public static void close() {
        Log.d("FMOD", "close");
    }
}
