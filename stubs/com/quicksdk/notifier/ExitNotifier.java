/*
 * Stand-in for QuickSDK's exit notifier (QuickSDK, the channel's SDK, is not rebuilt).
 */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();
}
