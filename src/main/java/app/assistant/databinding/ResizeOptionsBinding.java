package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import usecase.BaseUseCase;

public final class ResizeOptionsBinding extends ResizeOptionBinding {
    public static final C.r_2 includes = new C.r_2(6);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Both includes use the same layout, once at slot 3 and once at slot 4.
        ResizeOptionsBinding.includes.v(0,
                new String[] {"fragment_resize_option", "fragment_resize_option"},
                new int[] {3, 4},
                new int[] {2131558492, 2131558492});
        viewIdMap = new SparseIntArray();
        // Slot 5 is the only mapped view; slots 0 to 2 have no entry.
        ResizeOptionsBinding.viewIdMap.put(2131362874, 5);
    }

    public ResizeOptionsBinding(Object obj, View view, LinearLayout linearLayout, AssistantSeekBarBinding assistantSeekBarBinding, AssistantSeekBarBinding assistantSeekBarBinding2, TextView textView, TextView textView2, View view2) {
        super(obj, view, linearLayout, assistantSeekBarBinding, assistantSeekBarBinding2, textView, textView2, view2);
    }

    @Override
    public final boolean W0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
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
    public final boolean R0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstOption.R0()) {
            return true;
        }
        if (this.secondOption.R0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O0() {
        long dirtyFlags = 0;
        Boolean firstChecked = null;
        Boolean secondChecked = null;
        boolean oOptionVisibleFlag = false;
        boolean firstFlag = false;
        boolean secondFlag = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        firstChecked = this.firstChecked;
        secondChecked = this.secondChecked;
        // T0 sets 0x10, which matches 0x1C, 0x14 and 0x18, so a full refresh recomputes visibility
        // and applies both checked states.
        if ((dirtyFlags & 0x1C) != 0) {
            firstFlag = androidx.databinding.f_2.Z0(firstChecked);
            // 0x40 and 0x20 record which side of the "first or second" check is needed.
            if ((dirtyFlags & 0x1C) != 0) {
                if (firstFlag) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
        }
        // secondChecked is evaluated only when firstFlag was false and 0x20 is set. For example, a
        // true firstFlag sets 0x40 and skips this.
        if ((dirtyFlags & 0x20) != 0) {
            secondFlag = androidx.databinding.f_2.Z0(secondChecked);
        }
        if ((dirtyFlags & 0x1C) != 0) {
            // Container visibility is firstFlag or secondFlag.
            oOptionVisibleFlag = firstFlag ? true : secondFlag;
        }
        if ((dirtyFlags & 0x1C) != 0) {
            BaseUseCase.setVisible(this.container, oOptionVisibleFlag);
        }
        // 0x14 and 0x18 share the 0x10 bit but split 0x04 for the first option and 0x08 for the
        // second.
        if ((dirtyFlags & 0x14) != 0) {
            BaseUseCase.applyChecked(this.firstOption.d, firstChecked);
            BaseUseCase.applyChecked(this.titleOne, firstChecked);
        }
        if ((dirtyFlags & 0x18) != 0) {
            BaseUseCase.applyChecked(this.secondOption.d, secondChecked);
            BaseUseCase.applyChecked(this.titleTwo, secondChecked);
        }
        // Included bindings are handled after this binding's own views, first option, then second.
        this.firstOption.P0();
        this.secondOption.P0();
    }

    @Override
    public final void T0() {
        synchronized (this) {
            // Bits 0x1 and 0x2 belong to W0's child changes, and 0x10 marks the full refresh.
            dirtyFlags = 0x10L;
        }
        this.firstOption.T0();
        this.secondOption.T0();
        Y0();
    }

    @Override
    public final void a1(androidx.fragment.app.e0_2 owner) {
        // The owner reaches the superclass first, then both seek bar bindings.
        super.a1(owner);
        this.firstOption.a1(owner);
        this.secondOption.a1(owner);
    }
}
