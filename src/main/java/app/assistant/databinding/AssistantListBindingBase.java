/*
 * Holds the list screen's typed views as final fields and passes a local field count of 1 to
 * ViewDataBinding. That one slot is what AssistantListBinding uses to observe the included
 * selection-info binding. titleView and subtitleView are also published as primaryButton and
 * secondaryButton, so both pairs of names reach the same two TextViews.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public abstract class AssistantListBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_BIND_FLAGS = 0;
    public final AssistantAppBarLayout appBarLayout;
    public final LinearLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditListSelectionInfoBinding selectionInfoBinding;
    public final AssistantRecyclerView recyclerView;

    public AssistantListBindingBase(Object bindingComponent, View root, AssistantAppBarLayout appBarLayout, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout, TextView titleView, TextView subtitleView, EditListSelectionInfoBinding selectionInfoBinding, AssistantRecyclerView recyclerView)
    {
        // The 1 must match the local field ids handled in the subclass's onFieldChange, where only
        // id 0 is used.
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.selectionInfoBinding = selectionInfoBinding;
        this.recyclerView = recyclerView;
        // These are blank finals declared further down, so this constructor must assign each of
        // them exactly once.
        this.primaryButton = titleView;
        this.secondaryButton = subtitleView;
    }

    /** titleView under its role on the sticker screen: copy_button (slot 8), StickerMenuClickListener kind 0. */
    public final TextView primaryButton;

    /** subtitleView under its role on the sticker screen: save_button (slot 9), StickerMenuClickListener kind 1. */
    public final TextView secondaryButton;
}
