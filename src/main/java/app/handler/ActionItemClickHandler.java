package app.handler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecyclerItemCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a home action row (kind 2): reports the row's current position, the row view and the
 * action item to the list's callback. Usable as a click listener or as the click action (invoke)
 * of a debounced click helper.
 */
public final class ActionItemClickHandler implements View.OnClickListener, Function0<Unit> {
    public final RecyclerItemCallback callback;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int kind;

    public ActionItemClickHandler(RecyclerItemCallback callback, RecyclerView.ViewHolder holder, Object item, int kind) {
        this.callback = callback;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.callback == null) {
            return;
        }
        int position = this.holder.getBindingAdapterPosition();
        this.callback.onItemClick(position, view, this.item);
    }

    @Override
    public Unit invoke() {
        onClick(this.holder.itemView);
        return Unit.INSTANCE;
    }
}
