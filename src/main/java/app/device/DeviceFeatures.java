package app.device;

/**
 * Device feature flags of the media permissions: FEATURE asks for the per-type media permissions
 * (READ_MEDIA_IMAGES/VIDEO) even before Android 13. Off by default; Android 13 and later use them
 * anyway.
 */
public enum DeviceFeatures {
    FEATURE(false);

    private final boolean enabled;

    DeviceFeatures(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
