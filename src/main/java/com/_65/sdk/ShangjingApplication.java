/*
 * Application subclass whose proxy hooks leave base-context attach and configuration changes
 * empty, and whose proxy create step runs the inherited onCreate.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import sdk.newsdk.com.juhesdk.JuheApplication;

/**
 * 商井SDK接入
 */

public class ShangjingApplication extends JuheApplication implements IApplicationListener{

    @Override
    public void onProxyAttachBaseContext(Context base) {

    }

    @Override
    public void onProxyCreate(Application application){
        super.onCreate();
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }
}
