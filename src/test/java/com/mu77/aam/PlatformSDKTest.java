/*
 * Robolectric tests that start AppActivity and then call PlatformSDK's static methods as the game
 * would. They check what the QuickSDK and block SDK stubs received and which native callbacks
 * ShadowPlatformSDK recorded. Where a call is followed by idle(), its results are asserted only
 * after the main looper's pending tasks have run. The stubs and the calls list are process-wide
 * statics, so each test resets the state it depends on.
 */
package com.mu77.aam;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.block.sdk.BlockSDK;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game's calls into PlatformSDK, each after Android started AppActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformSDK.class)
public class PlatformSDKTest {
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Drops anything recorded during launch, so each test sees only its own callbacks.
        ShadowPlatformSDK.calls.clear();
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInAnswersWithTheSdkUser() {
        PlatformSDK.signIn(1);
        idle();
        UserInfo user = User.getInstance().getUserInfo(activity);
        // The login stub makes a fresh user on each login, so the expected UID and token are read
        // back from User after the call.
        assertEquals(Collections.singletonList("onSignInResult 0 " + user.getUID() + " " + user.getToken()),
                ShadowPlatformSDK.calls);
    }

    @Test
    public void signOutAnswersSuccess() {
        PlatformSDK.signOut(1);
        idle();
        assertEquals(Collections.singletonList("onSignOutResult 0"), ShadowPlatformSDK.calls);
    }

    @Test
    public void payHandsTheOrderAndLastRoleAndAnswersUnpaidOrPaid() {
        // Sets a role before paying; pay must hand Payment the last role given, checked below as
        // r7.
        PlatformSDK.setUserInfo("roleId=r7&roleName=hero&isCreate=false");
        Payment.getInstance().setPaying(false);
        // The order is key=value pairs joined by '&'. amount and count arrive as ints 6 and 60,
        // and price as the double 6.5.
        PlatformSDK.pay(1, "goodsID=g1&amount=6&count=60&price=6.5&cpOrderID=c1&extrasParams=x");
        idle();
        OrderInfo order = Payment.getInstance().getOrderInfo();
        assertEquals("g1", order.getGoodsID());
        assertEquals(6, order.getAmount());
        assertEquals(60, order.getCount());
        assertEquals(6.5, order.getPrice(), 0);
        assertEquals("r7", Payment.getInstance().getGameRoleInfo().getGameRoleID());

        // With paying on, the stub takes the success path, and the game gets cpOrderID c2. The
        // first pay failed and gave the message "unpaid". paying is reset afterwards so later
        // tests start unpaid.
        Payment.getInstance().setPaying(true);
        PlatformSDK.pay(1, "goodsID=g1&amount=6&count=60&price=6&cpOrderID=c2");
        idle();
        Payment.getInstance().setPaying(false);
        assertEquals(Arrays.asList("onPayResult 1 unpaid", "onPayResult 0 c2"), ShadowPlatformSDK.calls);
    }

    @Test
    public void setUserInfoMapsTheRoleAndStampsOnlyANewOne() {
        // zoneName=a=b shows that a value is split only at its first '=', and that zoneName
        // becomes the server name. A gender that is not given ends up as "无".
        PlatformSDK.setUserInfo("roleId=r1&roleName=hero&zoneName=a=b&isCreate=false");
        GameRoleInfo role = User.getInstance().getGameRoleInfo();
        assertEquals("r1", role.getGameRoleID());
        assertEquals("hero", role.getGameRoleName());
        assertEquals("a=b", role.getServerName());
        assertEquals("无", role.getGameRoleGender());

        // A marker value: if it is unchanged after isCreate=false, that call left the create time
        // alone.
        role.setRoleCreateTime("none");
        PlatformSDK.setUserInfo("roleId=r1&isCreate=false");
        assertEquals("none", role.getRoleCreateTime());
        // The clock is 1234567890123 ms. isCreate=TRUE is accepted in upper case, and the stamp is
        // whole seconds: 1234567890123 / 1000 = 1234567890.
        SystemClock.setCurrentTimeMillis(1234567890123L);
        PlatformSDK.setUserInfo("roleId=r1&isCreate=TRUE");
        assertEquals("1234567890", role.getRoleCreateTime());
    }

