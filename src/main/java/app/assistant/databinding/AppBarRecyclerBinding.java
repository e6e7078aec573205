/*
 * Holds the views of a layout with an app bar, a coordinator, a title and a recycler list as final
 * fields for subclasses to bind. The base ViewDataBinding receives the binding component, the root
 * view and zero observable fields.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
    public static final int NONE;
    public final AssistantAppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final TextView title;
    public final AssistantRecyclerView recycler;

    static {
        NONE = 0;
    }

    public AppBarRecyclerBinding(View root, TextView title, CoordinatorLayout coordinator, AssistantAppBarLayout appBar,
            AssistantRecyclerView recycler, Object bindingComponent) {
        // The 0 is the local field count, so this layout observes no fields and no ids reach
        // onFieldChange.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.title = title;
        this.recycler = recycler;
    }
}
