/*
 * Inflates fragment_compare and holds its app bar, compare list and mode spinner, each found once
 * by id; no variables are bound, so the binding hooks do nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

/**
 * View binding of fragment_compare (the compare screen): the views its code uses, looked up by id.
 */
public class TabCompareBinding extends ViewDataBinding {
    public final com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout appBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.Spinner spinner;

    public TabCompareBinding(View root) {
        super(null, root, 0);
        this.appBar = root.findViewById(R.id.app_bar);
        // Looked up under the id list_compare, not under an id matching the field name.
        this.recyclerView = root.findViewById(R.id.list_compare);
        this.spinner = root.findViewById(R.id.spinner_mode);
    }

    public static TabCompareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the root is added to the parent only when attachToParent is
        // set and parent is non-null.
        View root = inflater.inflate(R.layout.fragment_compare, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new TabCompareBinding(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so nothing triggers a rebind.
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
