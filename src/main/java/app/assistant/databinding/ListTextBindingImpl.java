/*
 * Finds two text views and a recycler view in an inflated list layout through mapBindings and
 * passes them to ListTextBinding. With no variables, executeBindings only clears dirtyFlags, and
 * invalidateAll sets bit 1 and requests a rebind.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListTextBindingImpl extends ListTextBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131362518, 1);
        viewIndexMap.put(2131361952, 2);
        viewIndexMap.put(2131362004, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ListTextBindingImpl(View view) {
        this(view, mapViews(view));
    }

    private static Object[] mapViews(View view) {
        // Four slots: slot 0 is the root LinearLayout, slot 1 the recycler view, and slots 2 and 3
        // the texts, matching viewIndexMap.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, viewIndexMap);
        return bindings;
    }

    private ListTextBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[1]);
        // invalidateAll below replaces this value with bit 1 and schedules the first bind.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
}
