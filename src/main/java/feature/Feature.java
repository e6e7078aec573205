package feature;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.BuildType;
import app.util2.Logger;

/**
 * The app's feature and build flags, all in one place (the other Feature/BuildType names in the
 * tree hand on to these constants).
 *
 * Each flag has a value fixed for this build; a flag may be switched at run time with setEnabled,
 * which is kept in the app's SharedPreferences (file {@link #PREFERENCES_NAME}, key
 * "FEATURE_" + name) and read back by isEnabled. Before the application context is known
 * (Logger.context) the build value is used. isSupported tells whether the device and build offer
 * the feature at all.
 */
public enum Feature implements BuildType {
    /** Onboarding before home; off, so the start goes straight to home. */
    SUPPORT_ONBOARDING(false),
    /** Back on the start screen clears the event bus before finishing. */
    SUPPORT_CLEAN_DATA_DESTROY(true),
    /** The home menu's help (contact us) entry. */
    SUPPORT_CONTACT_US(true),
    /** Watermark also takes videos (picker mime types and the support check). */
    SUPPORT_VIDEO_FRAME_WATERMARK(true),
    /** The frame option of the watermark info and settings. */
    SUPPORT_FRAME_WATERMARK(true),
    /** The sticker edit option in the clipper viewer. */
    SUPPORT_EDIT_STICKER(true),
    /** The immersive app bar of the edit lists; off, the list is padded above the bottom view. */
    SUPPORT_IMMERSIVE_SCROLL(false),
    /** Reading the media provider's orientation_tag column. */
    SUPPORT_SEC_MP_ORIENTATION_TAG(false),
    /** The permission screen names the "photos and videos" permission category. */
    APP_PERMISSION_CATEGORY(true),
    /** Initial value of the host gallery's "Android image decoder" setting. */
    ANDROID_IMAGE_DECODER_SETTING(false),
    /** Initial value of the host gallery's album split view setting. */
    ALBUM_SPLIT_VIEW(false),
    /** Initial value of the host gallery's multi-file handling setting. */
    MULTI_FILE_HANDLING_SETTING(false),
    /** The external gallery's picker is used to add media. */
    SUPPORT_GALLERY_PICKER(true),
    /** The AI revital (auto-tilt) engine may be used where the device has it. */
    SUPPORT_AI_REVITAL_ENGINE(true),
    /** A Google-edition (non-Samsung firmware) build. */
    IS_GED(false);

    public static final String PREFERENCES_NAME = "gallery_assistant_features";

    private final boolean buildValue;

    Feature(boolean buildValue) {
        this.buildValue = buildValue;
    }

    private static SharedPreferences preferences() {
        Context context = Logger.context;
        return context == null ? null : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private String key() {
        return "FEATURE_" + name();
    }

    /** The value set with setEnabled, else the build value. */
    @Override
    public boolean isEnabled() {
        SharedPreferences preferences = preferences();
        return preferences == null ? buildValue : preferences.getBoolean(key(), buildValue);
    }

    /** Every flag here is offered by this build. */
    public boolean isSupported() {
        return true;
    }

    /** Keeps a new value for the flag; a no-op before the application context is known. */
    public void setEnabled(boolean enabled) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putBoolean(key(), enabled).apply();
        }
    }
}
