/*
 * Abstract base holding the views and nested bindings of an app-bar layout: a container, the app
 * bar, title and subtitle texts, and three included bindings (toolbar area, bottom sheet and
 * selection info). Subclasses cast the mapped slots and pass them in the constructor's argument
 * order.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;

public abstract class AssistantAppBarBinding2 extends AssistantAppBinding2 {
    public final LinearLayout container;
    public final AssistantAppBarLayout appBar;
    public final ResizeOptionBinding toolbarArea;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AssistantRecyclerBinding2 bottomSheet;
    public final CheckBoxActionBindingBase selectionInfo;
    public static final int defaultIndex = 0;

    public AssistantAppBarBinding2(Object obj, View view, LinearLayout linearLayout, AssistantAppBarLayout assistantAppBarLayout, ResizeOptionBinding resizeOptionBinding, TextView textView, TextView textView2, AssistantRecyclerBinding2 assistantRecyclerBinding, CheckBoxActionBindingBase selectionInfoBinding) {
        // 3 reserves three observable local fields; AssistantResizeBinding uses ids 0, 1 and 2 for
        // the toolbar area, bottom sheet and selection info.
        super(obj, view, 3);
        this.container = linearLayout;
        this.appBar = assistantAppBarLayout;
        this.toolbarArea = resizeOptionBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.bottomSheet = assistantRecyclerBinding;
        this.selectionInfo = selectionInfoBinding;
    }
}
