package app.resolver;

import app.media2.MediaHelper;
import app.viewer.ImageUtilsHolder;

/** The app's shared MediaHelper, used for the trash records of removed items. */
public final class ConstantsHolder {
    public static final MediaHelper mediaHelper = ImageUtilsHolder.helper;

    private ConstantsHolder() {
    }
}
