/*
 * Lets the WebView process touches and clicks as usual, but returns false from each, so the event
 * is reported as not handled and handling outside this view still sees it unconsumed.
 */
package app.ui.filmstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NoTouchWebView extends WebView {
    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }

    public NoTouchWebView(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
