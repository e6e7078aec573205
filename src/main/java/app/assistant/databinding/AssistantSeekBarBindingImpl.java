package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.android.gallery.assistant.app.ui.edit.resize.custom.CustomSeekBar;

/**
 * Generated implementation level of the resize seek-bar binding: its variable `inited` (set once
 * the option has its values, read by executeBindings) and the dirty flags of its variables.
 * The tree's concrete binding of the layout (ResizeEditBinding) is its subclass.
 */
public abstract class AssistantSeekBarBindingImpl extends AssistantSeekBarBinding {
    public Boolean inited;
    public long dirtyFlags;

    public AssistantSeekBarBindingImpl(Object bindingComponent, View root, LinearLayout container,
                                       ConstraintLayout constraintContainer, LinearLayout secondaryContainer,
                                       CustomSeekBar seekBar, TextView titleView, TextView subtitleView,
                                       AppCompatSpinner spinner, TextView valueView) {
        super(bindingComponent, root, container, constraintContainer, secondaryContainer, seekBar, titleView,
                subtitleView, spinner, valueView);
    }
}
