package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base type of the HEIF recovery activity's binding (activity_recover). */
public abstract class ActivityRecoverBinding extends ViewDataBinding {
    /** The activity_recover layout. */
    public static final int layoutId = 2131558418;

    protected ActivityRecoverBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
