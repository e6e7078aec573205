/*
 * Base binding that holds a ShapeableImageView and its RelativeLayout container. Its static
 * inflate helper inflates one layout resource through ViewDataBinding.inflateInternal and returns
 * the resulting binding.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBindingBase
extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final ShapeableImageView mImage;
    public final RelativeLayout mLayout;

    public ShapeImageBindingBase(Object object, View view, ShapeableImageView shapeableImageView, RelativeLayout relativeLayout) {
        super((Object)object, (View)view, (int)sDefaultFlags);
        this.mImage = shapeableImageView;
        this.mLayout = relativeLayout;
    }

    /** Inflates fragment_film_strip_image_item and binds it. */
    public static ShapeImageBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through unchanged, so with false the root is inflated against
        // parent for its layout params but not added to it. The null argument means no
        // DataBindingComponent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558479, parent, attachToParent, null);
    }
}
