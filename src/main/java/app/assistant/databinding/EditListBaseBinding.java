/*
 * Abstract base for the edit-list screen bindings. It holds the app bar, the header texts, the
 * back, add and remove icons, the recycler, the footer and the included selection-info binding as
 * final fields. The single observable local field it declares to ViewDataBinding is watched by
 * EditListFragmentBinding in onFieldChange.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public abstract class EditListBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final AssistantAppBarLayout appBar;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView infoView;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView addIcon;
    public final AppCompatImageView removeIcon;
    public final AssistantRecyclerView recycler;
    public final LinearLayout footer;
    public final CheckBoxActionBindingBase selectionInfo;

    static {
        NONE = 0;
    }

    public EditListBaseBinding(Object bindingComponent, View root, AssistantAppBarLayout appBar, LinearLayout container,
            TextView titleView, TextView subtitleView, TextView infoView, AppCompatImageView backIcon,
            AppCompatImageView addIcon, AppCompatImageView removeIcon, AssistantRecyclerView recycler,
            LinearLayout footer, CheckBoxActionBindingBase selectionInfo) {
        // The 1 reserves one local field, id 0, which is the only id that
        // EditListFragmentBinding.onFieldChange acts on.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.backIcon = backIcon;
        this.addIcon = addIcon;
        this.removeIcon = removeIcon;
        this.recycler = recycler;
        this.footer = footer;
        this.selectionInfo = selectionInfo;
    }
}
