/*
 * Abstract binding for the compare grid list layout that holds its container, recycler, grid view
 * and empty-state text. The static inflate inflates that layout and casts the binding it produces
 * to this type.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.common.compare.GridView;

public abstract class GridListBinding extends FragmentCompareSideBySideLayoutBinding {
    public static final int NONE;
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final GridView grid;
    public final TextView emptyText;

    static {
        NONE = 0;
    }

    /** Inflates fragment_compare_side_by_side_layout (2131558467), the layout of this binding. */
    public static GridListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the root is added to parent; the cast succeeds only when
        // the binding created for that layout extends this class.
        return (GridListBinding) ViewDataBinding.inflateInternal(inflater, 2131558467, parent, attachToParent, null);
    }

    public GridListBinding(Object bindingComponent, View root, LinearLayout container, RecyclerView recycler,
            GridView grid, TextView emptyText) {
        // Passes 0 observable fields to the superclass.
        super(bindingComponent, root, 0);
        this.container = container;
        this.recycler = recycler;
        this.grid = grid;
        this.emptyText = emptyText;
    }
}
