/*
 * Holds a container, a shaped image, an overlay and an icon for subclasses that bind them; no
 * fields are observed. inflate builds the binding from the layout resource.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex;
    public final ImageView iconView;
    public final RelativeLayout overlay;
    public final ShapeableImageView shapeImage;
    public final LinearLayout container;

    static {
        defaultIndex = 0;
    }

    /**
     * Views are stored as handed in, container first; the base is told of zero observed fields.
     */
    public ShapeImageLayoutBinding(Object obj, View view, LinearLayout linearLayout, ShapeableImageView shapeableImageView, RelativeLayout relativeLayout, ImageView imageView) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.shapeImage = shapeableImageView;
        this.overlay = relativeLayout;
        this.iconView = imageView;
    }

    /** Inflates fragment_film_strip_video_item and binds it. */
    public static ShapeImageLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns the binding the resource maps to and adds the root to parent
        // only when attachToParent is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558480, parent, attachToParent, null);
    }
}
