/*
 * Bridges the game's platform calls to the QuickSDK user, payment, extend and sdk singletons
 * through one lazily created JNIHelper. setContext must run first, because it stores the activity
 * that every SDK call receives and the clipboard manager that the static getClipboardText reads.
 * Login, logout, pay and exit are posted as messages to a handler on the main looper, so callers
 * on any thread reach the SDK on the UI thread. setUserInfo fills a GameRoleInfo held in a field,
 * and each later payment sends that role along with its order.
 */
package com.mu77.aam.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.HashMap;
import java.util.Map;

public class JNIHelper {
    private static final String TAG = JNIHelper.class.getSimpleName();
    /**
     * Message codes for the handler; each one matches exactly one case in handleMessage.
     */
    private static final int MSG_SIGNIN = 1;
    private static final int MSG_SIGNOUT = 2;
    private static final int MSG_PAY = 3;
    private static final int MSG_EXIT = 4;

    /**
     * Keys looked up in the parsed pay string. The amount, count and price values must be present
     * and numeric, or the number parsing in the handler throws.
     */
    private static final String ORDERINFO_GOODSID = "goodsID";
    private static final String ORDERINFO_AMOUNT = "amount";
    private static final String ORDERINFO_CPORDERID = "cpOrderID";
    private static final String ORDERINFO_COUNT = "count";
    private static final String ORDERINFO_EXTRASPARAMS = "extrasParams";
    private static final String ORDERINFO_GOODSDESC = "goodsDesc";
    private static final String ORDERINFO_GOODSNAME = "goodsName";
    private static final String ORDERINFO_PRICE = "price";
    private static final String ORDERINFO_QUANTIFIER = "quantifier";
    private static final String ORDERINFO_CALLBACKURL = "callbackUrl";

    private static final String GAMEROLEINFO_SERVERID = "serverID";
    private static final String GAMEROLEINFO_SERVERNAME = "serverName";
    private static final String GAMEROLEINFO_GAMEROLENAME = "gameRoleName";
    private static final String GAMEROLEINFO_GAMEROLEID = "gameRoleID";
    private static final String GAMEROLEINFO_GAMEROLELEVEL = "gameRoleLevel";
    private static final String GAMEROLEINFO_PARTYNAME = "partyName";
    private static final String GAMEROLEINFO_GAMEROLEBALANCE = "gameRoleBalance";
    private static final String GAMEROLEINFO_VIPLEVER = "vipLever";

    /**
     * SharedPreferences file and key under which getUUID caches the id it picks, so later calls
     * return the same value without asking the system again.
     */
    private static final String PREFS_DEVICE_ID = "device_id";

    private static final String PREFS_FILE = "aam_device_id.xml";

    private static JNIHelper instance;
    private Activity mActivity;
    /**
     * A single role object is reused across setUserInfo calls, so a creation time set by a create
     * call stays on it for later calls.
     */
    private GameRoleInfo gameRoleInfo = new GameRoleInfo();
    /**
     * Static so that the static getClipboardText can reach it; it stays null until setContext
     * runs.
     */
    private static ClipboardManager mClipboard;

    private JNIHelper() {
    }

    /**
     * synchronized keeps the lazy creation to one instance even when two threads make the first
     * call at once.
     */
    public synchronized static JNIHelper getInstance() {
        if (instance == null) {
            instance = new JNIHelper();
        }
        return instance;
    }

