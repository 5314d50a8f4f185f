/*
 * SDKParams wraps a Properties that is read once from the assets file. Every lookup goes straight
 * to it, so values are the raw strings of the file.
 */
package com._65.sdk;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * The app's settings, from assets/sdk_config.properties.
 */
public class SDKParams {
    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    /**
     * load never throws for a missing or unreadable file: it logs the error and returns an empty
     * set, so every getString call then gives null.
     */
    public static SDKParams load(Context context) {
        Properties properties = new Properties();
        // The file is read through a UTF-8 Reader, so non-ASCII values survive;
        // Properties.load(InputStream) would read the bytes as ISO 8859-1.
        try (Reader reader = new InputStreamReader(context.getAssets().open("sdk_config.properties"), "UTF-8")) {
            properties.load(reader);
        } catch (IOException e) {
            Log.e("SDKParams", "no settings", e);
        }
        return new SDKParams(properties);
    }

    public boolean contains(String key) {
        return properties.containsKey(key);
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
