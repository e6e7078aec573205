package app.device;

/**
 * Vendor device features. AI_ENGINE (the on-device AI engine auto-tilt uses) exists only on the
 * vendor platform, i.e. when the platform version is known.
 */
public enum DeviceFeature implements FrameConsumer {
    AI_ENGINE;

    @Override
    public boolean ready() {
        return DeviceVersion.platformInt > 0;
    }
}
