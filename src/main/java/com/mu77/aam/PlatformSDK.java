package com.mu77.aam;

import com.mu77.aam.helper.JNIHelper;
import com.mu77.block.BlockSDKDelegate;

/**
 * Static entry points for the game side. Each forwards to the JNIHelper or BlockSDKDelegate
 * singleton and adds no checks of its own. The native methods live in a loaded native library, and
 * calling one before it is loaded throws UnsatisfiedLinkError.
 */
public class PlatformSDK {
    private static final String TAG = PlatformSDK.class.getSimpleName();

    /**
     * 设置渠道号和AppKey
     *
     * @param app_key  合作商应用id 等渠道参数
     * @param channel
     */
    public static void setChannelInfo(String app_key,String channel) {
        JNIHelper.getInstance().setChannelInfo(app_key,channel);
    }

    /**
     * 登陆
     *
     * @param accountPlat 登陆类型
     */
    public static void signIn(int accountPlat){
        // Returns before the login happens. The request is posted to the main thread and dropped
        // if JNIHelper has no activity set, and accountPlat is only logged.
        JNIHelper.getInstance().signIn(accountPlat);
    }

    /**
     * 登出
     *
     * @param accountPlat 登陆类型
     */
    public static void signOut(int accountPlat) {
        JNIHelper.getInstance().signOut(accountPlat);
    }

    /**
     * 调用支付
     *
     * @param payPlat  支付平台
     * @param orderUrl 订单参数，格式为 key=value，以 & 连接
     */
    public static void pay(int payPlat,String orderUrl) {
        // orderUrl is parsed later on the main thread. Every pair needs an '=', amount and count
        // must be integers, and price must be a number.
        JNIHelper.getInstance().pay(payPlat,orderUrl);
    }

    /**
     * 是否有帐户平台
     *
     * @param accountPlat 登陆类型
     * @return 存在返回true，反之false
     */
    public static boolean hasAccountPlatform(int accountPlat) {
        // Always true, whatever accountPlat is. hasPayPlatform behaves the same.
        return JNIHelper.getInstance().hasAccountPlatform(accountPlat);
    }

    /**
     * 是否有支付平台
     *
     * @param payPlat 支付平台
     * @return 存在返回true，反之false
     */
    public static boolean hasPayPlatform(int payPlat) {
        return JNIHelper.getInstance().hasPayPlatform(payPlat);
    }

    /**
     * 获取设备唯一标识
     * @return 设备唯一标识
     */
    public static String getUUID() {
        // Needs JNIHelper.setContext to have run first. Once an id is found, it is kept in shared
        // preferences and returned on later calls.
        return JNIHelper.getInstance().getUUID();
    }

    /**
     * 获取设备信息
     * @return 设备信息
     */
    public static String getDeviceType() {
        return JNIHelper.getInstance().getDeviceType();
    }

    /**
     * 获取平台指定配置
     * @param configName 指定配置名
     * @return 配置信息，有多个配置项需开发者自行解析
     */
    public static String getExtrasConfig(String configName) {
        // Never null; a missing config comes back as an empty string.
        return JNIHelper.getInstance().getExtrasConfig(configName);
    }

    /**
     * 设置游戏角色信息
     * @param gameRoleInfo 游戏角色信息
     */
    public static void setUserInfo(String gameRoleInfo) {
        // gameRoleInfo is a key=value&key=value string and must contain isCreate.
        JNIHelper.getInstance().setUserInfo(gameRoleInfo);
    }

    /**
     * 游戏显示退出框
     * @param accountPlat 登陆平台
     * @return 是否支持显示退出框
     */
    public static boolean showExit(int accountPlat) {
        // True only when the SDK shows its own exit dialog and an activity is set. The dialog is
        // then opened asynchronously on the main thread.
        return JNIHelper.getInstance().showExit(accountPlat);
    }

    /**
     * 调用平台退出方法
     * @param accountPlat 登陆平台
     */
    public static void exit(int accountPlat) {
        JNIHelper.getInstance().exit(accountPlat);
    }

    /**
     * 调用平台额外功能方法
     * @param accountPlat 登陆平台
     * @param functionId 功能编码
     */
    public static void callFunction(int accountPlat, int functionId) {
        JNIHelper.getInstance().callFunction(accountPlat, functionId);
    }

    /**
     * 是否支持平台额外功能方法
     * @param accountPlat 登陆平台
     * @param functionId 功能编码
     */
    public static boolean isFunctionSupported(int accountPlat, int functionId) {
        return JNIHelper.getInstance().isFunctionSupported(accountPlat, functionId);
    }

    /**
     * 获取当前剪切板的内容
     * @return 剪切板的内容
     */
    public static String getClipboardText() {
        // Returns an empty string when the clipboard holds no plain text. JNIHelper.setContext
        // must have run first.
        return JNIHelper.getInstance().getClipboardText();
    }

