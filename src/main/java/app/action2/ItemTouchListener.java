/*
 * Touch listener that calls the callback's onHolderAction for the bound holder when a press starts
 * (action 0, ACTION_DOWN). It returns false, so the event is not consumed and the view's normal
 * click and long-click handling still run.
 */
package app.action2;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import app.adapter.BindingViewHolder;

public final class ItemTouchListener implements View.OnTouchListener {
    public final ItemActionCallback callback;
    public final BindingViewHolder holder;

    public ItemTouchListener(ItemActionCallback itemActionCallback, BindingViewHolder bindingViewHolder) {
        this.callback = itemActionCallback;
        this.holder = bindingViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.holder, "$holder");
        if (motionEvent.getAction() == 0) {
            if (this.callback != null) {
                this.callback.onHolderAction(this.holder);
            }
        }
        return false;
    }
}
