/*
 * The helper holds no state: each method opens the same private preferences file from the given
 * context and reads or writes one key. A getter gives the empty string when its key is absent.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's game uid and channel uid, kept in the app's SharedPreferences.
 */
public class SharedPreferencesHelper {
    private static final SharedPreferencesHelper instance = new SharedPreferencesHelper();

    public static SharedPreferencesHelper getInstance() {
        return instance;
    }

    /**
     * Any Context of the app reaches the same file, since the name and mode are fixed.
     */
    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("_65sdk", Context.MODE_PRIVATE);
    }

    public String getUserUId(Context context) {
        return preferences(context).getString("uid", "");
    }

    public void setUserUId(Context context, String uid) {
        // apply writes to disk in the background, but the new value is visible at once to a
        // following getUserUId.
        preferences(context).edit().putString("uid", uid).apply();
    }

    public String getUserChannelId(Context context) {
        return preferences(context).getString("channel_uid", "");
    }

    public void setUserChannelId(Context context, String channelUid) {
        preferences(context).edit().putString("channel_uid", channelUid).apply();
    }
}
