package recycler;

import N.L_2;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerViewV2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import v0.T_2;

/**
 * One observer class serves three kinds of view. The variant picks the branch, and variants 0 and
 * 1 cast the view, so the two must match.
 */
public final class RecyclerDataObserver extends T_2 {
    // 0: AssistantRecyclerView, 1: AssistantRecyclerViewV2, otherwise the RecyclerView's own update handling
    public final int variant;
    public final RecyclerView view;

    /**
     * A variant of 0 or 1 with a view of another type throws ClassCastException on the first
     * change notification.
     */
    public RecyclerDataObserver(RecyclerView recyclerView, int i) {
        this.variant = i;
        this.view = recyclerView;
    }

    @Override
    public final void a() {
        // Variants 0 and 1 only re-check the empty state. Every other value, including 2, runs the
        // full update path.
        switch (this.variant) {
            case 0:
                ((AssistantRecyclerView) this.view).checkIfEmpty();
                return;
            case 1:
                ((AssistantRecyclerViewV2) this.view).checkIfEmpty();
                return;
            default:
                RecyclerView recyclerView = this.view;
                recyclerView.o(null);
                recyclerView.i0.f = true;
                recyclerView.r0(true);
                if (!recyclerView.f.j()) {
                    recyclerView.requestLayout();
                }
                recyclerView.getClass();
                recyclerView.getClass();
                return;
        }
    }

    @Override
    public void c(int i, int i2, Object obj) {
        // Only variant 2 queues a payload change here; every other variant defers to the
        // superclass.
        switch (this.variant) {
            case 2:
                RecyclerView recyclerView = this.view;
                recyclerView.o(null);
                Q5.c adapterHelper = recyclerView.f;
                // A count below one queues nothing and schedules nothing.
                if (i2 < 1) {
                    adapterHelper.getClass();
                    return;
                } else {
                    ((ArrayList) adapterHelper.d).add(adapterHelper.k(obj, 4, i, i2));
                    // The flag accumulates every kind of pending operation, because bits are only
                    // ever ORed in here.
                    adapterHelper.b |= 4;
                    // Only the first queued operation schedules a pass; later ones ride on it. For
                    // example, three inserts in a row call scheduleLayout once.
                    if (((ArrayList) adapterHelper.d).size() == 1) {
                        scheduleLayout();
                        return;
                    }
                    return;
                }
            default:
                super.c(i, i2, obj);
                return;
        }
    }

    @Override
    public final void d(int i, int i2) {
        // In this method variant 2 shares the default branch, unlike in c and e.
        switch (this.variant) {
            case 0:
                ((AssistantRecyclerView) this.view).checkIfEmpty();
                return;
            case 1:
                ((AssistantRecyclerViewV2) this.view).checkIfEmpty();
                return;
            default:
                RecyclerView recyclerView = this.view;
                recyclerView.o(null);
                Q5.c adapterHelper = recyclerView.f;
                if (i2 < 1) {
                    adapterHelper.getClass();
                    return;
                } else {
                    ((ArrayList) adapterHelper.d).add(adapterHelper.k(null, 1, i, i2));
                    adapterHelper.b |= 1;
                    if (((ArrayList) adapterHelper.d).size() == 1) {
                        scheduleLayout();
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public void e(int i, int i2) {
        // Only variant 2 handles moves; every other variant ignores them.
        switch (this.variant) {
            case 2:
                RecyclerView recyclerView = this.view;
                recyclerView.o(null);
                Q5.c adapterHelper = recyclerView.f;
                adapterHelper.getClass();
                // Moving an item onto its own position is a no-op.
                if (i != i2) {
                    ((ArrayList) adapterHelper.d).add(adapterHelper.k(null, 8, i, i2));
                    adapterHelper.b |= 8;
                    if (((ArrayList) adapterHelper.d).size() == 1) {
                        scheduleLayout();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void f(int i, int i2) {
        switch (this.variant) {
            case 0:
                ((AssistantRecyclerView) this.view).checkIfEmpty();
                return;
            case 1:
                ((AssistantRecyclerViewV2) this.view).checkIfEmpty();
                return;
            default:
                RecyclerView recyclerView = this.view;
                recyclerView.o(null);
                Q5.c adapterHelper = recyclerView.f;
                if (i2 < 1) {
                    adapterHelper.getClass();
                    return;
                } else {
                    ((ArrayList) adapterHelper.d).add(adapterHelper.k(null, 2, i, i2));
                    adapterHelper.b |= 2;
                    if (((ArrayList) adapterHelper.d).size() == 1) {
                        scheduleLayout();
                        return;
                    }
                    return;
                }
        }
    }

    // Posts the pending updates on the next animation frame when possible, else requests a layout.
    public void scheduleLayout() {
        // Posting to the next frame needs all three conditions. Otherwise the view falls back to
        // marking itself and requesting a layout.
        if (RecyclerView.m2 && this.view.u && this.view.t) {
            RecyclerView recyclerView = this.view;
            WeakHashMap weakHashMap = L_2.a;
            recyclerView.postOnAnimation(recyclerView.j);
            return;
        }
        this.view.B = true;
        this.view.requestLayout();
    }
}
