/*
 * Abstract base for a layout with an image and a text inside a ConstraintLayout, observing no
 * fields. The constructor takes the views in image, text, layout order, which differs from the
 * field order, so subclasses must pass them that way.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintImageTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final ImageView imageView;
    public final ConstraintLayout layout;
    public final TextView textView;

    public ConstraintImageTextBinding(View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.layout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
