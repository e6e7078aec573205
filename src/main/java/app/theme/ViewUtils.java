package app.theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Theme attribute lookups.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The theme's boolean attribute, or defaultValue when the theme does not set it. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
