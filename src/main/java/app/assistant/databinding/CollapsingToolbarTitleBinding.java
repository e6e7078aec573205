/*
 * Concrete binding for the collapsing toolbar layout that observes nothing and holds no variables,
 * so its dirty state is one bit set by invalidateAll and cleared by executeBindings. A static map
 * assigns three view ids to slots 1–3 and is published again as viewsWithIds. The constructor also
 * exposes collapsingToolbar under the extra field collapsingLayout.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CollapsingToolbarTitleBinding extends CollapsingToolbarBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so hasPendingBindings reports
     * nothing until something invalidates the binding.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362837, 1);
        viewIdMap.put(2131362836, 2);
        viewIdMap.put(2131362819, 3);
    }

    public CollapsingToolbarTitleBinding(Object obj, View view, CollapsingToolbarLayout collapsingToolbarLayout, MaterialToolbar materialToolbar, TextView textView, TextView textView2) {
        super(obj, view, collapsingToolbarLayout, materialToolbar, textView, textView2);
        // collapsingLayout refers to the same view object as collapsingToolbar; reassigning one
        // later leaves the other unchanged.
        this.collapsingLayout = collapsingToolbar;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /** viewIdMap under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Static initializers run in textual order, so viewIdMap is already filled here, and both
        // names refer to the same SparseIntArray.
        viewsWithIds = viewIdMap;
    }

    /** collapsingToolbar under the name the layout mapper uses. */
    public android.view.View collapsingLayout;
}
