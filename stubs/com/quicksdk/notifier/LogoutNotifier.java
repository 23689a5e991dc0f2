/*
 * Stand-in for QuickSDK's logout notifier (QuickSDK, the channel's sign-in service, is not rebuilt).
 */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();
}
