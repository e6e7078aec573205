/*
 * Holds an icon view, a frame whose tint follows the selection, and the selected variable that
 * callers set before a bind.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TintedFrameBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final ImageView iconView;
    public final FrameLayout tintTarget;
    /**
     * TintedFrameBindingImpl reads this variable; a null value counts as not selected.
     */
    public Boolean selected;

    public TintedFrameBinding(Object view, View root, ImageView iconView, FrameLayout frame) {
        super(view, root, 0);
        this.iconView = iconView;
        this.tintTarget = frame;
    }

    /** Inflates fragment_watermark_option_item and binds it. */
    public static TintedFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, 2131558511, parent, attachToParent, null);
    }
}
