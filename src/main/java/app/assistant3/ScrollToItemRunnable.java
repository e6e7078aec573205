/*
 * Scrolls a list so the item at a position comes into view, and chooses one of three placements.
 * If the position is above the first visible item, it jumps there with the stored layout manager.
 * If the item's view is partly above the top, it aligns the item with the top. Otherwise it places
 * the item near the bottom edge, above the padding and extra space.
 */
package app.assistant3;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util2.Logger;
import kotlin.jvm.internal.Intrinsics;
import util.BaseUseCase;

import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public final class ScrollToItemRunnable implements Runnable {
    public final int position;
    public final AssistantRecyclerView listView;
    public final BaseEditFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;
    public final View itemView;

    public ScrollToItemRunnable(int position, AssistantRecyclerView listView, BaseEditFragment fragment, RecyclerView.LayoutManager layoutManager, View itemView) {
        this.position = position;
        this.listView = listView;
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.itemView = itemView;
    }

    @Override
    public final void run() {
        int firstVisible;
        AssistantRecyclerView listView = this.listView;
        Intrinsics.checkNotNullParameter(listView, "$listView");
        BaseEditFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The visibility check uses the list's current layout manager, while the jump in the first
        // case uses the one passed in.
        RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else {
            // A staggered grid uses the first span's first visible position; any other manager
            // gives -1, so the above-list case never applies to positions of 0 or more.
            firstVisible = layoutManager instanceof StaggeredGridLayoutManager
                    ? ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)[0] : -1;
        }

        int position = this.position;
        if (position < firstVisible) {
            Logger.d(fragment, "find vh: above list");
            RecyclerView.LayoutManager targetManager = this.layoutManager;
            if (targetManager != null) {
                targetManager.scrollToPosition(position);
            }

            return;
        }

        View itemView = this.itemView;
        // A view whose y is negative starts above the visible area, and offset 0 puts its top at
        // the list's top.
        if ((itemView != null) && (itemView.getY() < 0f)) {
            Logger.d(fragment, "find vh: part above list");
            listView.setScrollOffset(position, 0);
            return;
        }

        // Usable height is the list height minus its bottom padding.
        int height = listView.getHeight() - listView.getPaddingBottom();
        RecyclerView recyclerView = fragment.getRecyclerView();
        GridLayoutManager gridManager = null;
        RecyclerView.LayoutManager currentManager;
        if (recyclerView != null) {
            currentManager = recyclerView.getLayoutManager();
        } else {
            currentManager = null;
        }
        if (currentManager instanceof GridLayoutManager) {
            gridManager = (GridLayoutManager) currentManager;
        }

        // Height of one grid cell, taken as the list width divided by the span count
        int cellSize = 0;
        if (gridManager != null) {
            View view = fragment.getRecyclerView();
            Intrinsics.checkNotNull(view);
            // The cell height is taken as the width divided by the span count, for example 1080 /
            // 4 = 270; without a grid manager it stays 0.
            cellSize = view.getWidth() / gridManager.getSpanCount();
        }

        // Example: height 2000, bottom padding 100, cell 270 and extra padding 40 give 1590 minus
        // toPixels(0.5), so the item's top sits one cell above the usable bottom.
        int offset = height - cellSize - ((int) BaseUseCase.toPixels(0.5)) - fragment.getExtraPadding();
        Logger.d(fragment, "find vh: below list: " + offset);
        listView.setScrollOffset(position, offset);
    }
}
