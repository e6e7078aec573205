/*
 * Shows or hides the compare overlay when a switch changes. With kind 0, checking it makes the
 * fragment's compare image view and seek bar visible. Unchecking it hides the image but keeps its
 * layout space, while the seek bar is removed from layout entirely. Both views are read from the
 * fragment's current binding, which may be null once its view is gone, so each lookup is
 * null-guarded.
 */
package app.assistant.fragment;

import app.assistant.databinding.AssistantCompareBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;

import navigation.stack.FragmentHolder;

import com.google.android.material.chip.Chip;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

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
                Intrinsics.checkNotNullParameter(assistantSettingsFragment, "this$0");
                // The binding is read fresh on each change rather than captured, so a destroyed
                // view simply means nothing is updated.
                AssistantCompareBinding assistantCompareBinding = (AssistantCompareBinding) assistantSettingsFragment.binding;
                PhotoView photoView = assistantCompareBinding != null ? assistantCompareBinding.compareImageView : null;
                if (photoView != null) {
                    // 0 is VISIBLE and 4 is INVISIBLE, so when hidden the image area still keeps
                    // its size in the layout.
                    photoView.setVisibility(z ? 0 : 4);
                }
                AssistantCompareBinding assistantCompareBinding2 = (AssistantCompareBinding) assistantSettingsFragment.binding;
                View seekBar = assistantCompareBinding2 != null ? assistantCompareBinding2.seekBar : null;
                if (seekBar == null) {
                    return;
                }
                // 8 is GONE, so the hidden seek bar gives up its space.
                seekBar.setVisibility(z ? 0 : 8);
                return;
        }
    }
}
