package layout;

import android.view.View;

/** Binding adapter of the compare and resize layouts. */
public final class AssistantLayoutBindingAdapter {
    private AssistantLayoutBindingAdapter() {
    }

    /** VISIBLE when true, GONE otherwise (null counts as false). */
    public static void visibility(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
