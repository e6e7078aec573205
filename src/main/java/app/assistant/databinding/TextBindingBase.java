/*
 * Final binding for a single TextView with no data variables. Its passes only clear the dirty
 * flag, invalidateAll sets the flag to 1 and requests a rebind, and onFieldChange never triggers a
 * rebind. The view is also reachable through the text alias.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextBindingBase
extends androidx.databinding.ViewDataBinding {
    public long mDirtyFlags;
    public final TextView mText;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as invalidateAll keeps hasPendingBindings accurate.
            this.mDirtyFlags = 0;
            return;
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
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TextBindingBase(Object object, View view, TextView textView) {
        super(object, view, 0);
        this.mText = textView;
        // Set after mText so both fields name the same TextView.
        this.text = mText;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** mText under the name the layout mapper uses. */
    public android.widget.TextView text;
}
