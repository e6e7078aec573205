package app.assistant.fragment;

import app.assistant.databinding.AssistantCompareBinding;

import S6.k_2;

import android.view.View;
import android.widget.CompoundButton;

import navigation.stack.FragmentHolder;

import com.google.android.material.chip.Chip;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

/**
 * Shared checked-change listener. Kind 0 expects an AssistantSettingsFragment target, and any
 * other kind expects a Chip.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                FragmentHolder assistantSettingsFragment = (AssistantSettingsFragment) this.target;
                k_2.e(assistantSettingsFragment, "this$0");
                // binding can be null, so it is read and checked again before each view is
                // touched.
                AssistantCompareBinding assistantCompareBinding = (AssistantCompareBinding) assistantSettingsFragment.binding;
                PhotoView photoView = assistantCompareBinding != null ? assistantCompareBinding.compareImageView : null;
                if (photoView != null) {
                    // Unchecking hides the image with INVISIBLE, which keeps its space. The seek
                    // bar below uses GONE, which frees its space.
                    photoView.setVisibility(z ? 0 : 4);
                }
                AssistantCompareBinding assistantCompareBinding2 = (AssistantCompareBinding) assistantSettingsFragment.binding;
                View seekBar = assistantCompareBinding2 != null ? assistantCompareBinding2.seekBar : null;
                if (seekBar == null) {
                    return;
                }
                seekBar.setVisibility(z ? 0 : 8);
                return;
            default:
                Chip chip = (Chip) this.target;
                M1.h listener = chip.k;
                if (listener != null) {
                    M1.a_2 group = (M1.a_2) ((A.b_2) listener).c;
                    // The group call depends on the new checked state, and group.i runs only when
                    // that call returns true.
                    if (z ? group.b(chip) : group.l(chip, group.b)) {
                        group.i();
                    }
                }
                // The chip's own listener runs after the group has been updated and receives the
                // same button and state.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.j;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
