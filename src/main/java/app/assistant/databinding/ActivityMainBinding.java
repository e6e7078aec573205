package app.assistant.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

/**
 * Inflates activity_main (the home activity) through the data-binding mapper, which builds the binding class
 * registered for that layout.
 */
public final class ActivityMainBinding {
    private ActivityMainBinding() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, null);
    }
}
