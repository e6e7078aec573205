/*
 * Binds a photo comparison layout with two PhotoViews, a RelativeView and a SeekBar. The public
 * constructor maps the inflated tree into 5 slots, hands slots 1 to 4 to PhotoCompareBindingBase,
 * clears the root's binding tag, stores itself on the root and calls invalidateAll so that a first
 * pass is scheduled. With no variables, executeBindings only clears mDirtyFlags.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.common.compare.RelativeView;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

public final class PhotoCompareBinding extends PhotoCompareBindingBase
{
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit starts set until the constructor's invalidateAll narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PhotoCompareBinding(View root)
    {
        // 5 slots: the RelativeLayout root at 0 and the four ids of sViewsWithIds at 1 to 4.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private PhotoCompareBinding(View root, Object[] bindings)
    {
        // Slot 2 becomes photoBefore, 3 photoAfter, 1 compareView and 4 seekBar, matching
        // sViewsWithIds below.
        super(null, root, (PhotoView) bindings[2], (PhotoView) bindings[3], (RelativeView) bindings[1],
                (SeekBar) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        sViewsWithIds.put(2131362284, 1);
        sViewsWithIds.put(2131362282, 2);
        sViewsWithIds.put(2131362283, 3);
        sViewsWithIds.put(2131362576, 4);
    }
}
