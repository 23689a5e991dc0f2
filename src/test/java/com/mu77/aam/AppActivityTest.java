/*
 * Robolectric test that launches AppActivity and takes it through pause, stop, restart, resume, a
 * new intent, an activity result and destroy. It checks, through the lines the Sdk stub logs under
 * the tag "Sdk", that each step reached Sdk once and in order. It also checks that the window is
 * fullscreen and that the content view's first child is a Cocos2dxGLSurfaceView.
 */
package com.mu77.aam;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Android launches AppActivity and takes it through its lifecycle; QuickSDK's Sdk is
 * told each step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformSDK.class)
public class AppActivityTest {
    @Test
    public void launchAndLifecycleReachSdk() {
        // Clears earlier log lines so only this run's Sdk steps are compared.
        ShadowLog.clear();
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);

        // restart() yields onRestart then onStart, which is why the expected list has onStart
        // twice before the second onResume.
        controller.pause().stop().restart().resume().newIntent(new Intent("again"));
        Intent request = new Intent("pick");
        activity.startActivityForResult(request, 7);
        // Delivers RESULT_OK, whose value is -1, so the expected line reads "onActivityResult 7
        // -1".
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        controller.pause().stop().destroy();

        List<String> steps = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sdk")) {
            steps.add(item.msg);
        }
        // "init product_code" comes before onCreate, so init must run before the activity's create
        // step is forwarded.
        assertEquals(Arrays.asList("init product_code", "onCreate", "onStart", "onResume",
                "onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onActivityResult 7 -1", "onPause", "onStop", "onDestroy"), steps);
    }
}
