/*
 * Inflates activity_about and resolves its views once by id into final fields; it binds no
 * variables, so the data-binding hooks do nothing and report no pending work.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

/**
 * View binding of activity_about (the About screen): the views its code uses, looked up by id.
 */
public class ActivityAboutBinding extends ViewDataBinding {
    public final com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout appBarLayout;
    public final androidx.recyclerview.widget.RecyclerView libraryList;
    public final androidx.recyclerview.widget.RecyclerView specialList;
    public final android.widget.TextView specialTitle;
    public final android.widget.TextView licenseText;

    public ActivityAboutBinding(View root) {
        // No binding component and a local field count of 0, since nothing in the layout is bound
        // to data.
        super(null, root, 0);
        // findViewById returns null when the layout lacks the id, and the field then stays null.
        this.appBarLayout = root.findViewById(R.id.app_bar);
        this.libraryList = root.findViewById(R.id.library_list);
        this.specialList = root.findViewById(R.id.special_list);
        this.specialTitle = root.findViewById(R.id.special_title);
        this.licenseText = root.findViewById(R.id.license_text);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply only layout params; the root is added by hand
        // below, and only when a parent is given and attaching was asked for.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ActivityAboutBinding(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never requires a rebind.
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
