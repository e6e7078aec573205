package app.view;

import android.view.View;

/**
 * View helpers of the resize settings and the media sizing code; they hand on to
 * app.ui.ViewUtils.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the layout width and height. */
    public static void setSize(View view, int width, int height) {
        app.ui.ViewUtils.setSize(view, width, height);
    }

    public static void setHeight(View view, int height) {
        app.ui.ViewUtils.setHeight(view, height);
    }

    /**
     * Dims a block that can not be used now (dimmed true: translucent and disabled) or restores it,
     * as util.ViewUtils.fade. The float arguments and the mask are the call's defaults.
     */
    public static void animateVisibility(View view, boolean dimmed, float alpha, float offset, int mask) {
        app.ui.ViewUtils.setDimmed(view, dimmed);
    }

    /** Drops the presenter's event-bus receivers. */
    public static void unregisterListener(Object owner) {
        app.ui.ViewUtils.unregister(owner);
    }
}
