package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Generated implementation level of the resize options binding: its variables hasImages and
 * hasVideos (which options are shown) and their dirty flags. The tree's concrete binding of the
 * layout (ResizeOptionsBinding) is its subclass.
 */
public abstract class ResizeOptionBindingImpl extends ResizeOptionBinding {
    public Boolean hasImages;
    public Boolean hasVideos;
    public long dirtyFlags;

    public ResizeOptionBindingImpl(Object bindingComponent, View root, LinearLayout container,
                                   AssistantSeekBarBinding firstOption, AssistantSeekBarBinding secondOption,
                                   TextView titleOne, TextView titleTwo, View divider) {
        super(bindingComponent, root, container, firstOption, secondOption, titleOne, titleTwo, divider);
    }
}
