/*
 * Stand-in for QuickSDK's login notifier (QuickSDK, the channel's sign-in service, is not rebuilt).
 */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);
}
