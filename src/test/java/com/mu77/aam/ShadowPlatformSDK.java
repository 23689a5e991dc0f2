/*
 * Robolectric shadow that replaces PlatformSDK's four native callbacks. Each appends one
 * space-separated line to the static calls list, in call order. The list outlives each test, so
 * tests clear it themselves.
 */
package com.mu77.aam;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's native side, as the tests have it: records PlatformSDK's native callbacks in order.
 */
@Implements(PlatformSDK.class)
public class ShadowPlatformSDK {
    static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void onSignInResult(int code, String uid, String token) {
        calls.add("onSignInResult " + code + " " + uid + " " + token);
    }

    @Implementation
    protected static void onSignOutResult(int code) {
        calls.add("onSignOutResult " + code);
    }

    @Implementation
    protected static void onPayResult(int code, String msg) {
        // msg holds the cpOrderID on success and the SDK's message on failure.
        calls.add("onPayResult " + code + " " + msg);
    }

    @Implementation
    protected static void onExitResult() {
        calls.add("onExitResult");
    }
}
