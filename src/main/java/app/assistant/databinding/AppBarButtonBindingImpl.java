/*
 * Builds the app bar button binding from an inflated view: mapBindings locates the views, the
 * casts check their types, two included rows are bound, and then a first bind is requested. The
 * layout has no variables, so executeBindings only clears dirtyFlags and invalidateAll only sets
 * bit 1.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;

public final class AppBarButtonBindingImpl extends AppBarButtonBinding {
    /**
     * Maps view ids to slots 2 to 7 of the bindings array; slots 0 and 1 are not in this map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131362476, 2);
        viewIndexMap.put(2131362420, 3);
        viewIndexMap.put(2131361887, 4);
        viewIndexMap.put(2131361996, 5);
        viewIndexMap.put(2131362819, 6);
        viewIndexMap.put(2131361934, 7);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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

    public AppBarButtonBindingImpl(View view) {
        // mapViews runs inside the this() argument because the views must be found before the
        // superclass constructor, which Java requires to run first.
        this(view, mapViews(view));
    }

    private static Object[] mapViews(View view) {
        // Eight slots, each starting null. The casts below throw ClassCastException if a view has
        // another type.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, viewIndexMap);
        AssistantAppBarLayout appBar = (AssistantAppBarLayout) bindings[4];
        Button button = (Button) bindings[7];
        // views without fields are still type checked and included layouts bound
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[5];
        Object firstInclude = bindings[3];
        // An include slot may be null, so each one is bound only when present.
        if (firstInclude != null) {
            ListItemBinding.bindAlternate((View) firstInclude);
        }
        Object secondInclude = bindings[2];
        if (secondInclude != null) {
            ListItemBinding.bindAlternate((View) secondInclude);
        }
        Toolbar toolbar = (Toolbar) bindings[6];
        return bindings;
    }

    private AppBarButtonBindingImpl(View view, Object[] bindings) {
        this(view, bindings, (AssistantAppBarLayout) bindings[4], (Button) bindings[7]);
    }

    private AppBarButtonBindingImpl(View view, Object[] bindings, AssistantAppBarLayout appBar, Button button) {
        super(null, view, appBar, button);
        // invalidateAll, a few lines below, replaces this value with bit 1 and requests the first
        // bind.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(view);
        this.invalidateAll();
    }
}
