/*
 * _65SDK creates the subclass by reflection through a public constructor that takes an Activity,
 * so every subclass must declare one. The game reaches these methods through getUser.
 */
package com._65.sdk;

import android.app.Activity;

/**
 * The user plugin that the settings name (userPlugin).
 */
public abstract class _65UserAdapter {

    public abstract void login();

    public abstract boolean isSupportMethod(String methodName);

    public abstract void exit();

    public abstract void submitExtraData(UserExtraData extraData);

    public abstract String get65Uid();

    public abstract void queryAntiAddiction();

    public abstract void logout();

    public abstract void switchLogin();

    public abstract void goToChannelGameCenter(Activity context);
}
