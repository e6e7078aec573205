/*
 * Holds one shared MediaHelper, made at class load, for LayoutRunnable's mode 0.
 */
package app.viewer;

import app.media2.MediaHelper;

public abstract class ImageUtilsHolder {
    public static final MediaHelper helper;

    static {
        helper = new MediaHelper(25);
    }
}
