package app.media3;

/** The build flag the picker launcher reads; it is the feature.Feature constant. */
public final class BuildType {
    public static final feature.Feature SUPPORT_GALLERY_PICKER = feature.Feature.SUPPORT_GALLERY_PICKER;

    private BuildType() {
    }
}
