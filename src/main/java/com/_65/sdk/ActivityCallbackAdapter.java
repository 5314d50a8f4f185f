/*
 * Every activity hook here has an empty body, so a subclass overrides only the hooks it needs and
 * inherits no-ops for the rest. _65SDK calls these hooks only after setActivityCallback has been
 * given an instance, and it passes on the arguments the game supplied unchanged.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Receives the game activity's life cycle through _65SDK; override what is needed.
 */
public class ActivityCallbackAdapter {

    public void onCreate(Bundle savedInstanceState, Activity context) {
    }

    public void onStart(Activity context) {
    }

    public void onRestart(Activity context) {
    }

    public void onResume(Activity context) {
    }

    public void onPause(Activity context) {
    }

    public void onStop(Activity context) {
    }

    public void onDestroy(Activity context) {
    }

    public void onNewIntent(Intent intent, Activity context) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity context) {
    }

    public void onBackPressed(Activity context) {
    }

    public void onConfigurationChanged(Configuration configuration, Activity context) {
    }
}
