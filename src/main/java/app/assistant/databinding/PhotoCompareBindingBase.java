/*
 * Keeps the before and after PhotoViews, the comparison view and the SeekBar as final fields, and
 * offers a static inflate that builds the binding for its layout.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.common.compare.RelativeView;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

public abstract class PhotoCompareBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_BIND_FLAGS = 0;
    public final PhotoView photoBefore;
    public final PhotoView photoAfter;
    public final RelativeView compareView;
    public final SeekBar seekBar;

    /** Inflates fragment_compare_transparent (2131558469), the layout of this binding. */
    public static PhotoCompareBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent)
    {
        // The library builds whatever binding its mapper registers for that layout id, with no
        // binding component. The cast throws ClassCastException if that binding is not a
        // PhotoCompareBindingBase, and attachToParent true adds the root to parent.
        return (PhotoCompareBindingBase) ViewDataBinding.inflateInternal(inflater, 2131558469, parent, attachToParent, null);
    }

    public PhotoCompareBindingBase(Object bindingComponent, View root, PhotoView photoBefore, PhotoView photoAfter, RelativeView compareView, SeekBar seekBar)
    {
        super(bindingComponent, root, 0);
        this.photoBefore = photoBefore;
        this.photoAfter = photoAfter;
        this.compareView = compareView;
        this.seekBar = seekBar;
    }
}
