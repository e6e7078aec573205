/*
 * Inflates activity_app_permission and keeps only its app bar, found by id; with no bound
 * variables, every data-binding hook is empty or returns false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

/**
 * View binding of activity_app_permission (the app-permission information screen): the views its code uses, looked up by id.
 */
public class ActivityAppPermissionBinding extends ViewDataBinding {
    public final com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout appBarLayout;

    public ActivityAppPermissionBinding(View root) {
        super(null, root, 0);
        // Stays null if the inflated layout has no view with this id.
        this.appBarLayout = root.findViewById(R.id.app_bar);
    }

    public static ActivityAppPermissionBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityAppPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root joins it in the next step, and
        // only when attachToParent is set and a parent exists.
        View root = inflater.inflate(R.layout.activity_app_permission, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ActivityAppPermissionBinding(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
