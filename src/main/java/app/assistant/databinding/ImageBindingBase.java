/*
 * Gives image bindings a final imageView field and registers 0 observed local fields with
 * ViewDataBinding.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_BIND_FLAGS = 0;
    public final ImageView imageView;

    public ImageBindingBase(Object bindingComponent, View root, ImageView imageView)
    {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
