/*
 * Shared-element callback that maps the first requested transition name to a view chosen by
 * variant. Variant 0 takes a ViewerItemPresenter's image view. Any other variant takes the
 * BaseEditFragment's selected recycler row, which must be a ConfigSource, and runs a filter over
 * its holders to pick the view. When no view is found, the map is left unchanged.
 */
package app.assistant.viewer;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.assistant3.ActionViewModel;
import app.assistant3.BaseEditFragment;

import androidx.core.app.SharedElementCallback;
import app.tilt.ConfigSource;
import app.viewer.util.ViewerCallback;
import assistant.holder.ItemHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import navigation.stack.BaseStackPresenter;
import navigation.stack.FragmentHolder;

public final class SharedElementMapper extends SharedElementCallback {
    // Selects which presenter type this mapper works with.
    public final int variant;
    /**
     * Its concrete type must match variant, ViewerItemPresenter for 0 and BaseEditFragment
     * otherwise, or the casts in onMapSharedElements throw ClassCastException.
     */
    public final BaseStackPresenter presenter;

    public SharedElementMapper(BaseStackPresenter baseStackPresenter, int i) {
        this.variant = i;
        this.presenter = baseStackPresenter;
    }

    /**
     * Only the first name in arrayList is mapped, and put replaces any view already mapped to that
     * name; an empty list maps nothing.
     */
    public final void onMapSharedElements(List arrayList, Map sharedElements) {
        switch (this.variant) {
            case 0: {
                if (!arrayList.isEmpty()) {
                    ImageView imageView = ((ViewerItemPresenter) this.presenter).getImageView();
                    if (imageView != null) {
                        View view = (View) sharedElements.put(arrayList.get(0), imageView);
                    }
                }
                return;
            }
            default: {
                BaseEditFragment baseEditFragment = (BaseEditFragment) this.presenter;
                // A selectedIndex of -1 skips mapping entirely, as does an empty name list.
                if (((ActionViewModel) ((FragmentHolder) baseEditFragment.getHost()).getViewModel()).selectedIndex != -1
                        && !arrayList.isEmpty()) {
                    RecyclerView recyclerView = baseEditFragment.getRecyclerView();
                    ConfigSource configSource = null;
                    RecyclerView.ViewHolder viewHolder;
                    if (recyclerView != null) {
                        // Null when the selected position has no laid-out holder, for example when
                        // it is scrolled off screen, and nothing is mapped then.
                        viewHolder = recyclerView.findViewHolderForAdapterPosition(((ActionViewModel) ((FragmentHolder) baseEditFragment.getHost()).getViewModel()).selectedIndex);
                    } else {
                        viewHolder = null;
                    }
                    if (viewHolder instanceof ConfigSource) {
                        configSource = (ConfigSource) viewHolder;
                    }
                    if (configSource != null) {
                        Ref.ObjectRef found = new Ref.ObjectRef();
                        ViewerCallback filter = new ViewerCallback(21, found);
                        Iterator it = configSource.holders.iterator();
                        // Runs the filter over the holders until it accepts one.
                        while (it.hasNext() && !(Boolean) filter.invoke((ItemHolder) it.next())) {}
                        // found.element stays null if the filter never fills it, and the existing
                        // mapping is then kept.
                        View c = (View) found.element;
                        if (c != null) {
                            View view2 = (View) sharedElements.put(arrayList.get(0), c);
                        }
                    }
                }
                return;
            }
        }
    }
}
