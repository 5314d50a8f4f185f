/*
 * Each channel adapter extends this class, which keeps the backend settings shared by all channels
 * and leaves every channel action abstract. subRoleMsg builds a form from a role and the stored
 * game uid and posts it to roleUrl in the background.
 */
package com._65.sdk;

import android.app.Activity;
import android.util.Log;

import com._65.sdk.utils.AsynTaskDelegate;
import com._65.sdk.utils.ReqTask;
import com._65.sdk.utils.SharedPreferencesHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of a channel's game-SDK adapter: keeps the activity and the backend's settings, and
 * reports roles to the backend.
 */
public abstract class _65SDKAdapter2 {

    /**
     * cver is static, so the value from the last initSDK call is seen by every adapter instance.
     */
    protected static String cver;

    protected Activity context;
    protected String loginUrl;
    protected String roleUrl;
    protected String ctype;
    protected String gid;

    /**
     * The order matters: the shared fields are set first, then parseSDKParams reads the subclass's
     * own keys, and only then does initSDK(Activity) run, so both subclass methods can rely on the
     * fields. A key absent from the settings leaves its field null.
     */
    public void initSDK(Activity activity, SDKParams params) {
        context = activity;
        loginUrl = params.getString("loginUrl");
        roleUrl = params.getString("roleUrl");
        ctype = params.getString("ctype");
        gid = params.getString("gid");
        cver = params.getString("cver");
        parseSDKParams(params);
        initSDK(activity);
    }

    protected abstract void parseSDKParams(SDKParams params);

    protected abstract void initSDK(Activity context);

    public abstract void login(Activity context);

    public abstract void pay(Activity context, PayParams params);

    public abstract void logout(Activity context);

    public abstract void switchLogin();

    public abstract void submitExtraData(UserExtraData extraData);

    public abstract void showSdkFloatWindow();

    public abstract void hideSdkFloatWindow();

    public abstract void onAntiAddiction();

    public abstract void exit();

    /**
     * Reports the role to the backend under the game uid.
     */
    public void subRoleMsg(UserExtraData extraData) {
        Map<String, String> role = new HashMap<>();
        // This reads the uid stored by _65SDK.onLoginResult; before any login it is the empty
        // string.
        role.put("uid", SharedPreferencesHelper.getInstance().getUserUId(context));
        role.put("gid", gid);
        role.put("ctype", ctype);
        // Numbers become text by concatenation; for example, server id 3 and data type 2 go out as
        // "3" and "2".
        role.put("serverid", "" + extraData.getServerID());
        role.put("servername", extraData.getServerName());
        role.put("roleid", extraData.getRoleID());
        role.put("rolename", extraData.getRoleName());
        role.put("rolelevel", extraData.getRoleLevel());
        role.put("datatype", "" + extraData.getDataType());
        // The post runs on a background thread. Its reply, or an empty string on failure, is only
        // logged on the main thread, and nothing is reported to the game.
        new ReqTask(new AsynTaskDelegate() {
            @Override
            public void execute(String result) {
                Log.d("subRoleMsg", result);
            }
        }, role, roleUrl).execute();
    }
}
