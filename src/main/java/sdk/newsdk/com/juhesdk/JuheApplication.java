/*
 * The application forwards its onCreate to the library's channel after the framework's own setup.
 * The channel must implement IApplication, or the cast throws ClassCastException.
 */
package sdk.newsdk.com.juhesdk;

import android.app.Application;

import org.talvedor.sdk.base.inter.IApplication;

/**
 * Hands the application's start on to the channel that juhexykjsdk uses.
 */
public class JuheApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ((IApplication) juhexykjsdk.channel).onCreateApplication(this);
    }
}
