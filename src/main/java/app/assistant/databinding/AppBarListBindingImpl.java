/*
 * Finds the app bar and recycler view in an inflated layout through mapBindings, hands them to
 * AppBarListBinding, and then requests a first bind. There are no variables, so a bind only clears
 * dirtyFlags and hasPendingBindings only reports whether bits are set.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;

public final class AppBarListBindingImpl extends AppBarListBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131361887, 1);
        viewIndexMap.put(2131362875, 2);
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

    public AppBarListBindingImpl(View view) {
        // Mapping runs in the this() argument so the views exist before the superclass constructor
        // runs.
        this(view, mapViews(view));
    }

    private static Object[] mapViews(View view) {
        // Three slots: slot 0 is the LinearLayout whose tag is cleared in the constructor, and
        // slots 1 and 2 come from viewIndexMap.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, viewIndexMap);
        return bindings;
    }

    private AppBarListBindingImpl(View view, Object[] bindings) {
        super(null, view, (AssistantAppBarLayout) bindings[1], (RecyclerView) bindings[2]);
        // invalidateAll right after this replaces the value with bit 1 and schedules the first
        // bind.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
}
