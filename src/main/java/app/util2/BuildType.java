package app.util2;

import feature.Feature;

/**
 * A build flag. The build flags are feature.Feature constants (Feature implements this type); they
 * are named here as the version-info and auto-tilt code reads them.
 */
public interface BuildType {
    Feature IS_GED = Feature.IS_GED;
    Feature SUPPORT_AI_REVITAL_ENGINE = Feature.SUPPORT_AI_REVITAL_ENGINE;
    Feature SUPPORT_GALLERY_PICKER = Feature.SUPPORT_GALLERY_PICKER;

    boolean isEnabled();
}
