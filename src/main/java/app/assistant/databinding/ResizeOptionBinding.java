/*
 * Abstract base for a layout with two option rows, each an included seek-bar binding with a title
 * text, separated by a divider inside a container. The two Boolean fields hold checked states that
 * the concrete subclass reads through safeUnbox, which treats null as false. The constructor also
 * publishes the two nested bindings and the divider under alternate names.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ResizeOptionBinding extends androidx.databinding.ViewDataBinding {
    public final View divider;
    public final LinearLayout container;
    public final AssistantSeekBarBinding firstOption;
    public final TextView titleOne;
    public final TextView titleTwo;
    public final AssistantSeekBarBinding secondOption;
    public Boolean firstChecked;
    public Boolean secondChecked;

    public ResizeOptionBinding(Object obj, View view, LinearLayout linearLayout, AssistantSeekBarBinding assistantSeekBarBinding, AssistantSeekBarBinding assistantSeekBarBinding2, TextView textView, TextView textView2, View view2) {
        // Two local fields: ResizeOptionsBinding observes firstOption as id 0 and secondOption as
        // id 1.
        super(obj, view, 2);
        this.container = linearLayout;
        this.firstOption = assistantSeekBarBinding;
        this.secondOption = assistantSeekBarBinding2;
        this.titleOne = textView;
        this.titleTwo = textView2;
        this.divider = view2;
        this.imageBinding = firstOption;
        this.videoBinding = secondOption;
        this.spaceView = divider;
    }

    /** firstOption under the name the layout mapper uses. */
    public AssistantSeekBarBinding imageBinding;

    /** secondOption under the name the layout mapper uses. */
    public AssistantSeekBarBinding videoBinding;

    /** divider under the name the layout mapper uses. */
    public android.view.View spaceView;
}
