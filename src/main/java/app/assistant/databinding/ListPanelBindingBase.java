/*
 * Keeps the four views of a list panel as final fields and registers 0 observed local fields. The
 * constructor takes root first and the binding component last, then passes them to ViewDataBinding
 * in the library's order: component, root, field count.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public abstract class ListPanelBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_BIND_FLAGS = 0;
    public final AssistantAppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AssistantRecyclerView recyclerView;
    public final TextView messageView;

    public ListPanelBindingBase(View root, TextView messageView, CoordinatorLayout coordinatorLayout, AssistantAppBarLayout appBarLayout, AssistantRecyclerView recyclerView, Object bindingComponent)
    {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.messageView = messageView;
    }
}
