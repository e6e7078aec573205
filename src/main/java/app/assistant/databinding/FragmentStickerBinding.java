package app.assistant.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

/**
 * Inflates fragment_sticker (the clipper (sticker) screen) through the data-binding mapper, which builds the binding class
 * registered for that layout.
 */
public final class FragmentStickerBinding {
    private FragmentStickerBinding() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sticker, parent, attachToParent, null);
    }
}
