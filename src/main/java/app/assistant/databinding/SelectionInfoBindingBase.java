/*
 * Stores the title TextView, the close ImageButton and the subtitle TextView as final fields, and
 * registers 0 observed local fields with ViewDataBinding.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectionInfoBindingBase extends ViewDataBinding
{
    public final TextView titleView;
    public final ImageButton closeButton;
    public final TextView subtitleView;

    public SelectionInfoBindingBase(Object bindingComponent, View root, TextView titleView, ImageButton closeButton, TextView subtitleView)
    {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.subtitleView = subtitleView;
    }

}
