package app.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.compare.CompareFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Long-press listener of a compare item's image (kind 3): starts dragging the item's row so it can
 * be moved to another place in the list.
 */
public final class CallbackAdapter implements View.OnLongClickListener, Function0<Unit> {
    public final Object owner;
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (this.owner instanceof CompareFragment2 && this.target instanceof RecyclerView.ViewHolder) {
            ((CompareFragment2) this.owner).startDrag((RecyclerView.ViewHolder) this.target);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean onLongClick(View view) {
        invoke();
        return true;
    }
}
