package app.compare;

import N.D_2;
import N.L_2;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseUseCase;
import app.touch.BaseItemTouchCallback;
import app.touch.ItemTouchListener;

import java.util.WeakHashMap;

import v0.s0_2;

/**
 * mode 0 adds compare-specific movement flags and drag elevation. Every other mode defers fully to
 * the base callback.
 */
public final class SwipeCallback extends BaseItemTouchCallback {
    public final int mode;

    public SwipeCallback(ItemTouchListener listener, int mode) {
        super(listener);
        this.mode = mode;
    }

    @Override // app.touch.BaseItemTouchCallback
    public void onStateChanged(int state) {
        // State changes are ignored in every mode.
        int mode = this.mode;
    }

    @Override // app.touch.BaseItemTouchCallback
    public int d(RecyclerView recyclerView, s0_2 viewHolder) {
        switch (this.mode) {
            case 0:
                S6.k_2.e(recyclerView, "recyclerView");
                S6.k_2.e(viewHolder, "viewHolder");
                // A fixed flag set is returned for every holder, bypassing the base rules in mode
                // 0.
                return 3342336;
            default:
                return super.d(recyclerView, viewHolder);
        }
    }

    @Override // app.touch.BaseItemTouchCallback, androidx.recyclerview.widget.h_2
    public void a(RecyclerView recyclerView, s0_2 viewHolder) {
        switch (this.mode) {
            case 0:
                S6.k_2.e(recyclerView, "recyclerView");
                S6.k_2.e(viewHolder, "viewHolder");
                // Runs after the base cleanup and drops the lift applied while dragging back to 0,
                // so a released item does not stay raised.
                super.a(recyclerView, viewHolder);
                WeakHashMap weakHashMap = L_2.a;
                D_2.s(viewHolder.a, 0.0f);
                return;
            default:
                super.a(recyclerView, viewHolder);
                return;
        }
    }

    @Override // app.touch.BaseItemTouchCallback, androidx.recyclerview.widget.h_2
    public void f(Canvas canvas, RecyclerView recyclerView, s0_2 viewHolder, float dx, float dy, int actionState, boolean active) {
        switch (this.mode) {
            case 0:
                S6.k_2.e(canvas, "c");
                S6.k_2.e(recyclerView, "recyclerView");
                S6.k_2.e(viewHolder, "viewHolder");
                // lift the dragged item while it is being moved
                if (active && actionState == 2) {
                    // 5 dp is converted to pixels so the lift looks the same on every screen
                    // density.
                    float elevation = BaseUseCase.dpToPx(5);
                    WeakHashMap weakHashMap = L_2.a;
                    D_2.s(viewHolder.a, elevation);
                }
                super.f(canvas, recyclerView, viewHolder, dx, dy, actionState, active);
                return;
            default:
                super.f(canvas, recyclerView, viewHolder, dx, dy, actionState, active);
                return;
        }
    }
}
