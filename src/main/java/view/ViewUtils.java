package view;

import android.view.View;

/** View helpers of the list screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Hides the view (GONE) when hide is set and shows it otherwise. fromAlpha, toAlpha and mask are
     * the optional fade arguments of the Kotlin helper (mask says which were left at their
     * defaults); the change is made without a fade.
     */
    public static void updateVisibility(View view, boolean hide, float fromAlpha, float toAlpha, int mask) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
