package views;

import android.view.View;

import app.adapter2.BaseListAdapter;

import kotlin.jvm.functions.Function0;

/** List and view helpers of the list screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The adapter's item at position, or null when the position is outside its items. */
    public static Object getItemOrNull(BaseListAdapter adapter, int position) {
        java.util.List items = adapter.getItems();
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /** A click on the view runs the action. */
    public static void setClickAction(View view, final Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }

    /**
     * Shows or hides the view with a fade. fromAlpha and toAlpha are the start and end alpha of
     * the fade; bits 2, 4 and 8 of defaults say that visible-to-alpha defaults apply (0 to 1 when
     * showing, 1 to 0 when hiding) and that the view ends GONE when hidden.
     */
    public static void setVisibleAnimated(final View view, boolean visible, float fromAlpha, float toAlpha, int defaults) {
        if ((defaults & 2) != 0) {
            fromAlpha = visible ? 0.0f : 1.0f;
        }
        if ((defaults & 4) != 0) {
            toAlpha = visible ? 1.0f : 0.0f;
        }
        final boolean gone = (defaults & 8) != 0;
        view.animate().cancel();
        if (visible) {
            if (view.getVisibility() == View.VISIBLE) {
                return;
            }
            view.setAlpha(fromAlpha);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(toAlpha).setDuration(200L).start();
        } else {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            view.setAlpha(fromAlpha);
            view.animate().alpha(toAlpha).setDuration(200L)
                    .withEndAction(() -> view.setVisibility(gone ? View.GONE : View.INVISIBLE)).start();
        }
    }
}
