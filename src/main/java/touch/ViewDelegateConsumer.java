/*
 * Hands the finished touch delegate builder to one view, so that view routes touches through the
 * builder's child areas.
 */
package touch;

import android.view.View;

import function.TouchAreaConsumer;

/**
 * Installs the built touch delegate on the view (kind 0).
 */
public final class ViewDelegateConsumer implements TouchAreaConsumer {
    public final int kind;
    public final View view;

    public ViewDelegateConsumer(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void accept(TouchDelegateBuilder builder) {
        // This replaces any touch delegate the view already had.
        this.view.setTouchDelegate(builder);
    }
}
