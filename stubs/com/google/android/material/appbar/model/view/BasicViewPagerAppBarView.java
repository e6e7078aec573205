// Stand-in for Samsung's SESL material appbar.model.view.BasicViewPagerAppBarView (not served): the pager
// app bar with a page indicator. This plain version has no indicator view of its own.
package com.google.android.material.appbar.model.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class BasicViewPagerAppBarView extends ViewPagerAppBarView {
    /** True while a page-removal animation runs; page selections are ignored meanwhile. */
    public boolean isDeleteAnimatorRunning;

    public BasicViewPagerAppBarView(Context context) {
        super(context);
    }

    public BasicViewPagerAppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The indicator (dots) view; the stand-in has none, so callers get null and skip it. */
    public <T> T getIndicator() {
        return null;
    }

    /** Moves off the page about to go, then tells the adapter that it was removed. */
    public void moveNextAndRemove(ViewPager2 viewPager, int position) {
        isDeleteAnimatorRunning = false;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (viewPager.getCurrentItem() == position && count > 1) {
            viewPager.setCurrentItem(position + 1 < count ? position + 1 : position - 1, false);
        }
        adapter.notifyItemRemoved(position);
    }

    /** Drops the indicator dot of a removed page; nothing to drop without an indicator. */
    public void removeIndicator(int position) {
    }
}
