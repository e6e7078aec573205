// Stand-in for Samsung's SESL material chip.SeslExpandableContainer (an expandable chip row, not served):
// a plain LinearLayout whose first child stays visible and whose other children show when expanded.
// The members keep the names the (R8-built) callers use: f is the expanded flag, a() applies it.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SeslExpandableContainer extends LinearLayout {
    /** Expanded state; callers flip it and then call a(). */
    public boolean f;

    public SeslExpandableContainer(Context context) {
        super(context);
    }

    public SeslExpandableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides every child after the first according to f. */
    public void a() {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(f ? View.VISIBLE : View.GONE);
        }
        setActivated(f);
        requestLayout();
    }
}
