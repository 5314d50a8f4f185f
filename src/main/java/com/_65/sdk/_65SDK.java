/*
 * One process-wide instance serves the game. init builds each plugin by reflection through a
 * constructor that takes the game activity. Channel code reports back through the on...Result
 * methods, which all funnel into one private onResult. onLoginResult parses the backend reply and
 * stores the uids through SharedPreferencesHelper, where getUid later reads them. The activity
 * life-cycle methods only forward to an optional ActivityCallbackAdapter.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com._65.sdk.utils.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the game calls: loads the settings, creates the user and pay plugins they name, reports
 * every result to the game's listener and hands on the game activity's life cycle.
 */
public class _65SDK {
    private static final String TAG = "_65SDK";

    /**
     * The instance is created by the first getInstance call and kept for the life of the process.
     */
    private static _65SDK instance;

    /**
     * This is the activity given to init. newPlugin passes it to plugin constructors, and the uid
     * methods use it as the preferences context, so init must run before them.
     */
    private Activity context;
    private SDKParams sdkParams;
    private _65UserAdapter user;
    private IPay pay;
    private IResultListener listener;
    private ActivityCallbackAdapter activityCallback;

    private _65SDK() {
    }

    public static _65SDK getInstance() {
        if (instance == null) {
            instance = new _65SDK();
        }
        return instance;
    }

    /**
     * init must run before getUser, getPay, getSDKParams, onLoginResult or getUid give useful
     * results. A plugin that cannot be built is left null.
     */
    public void init(Activity context) {
        this.context = context;
        sdkParams = SDKParams.load(context);
        // The cast runs outside newPlugin's try, so a named class that is not a _65UserAdapter
        // throws ClassCastException out of init.
        user = (_65UserAdapter) newPlugin("userPlugin");
        pay = (IPay) newPlugin("payPlugin");
    }

    /**
     * newPlugin looks up the class named by the key and calls its public (Activity) constructor. A
     * missing key, an unknown class, a missing constructor or a throwing constructor is logged and
     * gives null.
     */
    private Object newPlugin(String key) {
        try {
            return Class.forName(sdkParams.getString(key)).getConstructor(Activity.class).newInstance(context);
        } catch (Exception e) {
            Log.e(TAG, "no " + key, e);
            return null;
        }
    }

    public _65UserAdapter getUser() {
        return user;
    }

    public IPay getPay() {
        return pay;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setSDKListener(IResultListener listener) {
        this.listener = listener;
    }

    /**
     * Results reported before setSDKListener are lost, not queued.
     */
    private void onResult(int code, String msg) {
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    /**
     * The on...Result methods below add nothing to the code the caller passes, so that code alone
     * tells the game which event happened.
     */
    public void onInitResult(int code, String msg) {
        onResult(code, msg);
    }

    public void onLogoutResult(int code, String msg) {
        onResult(code, msg);
    }

    public void onSwitchAccount(int code, String msg) {
        onResult(code, msg);
    }

    public void onPayResult(int code, String msg) {
        onResult(code, msg);
    }

    public void onExit(int code, String msg) {
        onResult(code, msg);
    }

    /**
     * The backend's reply to a login: code 0 carries the game uid and the channel uid, which are
     * stored and reported as code 4; anything else is reported as code 5.
     */
    public void onLoginResult(String reply) {
        // optString turns a numeric 0 into "0", so both {"code":0} and {"code":"0"} count as
        // success. For example, {"code":"0","data":{"uid":"12","channel_uid":"a9"}} stores both
        // ids and reports 4 with "12", and {"code":"1","msg":"bad"} reports 5 with "bad".
        try {
            JSONObject json = new JSONObject(reply);
            if ("0".equals(json.optString("code"))) {
                JSONObject data = json.getJSONObject("data");
                String uid = data.getString("uid");
                // The uid is stored before the game is told, so a getUid call made from inside the
                // listener already sees it.
                SharedPreferencesHelper.getInstance().setUserUId(context, uid);
                SharedPreferencesHelper.getInstance().setUserChannelId(context, data.getString("channel_uid"));
                onResult(4, uid);
            } else {
                onResult(5, json.optString("msg"));
            }
        } catch (JSONException e) {
            // This catch is also reached when code is 0 but data, uid or channel_uid is missing,
            // because getJSONObject and getString throw. An empty reply from a failed ReqTask ends
            // here too.
            onResult(5, "login failed: " + reply);
        }
    }

    /**
     * getUid gives the empty string when no login has stored a uid.
     */
    public String getUid() {
        return SharedPreferencesHelper.getInstance().getUserUId(context);
    }

    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * Each forwarder from here on does nothing until setActivityCallback has been given an
     * adapter.
     */
    public void onCreate(Bundle savedInstanceState, Activity context) {
        if (activityCallback != null) activityCallback.onCreate(savedInstanceState, context);
    }

    public void onStart(Activity context) {
        if (activityCallback != null) activityCallback.onStart(context);
    }

    public void onRestart(Activity context) {
        if (activityCallback != null) activityCallback.onRestart(context);
    }

    public void onResume(Activity context) {
        if (activityCallback != null) activityCallback.onResume(context);
    }

    public void onPause(Activity context) {
        if (activityCallback != null) activityCallback.onPause(context);
    }

    public void onStop(Activity context) {
        if (activityCallback != null) activityCallback.onStop(context);
    }

    public void onDestroy(Activity context) {
        if (activityCallback != null) activityCallback.onDestroy(context);
    }

    public void onNewIntent(Intent intent, Activity context) {
        if (activityCallback != null) activityCallback.onNewIntent(intent, context);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity context) {
        if (activityCallback != null) activityCallback.onActivityResult(requestCode, resultCode, data, context);
    }

    public void onBackPressed(Activity context) {
        if (activityCallback != null) activityCallback.onBackPressed(context);
    }

    public void onConfigurationChanged(Configuration configuration, Activity context) {
        if (activityCallback != null) activityCallback.onConfigurationChanged(configuration, context);
    }
}
