package app.device;

/**
 * Android releases the app checks for (DeviceVersion.isReady): T is API 33; U_MR5 (a later
 * Android 14 maintenance release) is taken as ready from API 35 on, as the release number of an
 * API 34 build is not known here.
 */
public enum AndroidVersion implements FrameConsumer {
    T(33),
    U(34),
    U_MR5(35),
    V(35);

    public final int minSdk;

    AndroidVersion(int minSdk) {
        this.minSdk = minSdk;
    }

    /** The API level of this release. */
    public final int getSdkLevel() {
        return this.minSdk;
    }

    @Override
    public boolean ready() {
        return DeviceVersion.sdkInt >= this.minSdk;
    }
}
