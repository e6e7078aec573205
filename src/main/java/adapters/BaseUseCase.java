package adapters;

import android.view.View;
import android.widget.TextView;

/** Binding adapters of the home screen and action item layouts. */
public final class BaseUseCase {
    private BaseUseCase() {
    }

    /** VISIBLE when true, GONE otherwise (null counts as false). */
    public static void bindVisibility(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** The progress indicator shows while the work runs (true), GONE otherwise. */
    public static void bindProgressVisibility(View view, Boolean inProgress) {
        view.setVisibility(Boolean.TRUE.equals(inProgress) ? View.VISIBLE : View.GONE);
    }

    public static void bindText(TextView view, String text) {
        view.setText(text);
    }
}
