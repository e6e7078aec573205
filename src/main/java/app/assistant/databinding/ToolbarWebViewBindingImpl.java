/*
 * Finds the toolbar and web view in an inflated layout through mapBindings and passes them to
 * ToolbarWebViewBinding, then requests a first bind. The layout has no variables, so a bind only
 * resets dirtyFlags.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;

public final class ToolbarWebViewBindingImpl extends ToolbarWebViewBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131362819, 1);
        viewIndexMap.put(2131362897, 2);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ToolbarWebViewBindingImpl(View view) {
        this(view, mapViews(view));
    }

    private static Object[] mapViews(View view) {
        // Three slots: slot 0 is the root LinearLayout, slot 1 the toolbar and slot 2 the web
        // view.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, viewIndexMap);
        return bindings;
    }

    private ToolbarWebViewBindingImpl(View view, Object[] bindings) {
        super(null, view, (AssistantToolbar) bindings[1], (WebView) bindings[2]);
        // invalidateAll below replaces this value with 1 and schedules the first bind.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
}
