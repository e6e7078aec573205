/*
 * Binds a selection-info bar with a title, a close ImageButton and a subtitle. The constructor
 * maps the tree into 4 slots, with the LinearLayout root in slot 0 and the id-mapped views in 1 to
 * 3. It passes them to SelectionInfoBindingBase, clears the root's tag and calls invalidateAll;
 * executeBindings then only clears the dirty flag.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class SelectionInfoBinding extends SelectionInfoBindingBase
{
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit starts set until the constructor's invalidateAll narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SelectionInfoBinding(View root)
    {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SelectionInfoBinding(View root, Object[] bindings)
    {
        // Slot 3 is the title, 1 the close button and 2 the subtitle.
        super(null, root, (TextView) bindings[3], (ImageButton) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362016, 1);
        sViewsWithIds.put(2131362018, 2);
        sViewsWithIds.put(2131362015, 3);
    }
}
