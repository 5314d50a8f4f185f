/*
 * One channel implementation receives all these calls from juhexykjsdk. The PolyListener given to
 * init is the channel's only way to report events back, so init must come first.
 */
package org.talvedor.sdk.base.inter;

import android.app.Activity;

import org.json.JSONObject;
import org.talvedor.sdk.base.model.InitModel;
import org.talvedor.sdk.base.model.LoginModel;
import org.talvedor.sdk.base.model.PayModel;
import org.talvedor.sdk.base.model.RoleModel;

/**
 * What the aggregation library asks of a channel; each channel SDK has one implementation (impl/).
 */
public interface CommonInterface {

    void init(Activity ctx, InitModel initModel, PolyListener polyListener);

    void login(Activity ctx, LoginModel loginModel);

    void reLogin(Activity ctx, LoginModel loginModel);

    /**
     * juhexykjsdk passes an empty PayModel and puts the payment fields in jsonData.
     */
    void charge(Activity ctx, PayModel payModel, JSONObject jsonData);

    void showExitView(Activity ctx);

    /**
     * juhexykjsdk calls showExitView only when hasExitView returns true.
     */
    boolean hasExitView();

    void openRealNamePage(Activity ctx);

    void setDebug(boolean isDebug);

    boolean showPersonView(Activity ctx);

    void controlFlow(Activity ctx, boolean isShow);

    void roleLogin(Activity ctx, RoleModel roleModel);

    void roleCreate(Activity ctx, RoleModel roleModel);

    void roleUpgrade(Activity ctx, RoleModel roleModel);

    String getUserId();

    /**
     * juhexykjsdk passes null here on logout.
     */
    void setUserId(String uid);

    String getChannelVersion();

    String getChannelName();

    void onDestroy(Activity ctx);
}
