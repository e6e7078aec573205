/*
 * Drives the container's visibility and each option's checked look from two Booleans. Each
 * executeBindings merges the dirty bits of this class with those of its ResizeOptionBindingImpl
 * side, copies non-null hasImages and hasVideos into firstChecked and secondChecked, and applies
 * the changes through BaseUseCase helpers. It then runs the two nested seek-bar bindings. The
 * container is visible when either option is checked. A seek-bar change sets 0x1 or 0x2, 0x10 is a
 * full invalidation, and 0x20 and 0x40 are scratch bits used only inside one execution.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import usecase.BaseUseCase;

public final class ResizeOptionsBinding extends ResizeOptionBindingImpl {
    /**
     * Six slots: the two included option layouts land in 3 and 4, and the one id-mapped view in 5.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The same layout is included twice; each copy gets its own binding, in slots 3 and 4.
        ResizeOptionsBinding.includes.setIncludes(0,
                new String[] {"fragment_resize_option", "fragment_resize_option"},
                new int[] {3, 4},
                new int[] {2131558492, 2131558492});
        viewIdMap = new SparseIntArray();
        ResizeOptionsBinding.viewIdMap.put(2131362874, 5);
    }

    public ResizeOptionsBinding(Object obj, View view, LinearLayout linearLayout, AssistantSeekBarBinding assistantSeekBarBinding, AssistantSeekBarBinding assistantSeekBarBinding2, TextView textView, TextView textView2, View view2) {
        super(obj, view, linearLayout, assistantSeekBarBinding, assistantSeekBarBinding2, textView, textView2, view2);
        // The four alias fields point at the same objects as the base fields and are set only
        // here.
        this.seekBar = firstOption;
        this.seekBar2 = secondOption;
        this.firstText = titleOne;
        this.secondText = titleTwo;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Id 0 (firstOption) sets 0x1 and id 1 (secondOption) sets 0x2, both only for fieldId 0.
        // Neither bit is tested by the view updates in executeBindings, which run the nested
        // bindings on every pass anyway.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            AssistantSeekBarBinding secondOptionBinding = (AssistantSeekBarBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        AssistantSeekBarBinding firstOptionBinding = (AssistantSeekBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            // The ResizeOptionBindingImpl flags are checked too, because executeBindings consumes
            // both sets.
            if (((ResizeOptionBindingImpl) this).dirtyFlags != 0) {
                return true;
            }
        }
        // The children are consulted only when neither set of own flags is pending.
        if (this.firstOption.hasPendingBindings()) {
            return true;
        }
        if (this.secondOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // This local shadows the field, so inside the method this.dirtyFlags is the field and
        // dirtyFlags is the snapshot.
        long dirtyFlags = 0;
        Boolean firstChecked = null;
        Boolean secondChecked = null;
        boolean oOptionVisibleFlag = false;
        boolean firstFlag = false;
        boolean secondFlag = false;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the rest of the pass mark the
            // next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
            // Changes set through the ResizeOptionBindingImpl view of this binding.
            dirtyFlags |= ((ResizeOptionBindingImpl) this).dirtyFlags;
            ((ResizeOptionBindingImpl) this).dirtyFlags = 0x0L;
        }
        // Only a non-null value overrides, so a null hasImages keeps the previous firstChecked.
        if (((ResizeOptionBindingImpl) this).hasImages != null) {
            this.firstChecked = ((ResizeOptionBindingImpl) this).hasImages;
        }
        if (((ResizeOptionBindingImpl) this).hasVideos != null) {
            this.secondChecked = ((ResizeOptionBindingImpl) this).hasVideos;
        }
        firstChecked = this.firstChecked;
        secondChecked = this.secondChecked;
        // Nothing in this class sets 0x4 or 0x8; they arrive only through the merged
        // ResizeOptionBindingImpl flags. After invalidateAll the snapshot is 0x10, so with
        // firstChecked FALSE and secondChecked TRUE, firstFlag is false, 0x20 is set, secondFlag
        // is true and the container becomes visible. If both are null, both unbox to false and it
        // is hidden.
        if ((dirtyFlags & 0x1C) != 0) {
            firstFlag = androidx.databinding.ViewDataBinding.safeUnbox(firstChecked);
            // 0x40 and 0x20 record which side of the "first or second" check is needed.
            if ((dirtyFlags & 0x1C) != 0) {
                if (firstFlag) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
        }
        // secondChecked is unboxed only when the first option was false (bit 0x20), the same
        // short-circuit as firstFlag || secondFlag.
        if ((dirtyFlags & 0x20) != 0) {
            secondFlag = androidx.databinding.ViewDataBinding.safeUnbox(secondChecked);
        }
        if ((dirtyFlags & 0x1C) != 0) {
            // Visible when either option is checked.
            oOptionVisibleFlag = firstFlag ? true : secondFlag;
        }
        if ((dirtyFlags & 0x1C) != 0) {
            BaseUseCase.setVisible(this.container, oOptionVisibleFlag);
        }
        // 0x14 combines the first option's bit 0x4 with the full-invalidation bit 0x10, so the
        // first row's checked look is reapplied on either.
        if ((dirtyFlags & 0x14) != 0) {
            BaseUseCase.applyChecked(this.firstOption.getRoot(), firstChecked);
            BaseUseCase.applyChecked(this.titleOne, firstChecked);
        }
        // 0x18 combines the second option's bit 0x8 with 0x10, so the second row updates
        // independently of the first.
        if ((dirtyFlags & 0x18) != 0) {
            BaseUseCase.applyChecked(this.secondOption.getRoot(), secondChecked);
            BaseUseCase.applyChecked(this.titleTwo, secondChecked);
        }
        // The nested bindings run on every pass, after this level's views are updated.
        executeBindingsOn(this.firstOption);
        executeBindingsOn(this.secondOption);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 satisfies all three masks 0x1C, 0x14 and 0x18, so a full invalidation reapplies
            // visibility and both checked states.
            dirtyFlags = 0x10L;
        }
        this.firstOption.invalidateAll();
        this.secondOption.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Both nested bindings get the same owner as this one.
        super.setLifecycleOwner(owner);
        this.firstOption.setLifecycleOwner(owner);
        this.secondOption.setLifecycleOwner(owner);
    }

    /** viewIdMap under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = viewIdMap;
    }

    /** firstOption under the name the layout mapper uses. */
    public AssistantSeekBarBinding seekBar;

    /** secondOption under the name the layout mapper uses. */
    public AssistantSeekBarBinding seekBar2;

    /** titleOne under the name the layout mapper uses. */
    public android.widget.TextView firstText;

    /** titleTwo under the name the layout mapper uses. */
    public android.widget.TextView secondText;
}
