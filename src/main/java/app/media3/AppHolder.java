package app.media3;

import app.res.IconResource;

/**
 * Holds two shared singletons that are created once, when the class first loads.
 */
public abstract class AppHolder {
    public static final IconResource thumbnailIcon;
    public static final PickerLauncher instance;

    static {
        instance = new PickerLauncher();
        thumbnailIcon = new IconResource(2131361861);
    }
}