    /**
     * 1.游戏初始化
     * 使用方法：PlatformSDK.initBlockInfoYXHY(String);
     * @param initBlockInfo 初始化信息
     */
    public static void initBlockInfoYXHY(String initBlockInfo){
        // These methods only forward to BlockSDKDelegate, which AppActivity.onCreate initialises
        // with the activity.
        BlockSDKDelegate.getInstance().initBlockInfoYXHY(initBlockInfo);
    }

    /**
     2. 设置用户信息
     使用方法：PlatformSDK.setUserInfoYXHY(String)
     */
    public static void setUserInfoYXHY(String userId){
        BlockSDKDelegate.getInstance().setUserInfoYXHY(userId);
    }

    /**
     3. 角色信息上传
     使用方法：PlatformSDK.postRoleInfoYXHY（String）
     */
    public static void postRoleInfoYXHY(String postRoleInfo){
        BlockSDKDelegate.getInstance().postRoleInfoYXHY(postRoleInfo);
    }

    /**
     4. 玩家注册和登录
     使用方法：PlatformSDK.registerPlayerYXHY
     */
    public static void registerPlayerYXHY(String param){
        BlockSDKDelegate.getInstance().registerPlayerYXHY(param);
    }
    public static void loginPlayerYXHY(String param){
        BlockSDKDelegate.getInstance().loginPlayerYXHY(param);
    }

    /**
     5. 玩家退出
     使用方法：PlatformSDK.logoutPlayerYXHY()
     */
    public static void logoutPlayerYXHY(){
        BlockSDKDelegate.getInstance().logoutPlayerYXHY();
    }

    /**
     * 6. 游戏充值开始接口
     * 使用方法：PlatformSDK.playerOrderStartYXHY(param)
     */
    public static void playerOrderStartYXHY(String orderInfo){
        BlockSDKDelegate.getInstance().playerOrderStartYXHY(orderInfo);
    }

    /**
     * 7.游戏充值结束接口
     * 使用方法：PlatformSDK.playerOrderFinishYXHY(param)
     */
    public static void playerOrderFinishYXHY(String payResult){
        BlockSDKDelegate.getInstance().playerOrderFinishYXHY(payResult);
    }

    /**
     8. 玩家金币获取接口
     使用方法：PlatformSDK.playerGoldObtainYXHY(param)
     */
    public static void playerGoldObtainYXHY(String param){
        BlockSDKDelegate.getInstance().playerGoldObtainYXHY(param);
    }

    /**
     9. 玩家任务进度接口
     使用方法：PlatformSDK.playerTaskProcessYXHY(param)
     */
    public static void playerTaskProcessYXHY(String param){
        BlockSDKDelegate.getInstance().playerTaskProcessYXHY(param);
    }

    /**
     10. 玩家关卡开始接口
     使用方法：PlatformSDK.PlayerStageStartYXHY(param)
     */
    public static void PlayerStageStartYXHY(String param){
        BlockSDKDelegate.getInstance().PlayerStageStartYXHY(param);
    }

    /**
     11.玩家关卡结束接口
     使用方法：PlatformSDK.PlayerStageFinishYXHY（param）
     */
    public static void PlayerStageFinishYXHY(String param){
        BlockSDKDelegate.getInstance().PlayerStageFinishYXHY(param);
    }

    /**
     12.玩家之间PK结束后调用接口
     使用方法：PlatformSDK.PlayerFightYXHY(param)
     */
    public static void PlayerFightYXHY(String param){
        BlockSDKDelegate.getInstance().PlayerFightYXHY(param);
    }

    /**
     13.自定义事件接口
     使用方法：PlatformSDK.CustomEventYXHY(param);
     */
    public static void CustomEventYXHY(String param){
        BlockSDKDelegate.getInstance().CustomEventYXHY(param);
    }

    /**
     * 获取设备相关信息
     * @return 封装的设备信息字符串
     */
    public static String getDeviceInfo() {
        // Built by Utils rather than JNIHelper, unlike getDeviceType.
        return Utils.getDeviceString();
    }


    /**
     * 登陆结果
     *
     * @param code
     * @param uid
     * @param token
     */
    public static native void onSignInResult(int code, String uid, String token);

    /**
     * 登出结果
     *
     * @param code
     */
    public static native void onSignOutResult(int code);

    /**
     * 支付结果
     *
     * @param code
     * @param msg
     */
    public static native void onPayResult(int code, String msg);

    /**
     * 退出游戏
     */
    public static native void onExitResult();

    /**
     * Set SoundMute
     *
     * @param mute
     */
    public static native  void setSoundMute(boolean mute);

    /**
     * 消息接收通知
     */
    public static native void messageReceive();
}
