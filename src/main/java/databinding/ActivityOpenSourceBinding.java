package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base type of the open-source licence activity's binding (activity_open_source). */
public abstract class ActivityOpenSourceBinding extends ViewDataBinding {
    /** The activity_open_source layout. */
    public static final int layoutId = 2131558416;

    protected ActivityOpenSourceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
