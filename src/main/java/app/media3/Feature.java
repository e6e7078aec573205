package app.media3;

/** The flags this package's callers read; each is the feature.Feature constant. */
public final class Feature {
    public static final feature.Feature SUPPORT_ONBOARDING = feature.Feature.SUPPORT_ONBOARDING;
    public static final feature.Feature SUPPORT_EDIT_STICKER = feature.Feature.SUPPORT_EDIT_STICKER;
    public static final feature.Feature SUPPORT_FRAME_WATERMARK = feature.Feature.SUPPORT_FRAME_WATERMARK;
    public static final feature.Feature SUPPORT_VIDEO_FRAME_WATERMARK = feature.Feature.SUPPORT_VIDEO_FRAME_WATERMARK;
    public static final feature.Feature SUPPORT_IMMERSIVE_SCROLL = feature.Feature.SUPPORT_IMMERSIVE_SCROLL;

    private Feature() {
    }
}
