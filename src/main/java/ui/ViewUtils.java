package ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click helpers of the save-as-PDF screen. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A click on the view runs the action. */
    public static void setOnClickAction(View view, final Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
