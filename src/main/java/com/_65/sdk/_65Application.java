/*
 * The application reads the applicationProxy class name from the settings and instantiates that
 * class by reflection in attachBaseContext. It then forwards each later application callback to
 * the proxy after the framework's own handling.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The manifest's application: creates the application proxy that the settings name and hands it
 * the application's life cycle.
 */
public class _65Application extends Application {

    /**
     * The listener is set in attachBaseContext, which Android calls before onCreate, so the later
     * callbacks use it without a null check.
     */
    IApplicationListener listener;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // Any failure here stops the app with an IllegalStateException: a missing key, an
            // unknown class, a class without a no-argument constructor, or a class that is not an
            // IApplicationListener.
            listener = (IApplicationListener) Class.forName(SDKParams.load(base).getString("applicationProxy")).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("no application proxy", e);
        }
        listener.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listener.onProxyCreate(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listener.onProxyConfigurationChanged(newConfig);
    }
}
