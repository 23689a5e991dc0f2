/*
 * Stand-in for QuickSDK's pay notifier (QuickSDK, the channel's billing service, is not rebuilt).
 */
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onFailed(String cpOrderID, String message, String trace);
}
