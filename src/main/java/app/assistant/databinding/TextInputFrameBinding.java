/*
 * Binds a FrameLayout-rooted layout holding a TextInputLayout and its TextInputEditText, pushing
 * the inherited text field into the edit text. The id map sends one id to slot 2, and mapBindings
 * fills a three-slot array whose slot 1 is cast to the edit text. executeBindings snapshots and
 * clears the dirty bits under the lock, then calls BaseUseCase.setInputText when bit 0x1 or 0x2 is
 * set.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import usecase.BaseUseCase;

public final class TextInputFrameBinding extends TextInputBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362788, 2);
    }

    public TextInputFrameBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private TextInputFrameBinding(View root, Object[] bindings) {
        super(null, root,
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[2]);
        // The mapped views' tags are cleared once mapBindings has read them, leaving the root tag
        // free for setRootTag.
        input.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String text = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // text is read outside the lock, after the snapshot. Assigning text does not mark the
        // binding dirty, so a call such as invalidateAll must follow for the new value to be
        // applied.
        text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            BaseUseCase.setInputText(this.input, text);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so after a full invalidation the next executeBindings
            // always writes text into the edit text, even when text is null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
