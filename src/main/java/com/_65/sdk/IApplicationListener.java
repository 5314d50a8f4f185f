/*
 * _65Application creates the implementation by reflection, so it needs a public no-argument
 * constructor. Each method runs right after the matching framework callback.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The application proxy that the settings name (applicationProxy); _65Application hands it its
 * life cycle.
 */
public interface IApplicationListener {

    void onProxyAttachBaseContext(Context base);

    void onProxyCreate(Application application);

    void onProxyConfigurationChanged(Configuration newConfig);
}
