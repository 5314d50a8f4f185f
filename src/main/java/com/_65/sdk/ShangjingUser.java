/*
 * User adapter that starts the ShangjingSDK singleton as soon as it is built, using its activity
 * and the params from _65SDK, then forwards each user call to that singleton.
 */
package com._65.sdk;

import android.app.Activity;

import com._65.sdk.utils.Arrays;

/**
 * 商井SDK接入
 */

public class ShangjingUser extends _65UserAdapter {

    private Activity context;

    public ShangjingUser(Activity context) {
        this.context = context;
        // Initialization runs in the constructor, so this object must exist before login or other
        // calls reach the singleton.
        ShangjingSDK.getInstance().initSDK(this.context, _65SDK.getInstance().getSDKParams());
    }

    /**
     * isSupportMethod answers true only for these two names, although the other overrides still
     * forward when called.
     */
    private String[] supportedMethods = {
            "login",
            "submitExtraData"
    };

    @Override
    public void login() {
        ShangjingSDK.getInstance().login(context);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedMethods, methodName);
    }

    @Override
    public void exit(){
        ShangjingSDK.getInstance().exit();
    }


    @Override
    public void submitExtraData(UserExtraData extraData) {
        ShangjingSDK.getInstance().submitExtraData(extraData);
    }

    @Override
    public String get65Uid(){
        return ShangjingSDK.getInstance().get65Uid();
    }
    @Override
    public void queryAntiAddiction() {
        ShangjingSDK.getInstance().onAntiAddiction();
    }

    @Override
    public void logout() {
        ShangjingSDK.getInstance().logout(context);
    }

    @Override
    public void switchLogin() {
        ShangjingSDK.getInstance().switchLogin();
    }

    /**
     * Empty, so this call has no effect.
     */
    @Override
    public void goToChannelGameCenter(Activity context) {

    }
}
