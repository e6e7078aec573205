package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

/**
 * Inflates fragment_recover (the HEIF recovery list) through the data-binding mapper, which builds
 * the binding class registered for that layout.
 */
public final class FragmentRecoverBinding {
    /** Index of the layout's default (only) variant. */
    public static final int defaultIndex = 0;

    private FragmentRecoverBinding() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recover, parent, attachToParent, null);
    }
}
