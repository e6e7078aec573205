/*
 * Holds the app bar and recycler view of a list layout. The constructor passes the view and root
 * up to FragmentPreviewPdfBinding with a count of 0 and keeps the two views.
 */
package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;

public abstract class AppBarListBinding extends FragmentPreviewPdfBinding {
    public static final int layoutId = 0;

    public final AssistantAppBarLayout appBar;
    public final RecyclerView recyclerView;

    public AppBarListBinding(Object view, View root, AssistantAppBarLayout appBar, RecyclerView recyclerView) {
        super(view, root, 0);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }
}
