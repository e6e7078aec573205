/*
 * Abstract binding for a compare screen that exposes a nested CheckBoxBinding, a PhotoView, a
 * CompareImageView, a RelativeView and a SeekBar as final fields. A concrete subclass does the
 * view lookup; inflate returns the binding that ViewDataBinding.inflateInternal builds for the
 * layout resource.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.common.compare.CompareImageView;
import com.samsung.android.gallery.assistant.common.compare.RelativeView;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

public abstract class AssistantCompareBinding extends ViewDataBinding {

  public static final int defaultId = 0;

  public final CheckBoxBinding state;

  public final PhotoView photoView;

  public final CompareImageView compareImageView;

  public final RelativeView relativeView;

  public final SeekBar seekBar;

  public AssistantCompareBinding(Object _bindingComponent, View root,
      CheckBoxBinding state, PhotoView photoView, CompareImageView compareImageView,
      RelativeView relativeView, SeekBar seekBar) {
    // The 0 is the local field count, so no observable fields are tracked and no field listeners
    // are registered.
    super(_bindingComponent, root, 0);
    this.state = state;
    this.photoView = photoView;
    this.compareImageView = compareImageView;
    this.relativeView = relativeView;
    this.seekBar = seekBar;
  }

    /** Inflates fragment_compare_overlay_slide and binds it. */
    public static AssistantCompareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent; the generic result
        // is cast to AssistantCompareBinding, so the layout must map to a subclass of it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558465, parent, attachToParent, null);
    }
}