    /**
     * 设置所在的Context Activity。
     *
     * @param activity
     */
    public void setContext(Activity activity) {
        this.mActivity = activity;
        mClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * 登陆
     *
     * @param accountPlat 登陆类型
     */
    public void signIn(int accountPlat) {
        LogHelper.w(TAG, "signIn accountPlat: " + accountPlat);
        // accountPlat only reaches the log, and the handler logs in through QuickSDK whatever its
        // value. Nothing is posted while no activity is set.
        sendMessage(MSG_SIGNIN);
    }

    /**
     * 登出
     *
     * @param accountPlat 登陆类型
     */
    public void signOut(int accountPlat) {
        LogHelper.w(TAG, "signOut accountPlat: " + accountPlat);
        sendMessage(MSG_SIGNOUT);
    }

    /**
     * 调用支付
     *
     * @param payPlat  支付平台
     * @param orderUrl 订单参数 格式如：“goodsID=100001&amount=...”
     *  @goodsID: 商品ID
     *  @price：价格
     *  @goodsName: 商品名字
     *  @quantifier: 商品单位
     *  @amount:支付的金额
     *  @count:游戏中支付的代币数量,整数
     *  @goodsDesc:商品的描述
     *  @callbackUrl:回调地址
     *  @extrasParams:扩展参数
     *  @cpOrderID:订单号
     */
    public void pay(int payPlat, String orderUrl) {
        LogHelper.w(TAG, "pay orderUrl: " + orderUrl);
        Message msg = new Message();
        msg.what = MSG_PAY;
        msg.obj = orderUrl;
        // The order string travels in msg.obj and is parsed on the main thread, so a malformed
        // string throws there rather than in the caller.
        handler.sendMessage(msg);
    }

    /**
     * 是否有帐户平台
     *
     * @param accountPlat 登陆类型
     * @return 始终返回true
     */
    public boolean hasAccountPlatform(int accountPlat) {
        return true;
    }

    /**
     * 是否有支付平台
     *
     * @param payPlat 支付平台
     * @return 始终返回true
     */
    public boolean hasPayPlatform(int payPlat) {
        return true;
    }

    /**
     * 获取设备唯一标识
     * @return 设备唯一标识
     */
    public String getUUID() {
        // Lookup order is the cached value, then the telephony device id, then ANDROID_ID.
        // Whatever is found is written back, so the id stays stable across calls.
        SharedPreferences prefs = mActivity.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(PREFS_DEVICE_ID, null);

        if (deviceId == null) {
            TelephonyManager tm = (TelephonyManager) mActivity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
            try {
                deviceId = tm.getDeviceId();
            } catch (SecurityException e) {
                // No phone-state permission, or a platform that keeps the id from apps: no id.
            }
            if (deviceId == null) {
                // 没有设备号时改用 ANDROID_ID，排除已知的无效值
                try {
                    deviceId = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
                    if ("9774d56d682e549c".equals(deviceId)) {
                        // This one value counts as no id, so the method can return null.
                        deviceId = null;
                    }
                }catch (Exception e) {
                    // If reading ANDROID_ID throws, the literal "unknown" is stored and returned
                    // from then on.
                    deviceId ="unknown";
                }

            }
            // commit writes synchronously, so the value is saved before the method returns.
            prefs.edit().putString(PREFS_DEVICE_ID, deviceId).commit();
        }
        return deviceId;
    }

    /**
     * 获取设备信息
     * @return 设备信息
     */
    public String getDeviceType() {
        // Joins manufacturer, model and the SDK level string with colons, in that order.
        return Build.MANUFACTURER + ":" + Build.MODEL + ":" + Build.VERSION.SDK;
    }

    /**
     * 获取平台指定配置
     * @param configName 指定配置名
     * @return 配置信息，有多个配置项需开发者自行解析
     */
    public String getExtrasConfig(String configName) {
        String result = Extend.getInstance().getExtrasConfig(configName);
        // Callers get an empty string, never null, when the SDK has no such config.
        if (result == null) {
            result = "";
        }
        return result;
    }

    /**
     * 设置游戏角色信息
     * @param info 游戏角色信息 String格式如：“roleId=000000&...”
     * @roleId:角色ID
     * @roleName:角色昵称
     * @roleLevel:角色等级
     * @zoneId:区服ID
     * @zoneName:分区名
     * @balance:充值货币余额
     * @rolePower:角色战力
     * @partyId:帮派ID
     * @partyName:帮派
     * @partyRoleId:帮派角色ID
     * @partyRoleName:帮派角色名
     * @friendlist:好友列表
     * @isCreate:是否为新建角色
     */
    public void setUserInfo(String info) {
        Map<String,String> gameRoleInfoMap = new HashMap<>();
        // The string is split on '&', and each pair is split at its first '=', so "friendlist=a=b"
        // maps friendlist to "a=b". A key missing from the string hands null to its setter below.
        String[] pairs = info.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            gameRoleInfoMap.put(pair.substring(0,idx), pair.substring(idx+1,pair.length()));
        }

        gameRoleInfo.setGameBalance(gameRoleInfoMap.get("balance"));
        gameRoleInfo.setGameRoleID(gameRoleInfoMap.get("roleId"));
        gameRoleInfo.setGameRoleName(gameRoleInfoMap.get("roleName"));
        gameRoleInfo.setGameUserLevel(gameRoleInfoMap.get("roleLevel"));
        gameRoleInfo.setPartyName("0");
        gameRoleInfo.setServerID(gameRoleInfoMap.get("zoneId"));
        gameRoleInfo.setServerName(gameRoleInfoMap.get("zoneName"));
        gameRoleInfo.setVipLevel("0");
        gameRoleInfo.setGameRoleGender("无");
        gameRoleInfo.setGameRolePower(gameRoleInfoMap.get("rolePower"));
        gameRoleInfo.setProfessionId("0");
        gameRoleInfo.setProfession("无");
        gameRoleInfo.setPartyId(gameRoleInfoMap.get("partyId"));
        gameRoleInfo.setPartyName(gameRoleInfoMap.get("partyName"));
        gameRoleInfo.setPartyRoleId(gameRoleInfoMap.get("partyRoleId"));
        gameRoleInfo.setPartyRoleName(gameRoleInfoMap.get("partyRoleName"));
        gameRoleInfo.setFriendlist(gameRoleInfoMap.get("friendlist"));

        // isCreate must be present. Its value is compared case-insensitively, so "TRUE" and "true"
        // both mark a new role.
        boolean isCreate = gameRoleInfoMap.get("isCreate").equalsIgnoreCase("true");

        if (isCreate) {
            // The creation time is in whole seconds; for example, 1700000000123 ms becomes
            // "1700000000".
            gameRoleInfo.setRoleCreateTime("" + (int) (System.currentTimeMillis() / 1000L));
        }

        User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, isCreate);
    }

    /**
     * 游戏显示退出框
     * @param accountPlat 登陆平台
     * @return 是否支持显示退出框
     */
    public boolean showExit(int accountPlat) {
        boolean isExit = false;

        // Returns true only when the SDK shows its own exit dialog and an activity is set. In that
        // case the same exit message as exit() is posted.
        if (QuickSDK.getInstance().isShowExitDialog() && this.mActivity != null) {
            sendMessage(MSG_EXIT);
            isExit= true;
        }

        return isExit;
    }

    /**
     * 调用平台退出方法
     * @param accountPlat 登陆平台
     */
    public void exit(int accountPlat) {
        if (this.mActivity != null) {
            sendMessage(MSG_EXIT);
        }
    }

    /**
     * 调用平台额外功能方法
     * @param accountPlat 登陆平台
     * @param functionId 功能编码
     */
    public void callFunction(int accountPlat, final int functionId) {
        if (this.mActivity != null) {
            // Extend.callFunction runs on the UI thread through the activity rather than the
            // handler, and no call is made before setContext.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Extend.getInstance().callFunction(mActivity,functionId);
                }
            });
        }
    }

    /**
     * 是否支持平台额外功能方法
     * @param accountPlat 登陆平台
     * @param functionId 功能编码
     */
    public boolean isFunctionSupported(int accountPlat, int functionId) {
        return Extend.getInstance().isFunctionSupported(functionId);
    }

    /**
     * 获取当前剪切板的内容
     * @return 剪切板的内容
     */
    public static String getClipboardText() {
        String rtnStr = "";
        // Returns "" when there is no clip or the clip is not plain text; otherwise it returns the
        // text of the first item. mClipboard must already be set by setContext.
        if (!mClipboard.hasPrimaryClip()) {

        } else if (!(mClipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {

        } else {
            ClipData cdText = mClipboard.getPrimaryClip();
            ClipData.Item item = cdText.getItemAt(0);
            rtnStr = item.getText().toString();
        }
        return rtnStr;
    }

    public void setChannelInfo(String app_key, String channel) {

    }

    /**
     * Every posted action except pay goes through here and is dropped without notice while no
     * activity is set.
     */
    private void sendMessage(int msg) {
        if (this.mActivity != null) {
            handler.sendEmptyMessage(msg);
        }
    }

    /**
     * The handler is bound to the main looper, so handleMessage runs on the UI thread whichever
     * thread posted the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SIGNIN: { // 登录
                    User.getInstance().login(mActivity);
                }
                break;

                case MSG_SIGNOUT: // 登出
                    User.getInstance().logout(mActivity);
                    break;

                case MSG_PAY: // 支付
                {
                    OrderInfo orderInfo = new OrderInfo();

                    // 解析 key=value&key=value 格式的订单参数
                    String orderStr = msg.obj.toString();
                    LogHelper.d(TAG, "MSG_PAY string: " + orderStr);
                    Map<String,String> orderMap = new HashMap<>();
                    String[] pairs = orderStr.split("&");
                    for (String pair : pairs) {
                        int idx = pair.indexOf("=");
                        // Parsing works as in setUserInfo; for example,
                        // "amount=6&count=60&price=6.0" gives amount 6, count 60 and price 6.0.
                        orderMap.put(pair.substring(0,idx), pair.substring(idx+1,pair.length()));
                    }

                    orderInfo.setGoodsID(orderMap.get(ORDERINFO_GOODSID));
                    orderInfo.setAmount(Integer.valueOf(orderMap.get(ORDERINFO_AMOUNT)));
                    orderInfo.setCpOrderID(orderMap.get(ORDERINFO_CPORDERID)); // cp订单号
                    orderInfo.setCount(Integer.valueOf(orderMap.get(ORDERINFO_COUNT)));
                    orderInfo.setExtrasParams(orderMap.get(ORDERINFO_EXTRASPARAMS));
                    orderInfo.setGoodsDesc(orderMap.get(ORDERINFO_GOODSDESC));
                    orderInfo.setGoodsName(orderMap.get(ORDERINFO_GOODSNAME));
                    orderInfo.setPrice(Double.valueOf(orderMap.get(ORDERINFO_PRICE)));
                    orderInfo.setQuantifier(orderMap.get(ORDERINFO_QUANTIFIER));
                    orderInfo.setCallbackUrl(orderMap.get(ORDERINFO_CALLBACKURL));

                    LogHelper.e(TAG, "ORDERINFO_CALLBACKURL: " + orderMap.get(ORDERINFO_CALLBACKURL));

                    // Sends the role from the latest setUserInfo, so that call should come before
                    // pay.
                    Payment.getInstance().pay(mActivity, orderInfo, gameRoleInfo);
                }
                break;

                case MSG_EXIT: // 退出
                    // Handles both showExit and exit requests, which post the same message.
                    Sdk.getInstance().exit(mActivity);
                    break;
            }
        }
    };
}
