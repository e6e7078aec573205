/*
 * Base binding that holds an ImageView and its surrounding FrameLayout as final fields. The zero
 * passed to ViewDataBinding means no observable fields are tracked.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class ImageFrameBindingBase
extends androidx.databinding.ViewDataBinding {
    public final FrameLayout mFrame;
    public final ImageView mImage;

    public ImageFrameBindingBase(Object object, View view, ImageView imageView, FrameLayout frameLayout) {
        super(object, view, 0);
        this.mImage = imageView;
        this.mFrame = frameLayout;
    }
}
