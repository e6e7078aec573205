/*
 * Runnable for the save-PDF thumbnail list, with two roles picked by kind. Kind 0 rebinds every
 * row without item animation and then posts a kind-1 instance on the RecyclerView 200 ms later.
 * Any other kind puts a StandardItemAnimator back on the list. Once the delegate's released flag
 * is set, kind 0 no longer touches the list.
 */
package app.savepdf;

import kotlin.collections.CollectionsKt;

import app.assistant.pdf.SavePdfViewModel;

import app.assistant.list.ThumbnailListAdapter;

import navigation.stack.FragmentHolder;

import pdf.PdfItemList;

import recycler.AdapterBase;
import recycler.StandardItemAnimator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;

import java.util.ArrayList;

public final class ListRefreshRunnable implements Runnable {
    public final int kind;
    public final SavePdfListDelegate delegate;

    public ListRefreshRunnable(SavePdfListDelegate savePdfListDelegate, int i) {
        this.kind = i;
        this.delegate = savePdfListDelegate;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SavePdfListDelegate savePdfListDelegate = this.delegate;
                if (!savePdfListDelegate.released) {
                    // Refresh without animation, then restore the animator shortly after
                    RecyclerView recyclerView = savePdfListDelegate.getRecyclerView();
                    if (recyclerView != null) {
                        recyclerView.setItemAnimator(null);
                    }
                    PdfItemList pdfItemList = (PdfItemList) ((SavePdfViewModel) ((FragmentHolder) ((SavePdfFragment) savePdfListDelegate.getHost())).getViewModel()).savePdfList;
                    // The list is given a fresh copy of its own items, so the contents stay the
                    // same while setItems runs with its second argument true.
                    pdfItemList.setItems(new ArrayList<>(CollectionsKt.toMutableList((ArrayList) pdfItemList.items)), true);
                    AdapterBase adapter = (ThumbnailListAdapter) savePdfListDelegate.getAdapter();
                    int size = ((ThumbnailListAdapter) savePdfListDelegate.getAdapter()).getItemCount();
                    // Marks every row changed with no payload, e.g. range 0 to 5 for five items,
                    // so each row is fully rebound.
                    adapter.observable.notifyRangeChanged(0, size, null);
                    View recyclerView2 = savePdfListDelegate.getRecyclerView();
                    if (recyclerView2 != null) {
                        // If the RecyclerView is gone at this point, no restore is posted.
                        recyclerView2.postDelayed(new ListRefreshRunnable(savePdfListDelegate, 1), 200L);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The restore path does not check released; it only needs the RecyclerView to
                // still exist.
                SavePdfListDelegate savePdfListDelegate2 = this.delegate;
                RecyclerView recyclerView3 = savePdfListDelegate2.getRecyclerView();
                if (recyclerView3 != null) {
                    recyclerView3.setItemAnimator(new StandardItemAnimator());
                    return;
                }
                return;
        }
    }
}
