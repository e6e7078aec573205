// Stand-in for the Samsung Analytics SDK's entry point (com.samsung.context.sdk.samsunganalytics, which
// uploads usage logs; not served). It takes the calls and sends nothing.
package com.samsung.context.sdk.samsunganalytics;

import android.app.Application;

public class SamsungAnalytics {
    private static volatile Configuration configuration;

    /** Keeps the configuration; nothing is set up to send. */
    public static void setConfiguration(Application application, Configuration config) {
        configuration = config;
    }

    public static Configuration getConfiguration() {
        return configuration;
    }
}
