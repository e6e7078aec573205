/*
 * Binds a pair of TextViews in a LinearLayout to a Boolean, mIsVisible, held by the base class;
 * the only bound effect is the subtitle's visibility. invalidateAll sets the flags to 2 and
 * requests a rebind. executeBindings copies and clears the flags and, when any bit in mask 3 is
 * set, passes the inverse of mIsVisible to ViewUtils.setVisible for the subtitle. The title and
 * subtitle are also exposed as primaryView and secondaryView.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.ViewUtils;

public final class TextPairBinding
extends TextPairBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVisible = mIsVisible;
        // safeUnbox turns null into false, so showSubtitle is true when mIsVisible is false or
        // null, and false when it is true. Example: flags 2 with mIsVisible FALSE give 2 & 3 = 2
        // and showSubtitle true.
        boolean showSubtitle = (3 & dirtyFlags) != 0 ? !androidx.databinding.ViewDataBinding.safeUnbox(isVisible) : false;
        // Nothing in the mask changed, so the subtitle keeps its current visibility.
        if ((dirtyFlags & 3) == 0) return;
        {
            TextView textView = mSubtitle;
            // Boxed again for Intrinsics.areEqual, which compares by value; here the value is
            // never null.
            Boolean boxedShowSubtitle = showSubtitle;
            // A null subtitle view skips the update instead of throwing.
            if (textView == null) return;
            {
                ViewUtils.setVisible(textView, kotlin.jvm.internal.Intrinsics.areEqual(boxedShowSubtitle, Boolean.TRUE), 0.0f, 0.0f, 14);
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Value 2 falls inside mask 3, so the next pass reapplies the subtitle visibility.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TextPairBinding(View view, LinearLayout linearLayout, TextView textView, TextView textView2, Object object) {
        super(view, linearLayout, textView, textView2, object);
        // Assigned after super so the aliases name the TextViews the base class stored.
        this.primaryView = mTitle;
        this.secondaryView = mSubtitle;
    }

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131361937, 2);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** mTitle under the name the layout mapper uses. */
    public android.widget.TextView primaryView;

    /** mSubtitle under the name the layout mapper uses. */
    public android.widget.TextView secondaryView;
}
