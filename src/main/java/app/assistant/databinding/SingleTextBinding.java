/*
 * Shows the name of a Member in one TextView. The member is set through textState, and
 * executeBindings reads its name when flag bit 1 or 2 is set and passes it to setText.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.assistant.Member;

public final class SingleTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex;
    /**
     * Zero by default and the constructor does not invalidate, so textState shows only after
     * invalidateAll sets 2.
     */
    public long dirtyFlags = 0L;
    public Member textState;
    public final TextView valueView;

    static {
        defaultIndex = 0;
    }

    public SingleTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.valueView = textView;
        // text and valueView refer to the same view.
        this.text = valueView;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            // Flags are read and cleared under the lock; the update below uses the saved copy.
            this.dirtyFlags = 0L;
        }
        Member member = this.textState;
        long l1 = l & 0x3L;
        // With no member the value stays 0.
        int i = 0;
        if (l1 != 0L && member != null) {
            i = member.name;
        }
        if (l1 != 0L)
            this.valueView.setText(i);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    /** valueView under the name the layout mapper uses. */
    public android.widget.TextView text;
}