    @Test
    public void showExitAndExitEndInOnExitResult() {
        // With no channel dialog, showExit returns false and no callback is recorded.
        QuickSDK.getInstance().setShowExitDialog(false);
        assertFalse(PlatformSDK.showExit(1));
        idle();
        assertEquals(Collections.emptyList(), ShadowPlatformSDK.calls);

        QuickSDK.getInstance().setShowExitDialog(true);
        // With the channel dialog, showExit returns true and leads to one onExitResult. exit then
        // adds the second.
        assertTrue(PlatformSDK.showExit(1));
        QuickSDK.getInstance().setShowExitDialog(false);
        idle();
        PlatformSDK.exit(1);
        idle();
        assertEquals(Arrays.asList("onExitResult", "onExitResult"), ShadowPlatformSDK.calls);
    }

    @Test
    public void hasAccountAndPayPlatform() {
        assertTrue(PlatformSDK.hasAccountPlatform(1));
        assertTrue(PlatformSDK.hasPayPlatform(1));
    }

    @Test
    public void getExtrasConfigGivesTheChannelValueOrEmpty() {
        Extend.getInstance().setExtrasConfig("channel", "c9");
        assertEquals("c9", PlatformSDK.getExtrasConfig("channel"));
        // A config the channel lacks comes back as "", even though the stub's map gives null.
        assertEquals("", PlatformSDK.getExtrasConfig("none"));
    }

    @Test
    public void functionsReachExtend() {
        Extend.getInstance().addFunction(105);
        assertTrue(PlatformSDK.isFunctionSupported(1, 105));
        assertFalse(PlatformSDK.isFunctionSupported(1, 106));
        PlatformSDK.callFunction(1, 105);
        idle();
        // callFunction must pass the function id through to Extend.
        assertEquals(Integer.valueOf(105), Extend.getInstance().getCalledFunction());
    }

    @Test
    public void getUUIDFallsBackToAndroidIdAndKeepsIt() {
        // Without the phone-state permission, the UUID comes from Settings.Secure.ANDROID_ID.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // This ANDROID_ID value is refused and gives null.
        assertNull(PlatformSDK.getUUID());
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", PlatformSDK.getUUID());
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "c3d4");
        // The first accepted ID is kept, so a later change to ANDROID_ID does not change the
        // answer.
        assertEquals("a1b2", PlatformSDK.getUUID());
    }

    @Test
    public void getDeviceTypeJoinsMakerModelAndSdk() {
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setModel("M1");
        // Expects the manufacturer, the model and 35 joined by ':'.
        assertEquals("Maker:M1:35", PlatformSDK.getDeviceType());
    }

    @Test
    public void getDeviceInfoHoldsEachFact() {
        // Expects Utils' key=value format, with width 320, height 470 and version 1.0 in this test
        // environment.
        assertEquals("brand=" + Build.BRAND + "&model=" + Build.MODEL + "&os=" + Build.VERSION.RELEASE
                + "&width=320&height=470&version=1.0", PlatformSDK.getDeviceInfo());
    }

    @Test
    public void getClipboardTextGivesPlainTextOnly() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clipboard gives "".
        assertEquals("", PlatformSDK.getClipboardText());
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "invite42"));
        assertEquals("invite42", PlatformSDK.getClipboardText());
        clipboard.setPrimaryClip(ClipData.newIntent("label", new Intent("open")));
        // A clip holding an intent has no plain text, so the result is again "".
        assertEquals("", PlatformSDK.getClipboardText());
    }

    @Test
    public void gameDataReportsReachTheBlockSdkInOrder() {
        // handed is a static list shared by all tests, so it is cleared first.
        BlockSDK.getHanded().clear();
        PlatformSDK.initBlockInfoYXHY("appId=1");
        PlatformSDK.registerPlayerYXHY("uid=u1");
        PlatformSDK.logoutPlayerYXHY();
        PlatformSDK.PlayerStageFinishYXHY("stage=3");
        // init is recorded as the event "init". logoutPlayer passes null, which shows as "null".
        assertEquals(Arrays.asList("init appId=1", "registerPlayer uid=u1", "logoutPlayer null",
                "PlayerStageFinish stage=3"), BlockSDK.getHanded());
    }
}
