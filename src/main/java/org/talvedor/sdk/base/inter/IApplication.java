/*
 * JuheApplication casts the library's channel to this type, so the channel must implement it.
 */
package org.talvedor.sdk.base.inter;

import android.app.Application;
import android.content.Context;

/**
 * The application hooks of a channel.
 */
public interface IApplication {

    void onCreateApplication(Application application);

    void attachBaseContext(Application application, Context base);
}
