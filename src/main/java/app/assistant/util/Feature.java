package app.assistant.util;

/** The flags MainActivity reads; each is the feature.Feature constant. */
public final class Feature {
    public static final feature.Feature SUPPORT_ONBOARDING = feature.Feature.SUPPORT_ONBOARDING;
    public static final feature.Feature SUPPORT_CLEAN_DATA_DESTROY = feature.Feature.SUPPORT_CLEAN_DATA_DESTROY;

    private Feature() {
    }
}
