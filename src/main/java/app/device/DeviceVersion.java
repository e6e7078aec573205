/*
 * Reads, once at class load, the SDK level and the SEM_PLATFORM_INT field of Build.VERSION by
 * reflection. platformInt stays 0 when that field is absent or unreadable, and isReady forwards to
 * the consumer's ready().
 */
package app.device;

import android.os.Build;

public abstract class DeviceVersion {
    public static final int platformInt;
    public static final int sdkInt;

    static {
        int sdk = Build.VERSION.SDK_INT;
        sdkInt = sdk;
        int platform = 0;
        try {
            platform = Build.VERSION.class.getField("SEM_PLATFORM_INT").getInt(null);
        } catch (Exception | Error unused) {
            // Not present on every platform build; the value stays 0.
        }
        platformInt = platform;
    }

    public static final boolean isReady(FrameConsumer frameConsumer) {
        return frameConsumer.ready();
    }
}
