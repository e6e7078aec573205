package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public abstract class AssistantListBinding2 extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final TextView infoText;
    public final AssistantToolbar toolbar;
    public final CheckBoxActionBindingBase selectionInfo;
    public final AssistantRecyclerView recyclerView;
    public static final int defaultIndex = 0;

    /**
     * localFieldCount 1 covers selectionInfo, which AssistantResizeListBinding.W0 treats as local
     * field 0. Parameter order differs from field order; the subclass passes slots 3, 5, 6, 2 and
     * 4.
     */
    public AssistantListBinding2(Object obj, View view, AssistantToolbar assistantToolbar, LinearLayout linearLayout, TextView textView, CheckBoxActionBindingBase selectionInfoBinding, AssistantRecyclerView assistantRecyclerView) {
        super(obj, view, 1);
        this.toolbar = assistantToolbar;
        this.container = linearLayout;
        this.infoText = textView;
        this.selectionInfo = selectionInfoBinding;
        this.recyclerView = assistantRecyclerView;
        this.bottomAction = container;
        this.btnConvert = infoText;
        // the included selection bar (fragment_edit_list_selection_info) is what kind 0 of
        // EditFragmentActionHandler reads as checkboxAction
        this.checkboxAction = selectionInfoBinding;
    }

    /** container under the name the layout mapper uses. */
    public android.view.View bottomAction;

    /** infoText under the name the layout mapper uses. */
    public android.widget.TextView btnConvert;

    /** The selection bar's binding when the layout includes one (set by the binding that has it). */
    public CheckBoxActionBindingBase checkboxAction;
}
