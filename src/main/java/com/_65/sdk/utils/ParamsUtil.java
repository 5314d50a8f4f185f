/*
 * loginMap builds the form fields of a login request from the channel's login data and the
 * settings that _65SDK.init loaded.
 */
package com._65.sdk.utils;

import com._65.sdk.SDKParams;
import com._65.sdk._65SDK;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ParamsUtil {

    /**
     * The login form: the channel's login data (URL-encoded) with the game's gid and ctype.
     */
    public static Map<String, String> loginMap(String data) {
        // _65SDK.init must have run, since the settings come from it.
        SDKParams params = _65SDK.getInstance().getSDKParams();
        Map<String, String> map = new HashMap<>();
        try {
            // Only data is encoded here, because ReqTask joins values as given. gid and ctype go
            // in raw, so they must hold only characters that are safe in a form.
            map.put("data", URLEncoder.encode(data, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        map.put("gid", params.getString("gid"));
        map.put("ctype", params.getString("ctype"));
        return map;
    }
}
