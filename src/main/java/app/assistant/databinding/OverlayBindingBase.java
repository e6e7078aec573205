/*
 * Stores the three views of an overlay layout as final fields and registers 0 observed local
 * fields. The constructor takes root first and the binding component last, then passes them on in
 * the library's order.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBindingBase extends ViewDataBinding
{
    public final TextView titleView;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    public OverlayBindingBase(View root, ImageView imageView, TextView titleView, ConstraintLayout rootLayout, Object bindingComponent)
    {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
