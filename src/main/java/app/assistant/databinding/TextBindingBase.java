package app.assistant.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Despite the Base name, this class is final and implements the update methods itself. Its pass
 * only clears the dirty flag.
 */
public final class TextBindingBase
extends androidx.databinding.f_2 {
    public long mDirtyFlags;
    public final TextView mText;

    @Override
    public final void O0() {
        synchronized(this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean R0() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T0() {
        synchronized(this) {
            // Flag 1 keeps R0 true until the next O0.
            this.mDirtyFlags = 1;
        }
        this.Y0();
    }

    @Override
    public final boolean W0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public TextBindingBase(Object object, View view, TextView textView) {
        super(0, view, object);
        this.mText = textView;
    }
}
