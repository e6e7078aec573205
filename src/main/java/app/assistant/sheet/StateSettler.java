/*
 * Applies a requested state to a SideSheetBehavior and throws IllegalArgumentException for states
 * 1 and 2. Any other state goes straight to t when the behavior's p holds no live view. With a
 * view, the change is wrapped in a StateUpdateRunnable that is posted when the parent is
 * mid-layout and the view is attached, and run at once otherwise.
 */
package app.assistant.sheet;

import app.util.Helpers;

import app.ui.util.StateUpdateRunnable;

import app.viewtree.ViewCompat;

import app.listeners.StateChangeListener;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class StateSettler implements StateChangeListener {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public StateSettler(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.targetState = i;
    }

    @Override
    public final boolean settleToState(View view) {
        String str;
        StateUpdateRunnable stateUpdateRunnable;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        int state = this.targetState;
        if (state != 1) {
            if (state != 2) {
                Reference reference = sideSheetBehavior.p;
                // Both a null reference and a reference whose referent has been cleared take the
                // direct path.
                if (reference == null || reference.get() == null) {
                    sideSheetBehavior.t(state);
                } else {
                    View sheetView = (View) sideSheetBehavior.p.get();
                    stateUpdateRunnable = new StateUpdateRunnable(state, 1, sideSheetBehavior);
                    ViewParent parent = sheetView.getParent();
                    // Defer the change until layout has finished.
                    if (parent != null && parent.isLayoutRequested()) {
                        WeakHashMap weakHashMap = ViewCompat.viewMap;
                        // A detached view skips posting and falls through to the direct run below.
                        if (sheetView.isAttachedToWindow()) {
                            sheetView.post(stateUpdateRunnable);
                            return true;
                        }
                    }
                    stateUpdateRunnable.run();
                }
                // True is returned on every path that does not throw, whether the change was
                // applied now or posted.
                return true;
            }
            // Only state 2 reaches this check, since state 1 threw above.
            if (state == 2) {
                str = "SETTLING";
            } else {
                str = "DRAGGING";
            }
            throw new IllegalArgumentException(Helpers.appendTwo(new StringBuilder("STATE_"), str, " should not be set externally."));
        }
        throw new IllegalArgumentException(Helpers.appendTwo(new StringBuilder("STATE_"), "DRAGGING", " should not be set externally."));
    }
}
