package app.common;

/** The flag the media loader reads; it is the feature.Feature constant. */
public final class Feature {
    public static final feature.Feature SUPPORT_SEC_MP_ORIENTATION_TAG = feature.Feature.SUPPORT_SEC_MP_ORIENTATION_TAG;

    private Feature() {
    }
}
