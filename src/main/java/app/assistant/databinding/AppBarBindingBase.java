/*
 * Base binding that holds an app bar layout, two RecyclerView lists, and title and subtitle
 * TextViews from one layout as final fields, all handed in by a subclass constructor. It adds no
 * binding logic of its own, so update passes come from ViewDataBinding.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;

public abstract class AppBarBindingBase
extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final AssistantAppBarLayout mAppBar;
    public final RecyclerView mList;
    public final RecyclerView mSecondList;
    public final TextView mSubtitle;
    public final TextView mTitle;

    /**
     * The parameter order differs from the field order: textView becomes mTitle, recyclerView2
     * becomes mSecondList and textView2 becomes mSubtitle.
     */
    public AppBarBindingBase(Object object, View view, AssistantAppBarLayout assistantAppBarLayout, RecyclerView recyclerView, TextView textView, RecyclerView recyclerView2, TextView textView2) {
        // A zero sDefaultFlags tells ViewDataBinding that there are no observable local fields to
        // track.
        super((Object)object, (View)view, (int)sDefaultFlags);
        this.mAppBar = assistantAppBarLayout;
        this.mList = recyclerView;
        this.mTitle = textView;
        this.mSecondList = recyclerView2;
        this.mSubtitle = textView2;
    }
}
