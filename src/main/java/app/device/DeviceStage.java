package app.device;

/**
 * Platform versions the app checks for: ready() once the device runs that version or later.
 */
public enum DeviceStage implements FrameConsumer {
    VERSION_TIRAMISU(33);

    public final int minSdk;

    DeviceStage(int minSdk) {
        this.minSdk = minSdk;
    }

    @Override
    public boolean ready() {
        return DeviceVersion.sdkInt >= this.minSdk;
    }
}
