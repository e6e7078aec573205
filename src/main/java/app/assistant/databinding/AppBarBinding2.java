/*
 * Binds a layout whose root is a CoordinatorLayout and which may hold an app bar; the binding has
 * no variables and observes nothing. The constructor maps the views once into a two-slot array. If
 * slot 1 holds an app bar, it checks that two child views exist by id and throws a
 * NullPointerException naming the first one missing. Dirty state is one bit: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.assistant.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppBarBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    /**
     * Starts with every bit set, so any read before the constructor's invalidateAll reports
     * pending work; invalidateAll then narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public AppBarBinding2(View root) {
        // The count 2 sizes the mapped array. The constructor reads slot 0 as the root
        // CoordinatorLayout and slot 1 as the optional app bar.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private AppBarBinding2(View root, Object[] bindings) {
        super(null, root, 0);
        if (bindings[1] != null) {
            // The included app bar must contain both toolbar views.
            AppBarLayout appBar = (AppBarLayout) bindings[1];
            // missingId follows the lookups, so the exception names the view that failed. If the
            // Toolbar is absent it keeps the first id; if only the CollapsingToolbarLayout is
            // absent it holds the second.
            int missingId = 2131362819;
            if ((Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(appBar, 2131362819) != null) {
                missingId = 2131362820;
                if ((CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(appBar, 2131362820) != null) {
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    setRootTag(root);
                    invalidateAll();
                    return;
                }
            }
            // getResourceName turns the numeric id into a readable name for the message, and it
            // throws Resources.NotFoundException itself if the id is unknown.
            String resourceName = appBar.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever marks this binding dirty.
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
}
