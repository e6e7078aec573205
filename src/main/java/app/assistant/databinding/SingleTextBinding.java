package app.assistant.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.assistant.Member;

public final class SingleTextBinding extends androidx.databinding.f_2 {
    public static final int defaultIndex;
    public long dirtyFlags = 0L;
    public Member textState;
    public final TextView valueView;

    static {
        defaultIndex = 0;
    }

    /**
     * The view is passed in directly, and the Member is assigned later through textState.
     */
    public SingleTextBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.valueView = textView;
    }

    @Override
    public final void O0() {
        long l;
        synchronized (this) {
            // Snapshot and clear under the lock, then update the view outside it.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Member member = this.textState;
        long l1 = l & 0x3L;
        int i = 0;
        // A null textState leaves i at 0 before it reaches the int overload of setText.
        if (l1 != 0L && member != null) {
            i = member.name;
        }
        if (l1 != 0L)
            this.valueView.setText(i);
    }

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void T0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        Y0();
    }

    @Override
    public final boolean W0(int paramInt1, int paramInt2, Object paramObject) {
        return false;
    }
}
