/*
 * Hosts the Cocos2d-x game as a full-screen activity and passes each lifecycle callback, new
 * intent and activity result on to the PlatformMgr singleton. The FMOD native library is loaded
 * once, when the class is first initialized, before any instance exists. onCreate lets the engine
 * set itself up first, then wires up PlatformMgr, the block SDK delegate and Utils. onDestroy
 * reverses that order, releasing FMOD and PlatformMgr before the superclass finishes.
 */
package com.mu77.aam;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.mu77.aam.helper.PlatformMgr;
import com.mu77.block.BlockSDKDelegate;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.fmod.FMOD;

public class AppActivity extends Cocos2dxActivity {
    static {
        System.loadLibrary("fmod");
    }

    private static final String TAG = AppActivity.class.getSimpleName();
    private PlatformMgr mPlatformMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature and the fullscreen flag are set before super.onCreate, because
        // window features must be requested before the engine installs its content view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        // mPlatformMgr is set only here, and every later lifecycle callback uses it, so this
        // assignment must stay in onCreate.
        mPlatformMgr = PlatformMgr.getInstance();
        mPlatformMgr.initialize(this);
        mPlatformMgr.onCreate();

        BlockSDKDelegate.getInstance().init(this);

        // The activity is stored in Utils first, so the getDeviceInfo call that follows already
        // has it.
        Utils.setActivity(this);
        Utils.getDeviceInfo();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        return super.onCreateView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPlatformMgr.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPlatformMgr.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlatformMgr.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlatformMgr.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPlatformMgr.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in reverse of setup: FMOD and PlatformMgr are released while the activity
        // is still intact, and super.onDestroy comes last.
        FMOD.close();
        mPlatformMgr.onDestroy();
        mPlatformMgr.dispose(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPlatformMgr.onNewIntent(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPlatformMgr.onActivityResult(requestCode, resultCode, data);
    }
}
