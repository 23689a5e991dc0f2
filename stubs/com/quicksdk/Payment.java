/*
 * Stand-in for QuickSDK's Payment (QuickSDK, the channel's billing service, is not rebuilt here):
 * it answers unpaid unless a test's own call has set it to pay, and keeps what it was handed.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.notifier.PayNotifier;

public class Payment {
    private static Payment instance;
    private boolean paying;
    private int orders;
    private OrderInfo orderInfo;
    private GameRoleInfo gameRoleInfo;

    public synchronized static Payment getInstance() {
        if (instance == null) {
            instance = new Payment();
        }
        return instance;
    }

    /**
     * For tests only: whether the next payments go through.
     */
    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        this.orderInfo = orderInfo;
        this.gameRoleInfo = gameRoleInfo;
        PayNotifier notifier = QuickSDK.getInstance().payNotifier;
        if (paying) {
            orders++;
            notifier.onSuccess("sdk" + orders, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
        } else {
            notifier.onFailed(orderInfo.getCpOrderID(), "unpaid", "");
        }
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }
}
