/*
 * Describes the two permission rows shown by the app permission screen. Each row carries a view
 * id, a title, a description and an icon resource, plus a visibility flag, all read through the
 * getters.
 */
package app.permission2;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.activity.app_permission.AppPermissionActivity;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AppPermissionItem {
    /**
     * The title and icon come from AppPermissionActivity's static fields, read once when the enum
     * is initialised, so later changes to those fields are not reflected; this row is always
     * visible.
     */
    PHOTOS_AND_VIDEOS(R.id.photos_and_videos, AppPermissionActivity.photosTypeRes, 2131952081, AppPermissionActivity.photosIconRes, true),
    /**
     * Visibility is copied from AppPermissionActivity.notificationsVisible at enum initialisation,
     * so this row's flag is fixed from then on.
     */
    NOTIFICATIONS(R.id.notifications, 2131952078, 2131952079, 2131231104, AppPermissionActivity.notificationsVisible);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int descriptionRes;
    private final int iconRes;
    private final int typeRes;
    private final boolean visible;
    private final int viewRes;

    /**
     * Argument order is view, title (typeRes), description, icon, visibility; the four ints share
     * a type, so swapped arguments still compile.
     */
    private AppPermissionItem(int viewRes, int typeRes, int descriptionRes, int iconRes, boolean visible) {
        this.viewRes = viewRes;
        this.typeRes = typeRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
        this.visible = visible;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTypeRes() {
        return this.typeRes;
    }

    public final int getViewRes() {
        return this.viewRes;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    /** The entry's view in the screen's layout (viewRes). */
    public final int getViewId() {
        return this.viewRes;
    }

    /** The entry's title (typeRes). */
    public final int getTitleRes() {
        return this.typeRes;
    }

    public final boolean isVisible() {
        return this.visible;
    }
}
