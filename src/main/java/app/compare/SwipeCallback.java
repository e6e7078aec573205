/*
 * An item-touch callback whose mode 0 customises dragging. It returns its own fixed movement flags
 * for every holder, lifts the dragged item by 5 dp while it is actively moved, and drops its
 * elevation back to zero when the interaction ends. Any other mode passes movement flags, view
 * clearing and drawing on to BaseItemTouchCallback. The listener is handed only to the base class.
 */
package app.compare;

import androidx.core.view.ViewCompat;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseUseCase;
import app.touch.BaseItemTouchCallback;
import app.touch.ItemTouchListener;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeCallback extends BaseItemTouchCallback {
    public final int mode;

    public SwipeCallback(ItemTouchListener listener, int mode) {
        super(listener);
        this.mode = mode;
    }

    @Override // app.touch.BaseItemTouchCallback
    public void onStateChanged(int state) {
        int mode = this.mode;
    }

    @Override // app.touch.BaseItemTouchCallback
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // Mode 0 returns the same flags for every holder, whatever its position or item.
                return 3342336;
            default:
                return super.getMovementFlags(recyclerView, viewHolder);
        }
    }

    @Override // app.touch.BaseItemTouchCallback, androidx.recyclerview.widget.h_2
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                // Elevation is cleared after the base cleanup, so a dropped item does not stay
                // raised.
                ViewCompat.setElevation(viewHolder.itemView, 0.0f);
                return;
            default:
                super.clearView(recyclerView, viewHolder);
                return;
        }
    }

    @Override // app.touch.BaseItemTouchCallback, androidx.recyclerview.widget.h_2
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int actionState, boolean active) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(canvas, "c");
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // lift the dragged item while it is being moved
                if (active && actionState == 2) {
                    // 5 dp is converted to pixels so the lift is the same on every screen density.
                    // The elevation is set again on every draw call while the condition holds.
                    float elevation = BaseUseCase.dpToPx(5);
                    ViewCompat.setElevation(viewHolder.itemView, elevation);
                }
                // The base drawing always runs, after any elevation change.
                super.onChildDraw(canvas, recyclerView, viewHolder, dx, dy, actionState, active);
                return;
            default:
                super.onChildDraw(canvas, recyclerView, viewHolder, dx, dy, actionState, active);
                return;
        }
    }
}
