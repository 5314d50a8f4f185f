/*
 * Connects the game's _65SDK layer to the juhexykjsdk channel SDK through one singleton.
 * parseSDKParams stores the pid, gid and a base URL, and it must run before initSDK, which passes
 * pid and gid to the channel init. initSDK also builds the single listener that turns channel
 * callback numbers into _65SDK init, login, logout, pay and exit results, and forwards activity
 * lifecycle events. submitExtraData caches server and role values that pay and payUploadInfo fall
 * back on, and pay runs a check request, then an order request, before opening the channel
 * payment.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com._65.sdk.utils.AsynTaskDelegate;
import com._65.sdk.utils.AsynTaskDelegateBase;
import com._65.sdk.utils.OtherUtil;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.ReqTask;
import com._65.sdk.utils.SharedPreferencesHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.newsdk.com.juhesdk.JuheXinyouCallBackNumber;
import sdk.newsdk.com.juhesdk.JuheXinyouListener;
import sdk.newsdk.com.juhesdk.juhexykjsdk;
import sdk.newsdk.com.juhesdk.model.JuheCreatRoleModel;
import sdk.newsdk.com.juhesdk.model.JuheIninModel;
import sdk.newsdk.com.juhesdk.model.JuheLoginback;
import sdk.newsdk.com.juhesdk.model.JuhePayModel;

public class ShangjingSDK extends _65SDKAdapter2 {
    private final String TAG = getClass().getSimpleName();

    private Activity mActivity;

    /**
     * Base URL cut from activeUrl up to and including its last slash; pay appends the check and
     * order endpoint paths to it, and it stays null when activeUrl is absent.
     */
    private String hostUrl;

    //判断sdk是否初始化完成
    private boolean isInit = false;
    /**
     * Created on the first getInstance call and then shared, so ShangjingPay and ShangjingUser act
     * on the same state.
     */
    private static ShangjingSDK instance = null;
    /**
     * Filled from the pid and QDgid params and passed to the channel init model; null when a key
     * is missing.
     */
    private String mPid;
    private String mGid;
    /**
     * Credentials from the channel login callback; they are sent to the login server and kept on
     * this instance.
     */
    private String uname;
    private String uid;
    private String token;

    /**
     * Role cache written by submitExtraData; pay and payUploadInfo use these when the matching
     * PayParams field is empty. mServerID stays 0 and the strings stay null until the first
     * submit.
     */
    private int mServerID;
    private String mServerName;
    private String mRoleID;
    private String mRoleName;
    private String mRoleLevel;

    /**
     * Set to true by the first submitExtraData whose data type is not 2, 3 or 4, so later such
     * calls update instead of create; nothing in this class resets it.
     */
    private static boolean isRole = false;

    /**
     * The one listener passed to init, login, logout, switch, pay and role calls; it is null until
     * initSDK runs, so those calls need initSDK first.
     */
    private JuheXinyouListener juheXinyouListener;

    private ShangjingSDK() {

    }

    public static ShangjingSDK getInstance() {
        if(instance == null) {
            instance = new ShangjingSDK();
        }
        return instance;
    }

    /**
     * Each key is optional and a missing key leaves its field unchanged. For activeUrl the text
     * after the last slash is dropped, so "x/api/active.php" becomes "x/api/"; with no slash
     * lastIndexOf gives -1, the end index becomes 0 and hostUrl becomes empty.
     */
    @Override
    protected void parseSDKParams(SDKParams params) {
        if(params.contains("pid")){
            mPid =  params.getString("pid");
        }
        if(params.contains("QDgid")){
            mGid =  params.getString("QDgid");
        }
        if(params.contains("activeUrl")){
            hostUrl = params.getString("activeUrl");
            hostUrl = hostUrl.substring(0, hostUrl.lastIndexOf("/") + 1);
        }
    }

    /**
     * Stores the activity for later calls that get none, starts the channel SDK with juheonCreate,
     * builds the shared listener, calls the channel init with pid and gid, and finally registers
     * lifecycle forwarding with _65SDK.
     */
    @Override
    protected void initSDK(final Activity context) {
        mActivity = context;
        juhexykjsdk.getInstance(context).juheonCreate();

        // Each callback number is tested by its own if, so a number that matches none of them is
        // ignored; the value argument is only cast for the login callback.
        juheXinyouListener = new JuheXinyouListener() {
            @Override
            public void onSuccess(int callbackNumber, Object value) {
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_Start) {
                    //初始化成功，通知游戏app可以干什么了，登录等
                    isInit = true;
                    // isInit is set before this report, so a game that calls login straight from
                    // its init handler passes the check in login.
                    _65SDK.getInstance().onInitResult(1, "init success");

                }
                // Stores the channel credentials and posts them as JSON through
                // ParamsUtil.loginMap to loginUrl with an AsynTaskDelegateBase delegate; the float
                // window is shown right after starting the request, without waiting for its reply.
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_Login) {
                    try{
                        JuheLoginback juheLoginback = (JuheLoginback) value;
                        uname = juheLoginback.getUname();
                        uid = juheLoginback.getUid();
                        token = juheLoginback.getToken();
                        // 创建一个默认的JSONObject对象
                        JSONObject data=new JSONObject();
                        data.put("token",token);
                        data.put("uname",uname);
                        data.put("uid",uid);
                        ReqTask loginReqTask = new ReqTask(new AsynTaskDelegateBase(),ParamsUtil.loginMap(data.toString()),loginUrl);
                        loginReqTask.execute();
                        juhexykjsdk.getInstance(context).showFlat();
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                // A channel account switch is reported to the game as logout code 8 followed by
                // switch-account code 35; the login-exit callback below reports the same pair.
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_CutLogin) {
                    Log.e(TAG,"CallBack_CutLogin" +value);
                    _65SDK.getInstance().onLogoutResult(8, "switch");
                    _65SDK.getInstance().onSwitchAccount(35, "switch");

                }
                // Pay outcomes map to code 10 for success and to code 11 for both the fail and the
                // exit callbacks.
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_PaySuccess) {
                    _65SDK.getInstance().onPayResult(10, "pay success");

                }
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_PayFail) {
                    Log.e(TAG,"CallBack_PayFail" +value);
                    _65SDK.getInstance().onPayResult(11, "pay success");

                }
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_PayExit) {
                    Log.e(TAG,"CallBack_PayExit" +value);
                    _65SDK.getInstance().onPayResult(11, "pay success");
                }
                // CallBack_CreatRole, CallBack_Role and CallBack_Renzheng are only logged and
                // report nothing to the game.
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_CreatRole) {
                    Log.e(TAG,"CallBack_CreatRole" +value);
                }
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_Role) {
                    Log.e(TAG,"CallBack_Role" +value);
                }
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_Renzheng) {
                    Log.e(TAG,"CallBack_Renzheng" +value);
                }
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_LoginExit) {
                    Log.e(TAG,"CallBack_LoginExit" +value);
                    _65SDK.getInstance().onLogoutResult(8, "switch");
                    _65SDK.getInstance().onSwitchAccount(35, "switch");
                }

                // Exit notice to the game with code 34.
                if (callbackNumber == JuheXinyouCallBackNumber.CallBack_LoginExitGame) {
                    _65SDK.getInstance().onExit(34, "switch");
                }

            }

        };

        // Init model with pid and gid as parsed; either is null when its param was missing.
        JuheIninModel juheIninModel = new JuheIninModel();
        juheIninModel.setXy_pid(mPid);
        juheIninModel.setXy_gid(mGid);

        juhexykjsdk.getInstance(context).init(juheIninModel, juheXinyouListener);

        // Lifecycle forwarding uses the activity passed with each event, not mActivity; back-press
        // and configuration changes are left empty.
        _65SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void onResume(Activity context) {
                juhexykjsdk.getInstance(context).juheonResume();
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data, Activity context) {
                juhexykjsdk.getInstance(context).onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void onNewIntent(Intent intent, Activity context) {
                juhexykjsdk.getInstance(context).onNewIntent(intent);
            }

            @Override
            public void onStop(Activity context) {
                juhexykjsdk.getInstance(context).juheonStop();
            }

            @Override
            public void onDestroy(Activity context) {
                juhexykjsdk.getInstance(context).juheonDestroy();
            }

            @Override
            public void onRestart(Activity context) {
                juhexykjsdk.getInstance(context).juheonRestart();
            }

            @Override
            public void onBackPressed(Activity context) {
            }

            @Override
            public void onCreate(Bundle savedInstanceState, Activity context) {
                // initSDK also calls juheonCreate directly for the activity passed to it.
                juhexykjsdk.getInstance(context).juheonCreate();
            }

            @Override
            public void onStart(Activity context) {
                juhexykjsdk.getInstance(context).juheonStart();
            }

            @Override
            public void onConfigurationChanged(Configuration configuration, Activity context) {
            }

            @Override
            public void onPause(Activity context) {
                // The float window is hidden before the channel pause; showFlat is called only in
                // the login callback.
                juhexykjsdk.getInstance(context).hindFlat();
                juhexykjsdk.getInstance(context).juheonPause();
            }
        });


    }

    /**
     * Before the start callback this only shows a toast; the request is not queued and the game
     * receives no login result, so login has to be called again after init succeeds.
     */
    @Override
    public void login(Activity context) {
        if(!isInit){
            Toast.makeText(context,"初始化尚未完成",Toast.LENGTH_LONG).show();
        }else{
            juhexykjsdk.getInstance(context).login(juheXinyouListener);
        }
    }

    /**
     * Sends a role update first, builds the channel pay model and a server parameter map, then
     * chains two requests: check_pay, then on code "0" create_order, then on code "0" again the
     * channel Pay. The method returns as soon as the first request starts; the final result comes
     * later through the listener's pay callbacks.
     */
    @Override
    public void pay(final Activity context, PayParams params) {
        payUploadInfo(params);
        // The model's other field and the server's "other" key both carry the stored channel user
        // id, two underscores and the extension, e.g. "123" and "abc" give "123__abc".
        final JuhePayModel payModel = new JuhePayModel();
        //透传参数
        payModel.setOther(SharedPreferencesHelper.getInstance().getUserChannelId(context) + "__" + params.getExtension());
        payModel.setMoney(""+params.getPrice());

        // Without a product id, the id is the price followed directly by the extension.
        if (!TextUtils.isEmpty(params.getProductId())) {
            payModel.setGoodid(params.getProductId());
        } else {
            payModel.setGoodid(params.getPrice() + params.getExtension());
        }
        // The name falls back from product name to product description to the fixed default "钻石";
        // the server map below uses the same chain.
        if (!TextUtils.isEmpty(params.getProductName())) {
            payModel.setGoodname(params.getProductName());
        } else if (!TextUtils.isEmpty(params.getProductDesc())) {
            payModel.setGoodname(params.getProductDesc());
        } else {
            payModel.setGoodname("钻石");
        }

        // Empty role fields fall back to the values cached by submitExtraData, which are null if
        // it was never called.
        if (TextUtils.isEmpty(params.getRoleId())) {
            payModel.setRoleid(mRoleID);
        } else {
            payModel.setRoleid(params.getRoleId());
        }
        if (TextUtils.isEmpty(params.getRoleName())) {
            payModel.setRolename(mRoleName);
        } else {
            payModel.setRolename(params.getRoleName());
        }

        payModel.setCurcode("");

        // Final so the request callbacks can read it; the same map is sent to both check_pay and
        // create_order.
        final Map<String,String> infoMapOwn = new HashMap<>();
        infoMapOwn.put("ctype",ctype);
        infoMapOwn.put("gid",gid);
        infoMapOwn.put("orderId",params.getOrderID());
        infoMapOwn.put("other",SharedPreferencesHelper.getInstance().getUserChannelId(context) + "__" + params.getExtension());
        infoMapOwn.put("productID",params.getProductId());
        infoMapOwn.put("price",""+params.getPrice());
        // The "uid" key carries the stored channel id and "s_uid" the stored user uid, both read
        // with mActivity, while "other" above uses the pay activity.
        infoMapOwn.put("s_uid",SharedPreferencesHelper.getInstance().getUserUId(mActivity));
        infoMapOwn.put("uid",SharedPreferencesHelper.getInstance().getUserChannelId(mActivity));
        try{
            // productName and productDesc get the same UTF-8 URL-encoded text, so a name like
            // "Gold Pack" is sent as "Gold+Pack".
            if (!TextUtils.isEmpty(params.getProductName())) {
                infoMapOwn.put("productName",URLEncoder.encode(params.getProductName(),"utf-8"));
                infoMapOwn.put("productDesc",URLEncoder.encode(params.getProductName(),"utf-8"));
            } else if (!TextUtils.isEmpty(params.getProductDesc())) {
                infoMapOwn.put("productName",URLEncoder.encode(params.getProductDesc(),"utf-8"));
                infoMapOwn.put("productDesc",URLEncoder.encode(params.getProductDesc(),"utf-8"));
            } else {
                infoMapOwn.put("productName",URLEncoder.encode("钻石","utf-8"));
                infoMapOwn.put("productDesc",URLEncoder.encode("钻石","utf-8"));
            }

            // serverid falls back to the cached mServerID, which is "0" before any
            // submitExtraData.
            if (!TextUtils.isEmpty(params.getServerId())) {
                infoMapOwn.put("serverid",params.getServerId());
            } else {
                infoMapOwn.put("serverid",""+mServerID);
            }
            // Server names are URL-encoded only when OtherUtil.isChinese accepts them; other names
            // are sent raw, and a null cached name that is not encoded becomes the text "null".
            if (!TextUtils.isEmpty(params.getServerName())) {
                if(OtherUtil.isChinese(params.getServerName())){
                    infoMapOwn.put("servername",URLEncoder.encode(params.getServerName(),"utf-8"));
                }else{
                    infoMapOwn.put("servername", params.getServerName());
                }
            } else {
                if(OtherUtil.isChinese(mServerName)){
                    infoMapOwn.put("servername",URLEncoder.encode(mServerName,"utf-8"));
                }else{
                    infoMapOwn.put("servername", ""+mServerName);
                }
            }
        }catch(Exception e){
            // An exception in the block above leaves its remaining keys unset, but the request is
            // still sent.
            e.printStackTrace();
        }


        // ""+mRoleID turns a never-set role id into the text "null".
        if (!TextUtils.isEmpty(params.getRoleId())) {
            infoMapOwn.put("roleid",params.getRoleId());
        } else {
            infoMapOwn.put("roleid",""+mRoleID);
        }
        // Role name handling follows the server name rule and has its own try, so a failure here
        // does not undo the server keys.
        try {
            if (!TextUtils.isEmpty(params.getRoleName())) {
                if(OtherUtil.isChinese(params.getRoleName())){
                    infoMapOwn.put("rolename",URLEncoder.encode(params.getRoleName(),"utf-8"));
                }else{
                    infoMapOwn.put("rolename", params.getRoleName());
                }
            } else {
                if(OtherUtil.isChinese(mRoleName)){
                    infoMapOwn.put("rolename",URLEncoder.encode(mRoleName,"utf-8"));
                }else{
                    infoMapOwn.put("rolename", ""+mRoleName);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // First request: its reply must carry code "0" before the order request is made.
        ReqTask signReqTask = new ReqTask(new AsynTaskDelegate() {
            @Override
            public void execute(String result) {
                try{
                    JSONObject data = new JSONObject(result);
                    String code = data.optString("code");
                    // Any code other than "0" blocks payment with a toast. A reply that is not
                    // JSON stops the flow as a failed order and payment.
                    if (!"0".equals(code)){
                        // This branch returns without calling onPayResult, unlike the
                        // parse-failure branch below.
                        Toast.makeText(context,"当前已经禁止支付,请联系客服",Toast.LENGTH_LONG).show();
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(mActivity,"创建订单失败,请重新下单",Toast.LENGTH_LONG).show();
                    _65SDK.getInstance().onPayResult(11, "pay fail");
                    return;
                }
                try{
                    // Second request posts the same map to the order endpoint under hostUrl, built
                    // from "api/shangjing/" and cver.
                    ReqTask signReqTaskorder = new ReqTask(new AsynTaskDelegate() {
                        @Override
                        public void execute(String result) {
                            try{
                                JSONObject data = new JSONObject(result);
                                String code = data.optString("code");
                                // Only code "0" opens the channel payment with the prepared model;
                                // any other code shows a toast without calling onPayResult, and an
                                // unparsable reply shows the same toast and reports code 11.
                                if (TextUtils.equals("0",code)){
                                    juhexykjsdk.getInstance(context).Pay(payModel,juheXinyouListener);
                                }else{
                                    Toast.makeText(mActivity,"创建订单失败,请重新下单",Toast.LENGTH_LONG).show();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                Toast.makeText(mActivity,"创建订单失败,请重新下单",Toast.LENGTH_LONG).show();
                                _65SDK.getInstance().onPayResult(11, "pay fail");
                            }

                        }
                    },infoMapOwn,hostUrl+ "api/shangjing/" + ShangjingSDK.cver + "/create_order.php");
                    signReqTaskorder.execute();
                }catch (Exception e){

                }
            }
        },infoMapOwn,hostUrl + "/check_pay.php");
        signReqTask.execute();

    }

    /**
     * The game hears about the outcome only through the shared listener's callbacks.
     */
    @Override
    public void logout(final Activity context) {
        Log.e("logout","click logout");
        juhexykjsdk.getInstance(context).loginout(juheXinyouListener);
    }

    /**
     * Uses mActivity because no activity is passed, so initSDK must have run.
     */
    @Override
    public void switchLogin(){
        Log.e("switch","click switch");
        juhexykjsdk.getInstance(mActivity).cutLogin(juheXinyouListener);
    }

    /**
     * Calls subRoleMsg, caches the server and role fields for later pay calls, fills a channel
     * role model and sends it as a create or an update depending on the data type.
     */
    @Override
    public void submitExtraData(UserExtraData extraData) {

        Log.e(TAG,"submitExtraData1");
        // The thread check only logs; both branches continue the same way.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.e(TAG, "submitExtraData mainthread");
        }else{
            Log.e(TAG, "submitExtraData otherthread");
        }

        subRoleMsg(extraData);
        Log.e(TAG,"submitExtraData2");
        JuheCreatRoleModel gameRoleInfo = new JuheCreatRoleModel();
        Log.e(TAG,"submitExtraData3");
        mServerID = extraData.getServerID();
        Log.e(TAG,"submitExtraData4");
        gameRoleInfo.setSid("" + mServerID);
        Log.e(TAG,"submitExtraData5");
        mServerName = extraData.getServerName();
        Log.e(TAG,"submitExtraData6");
        Log.e(TAG,"servername="+extraData.getServerName());
        // The default "正式服" goes only into the model; mServerName keeps the empty value, so pay
        // fallbacks see it empty.
        if( !TextUtils.isEmpty(extraData.getServerName()) ){
            gameRoleInfo.setSname(extraData.getServerName());
        }else{
            gameRoleInfo.setSname("正式服");
        }


        Log.e(TAG,"submitExtraData7");
        mRoleID = extraData.getRoleID();
        Log.e(TAG,"submitExtraData8");
        gameRoleInfo.setRoleid(mRoleID);
        Log.e(TAG,"submitExtraData9");
        mRoleName = extraData.getRoleName();
        Log.e(TAG,"submitExtraData10");
        gameRoleInfo.setRolename(mRoleName);

        mRoleLevel = extraData.getRoleLevel();
        Log.e(TAG,"submitExtraData11");
        gameRoleInfo.setLevel(mRoleLevel);

        // Creation time in whole seconds, e.g. 12345678 ms gives "12345"; the remaining channel
        // fields are sent empty.
        gameRoleInfo.setCreateTime(""+System.currentTimeMillis()/1000);
        gameRoleInfo.setRoleData("");
        gameRoleInfo.setCoins("");
        gameRoleInfo.setSex("");
        gameRoleInfo.setConversion("");
        gameRoleInfo.setProfessional("");
        gameRoleInfo.setFighting("");
        gameRoleInfo.setExperience("");

        Log.e(TAG,"data type="+extraData.getDataType());
        // Types 2 and 3 create a role and 4 updates it; any other type creates on its first call
        // and updates afterwards through the static isRole flag.
        switch (extraData.getDataType()) {
            case 2 :

                Log.e(TAG,"create role1");
                juhexykjsdk.getInstance(mActivity).creatRole(gameRoleInfo, juheXinyouListener);
                break;
            case 3 :
                Log.e(TAG,"create role2");
                juhexykjsdk.getInstance(mActivity).creatRole(gameRoleInfo, juheXinyouListener);
                break;
            case 4 :
                Log.e(TAG,"up role");
                juhexykjsdk.getInstance(mActivity).upRole(gameRoleInfo,juheXinyouListener);
                break;

            default:
                Log.e(TAG,"create role3");
                if(isRole){
                    Log.e(TAG,"create role34");
                    juhexykjsdk.getInstance(mActivity).upRole(gameRoleInfo,juheXinyouListener);
                }else{
                    isRole = true;
                    Log.e(TAG,"create role33");
                    juhexykjsdk.getInstance(mActivity).creatRole(gameRoleInfo, juheXinyouListener);
                }
                break;

        }
        Log.e(TAG,"sname="+gameRoleInfo.getSname());

    }

    /**
     * The float window is not driven through these hooks; the login callback shows it and pause
     * hides it.
     */
    @Override
    public void showSdkFloatWindow() {
    }

    @Override
    public void hideSdkFloatWindow() {
    }

    @Override
    public void onAntiAddiction() {

    }

    /**
     * Sends a role snapshot for the current pay request to the channel as a role update, taking
     * each field from PayParams when present and from the submitExtraData cache otherwise.
     */
    private void payUploadInfo(PayParams params){
        JuheCreatRoleModel gameRoleInfo = new JuheCreatRoleModel();
        if (!TextUtils.isEmpty(params.getServerId())) {
            gameRoleInfo.setSid(""+params.getServerId());
        } else {
            gameRoleInfo.setSid("" + mServerID);
        }
        // Unlike submitExtraData, no "正式服" default is applied, so an empty cached name goes
        // through as it is.
        if (!TextUtils.isEmpty(params.getServerName())) {
            gameRoleInfo.setSname(params.getServerName());
        } else {
            gameRoleInfo.setSname(mServerName);
        }


        if (TextUtils.isEmpty(params.getRoleId())) {
            gameRoleInfo.setRoleid(mRoleID);
        } else {
            gameRoleInfo.setRoleid(params.getRoleId());
        }
        if (TextUtils.isEmpty(params.getRoleName())) {
            gameRoleInfo.setRolename(mRoleName);
        } else {
            gameRoleInfo.setRolename(params.getRoleName());
        }

        // A level of 0 counts as missing, so level 0 uses mRoleLevel while level 12 sends "12".
        if (params.getRoleLevel() == 0) {
            gameRoleInfo.setLevel(mRoleLevel);
        } else {
            gameRoleInfo.setLevel(""+params.getRoleLevel());
        }

        gameRoleInfo.setCreateTime(""+System.currentTimeMillis()/1000);
        gameRoleInfo.setRoleData("");
        gameRoleInfo.setCoins("");
        gameRoleInfo.setSex("");
        gameRoleInfo.setConversion("");
        gameRoleInfo.setProfessional("");
        gameRoleInfo.setFighting("");
        gameRoleInfo.setExperience("");

        juhexykjsdk.getInstance(mActivity).upRole(gameRoleInfo,juheXinyouListener);
    }

    /**
     * Uses its own listener, so any success callback from loginoutGame, whatever its number,
     * finishes the activity in context and kills the process; the shared listener's exit callback
     * is not involved.
     */
    @Override
    public void exit() {

        juhexykjsdk.getInstance(mActivity).loginoutGame(new JuheXinyouListener() {

            @Override
            public void onSuccess(int i, Object o) {
                ShangjingSDK.this.context.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });


    }

    /**
     * Returns the uid held by _65SDK, not the channel uid cached from the login callback.
     */
    public String get65Uid(){
        return _65SDK.getInstance().getUid();
    }

}
