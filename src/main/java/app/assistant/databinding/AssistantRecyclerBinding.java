/*
 * Abstract base exposing an app bar, a recycler view and a spinner from a layout; it has no
 * variables and no observed fields.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.Spinner;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerViewV2;

public abstract class AssistantRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public final AssistantAppBarLayout appBar;
    public final AssistantRecyclerViewV2 recyclerView;
    public final Spinner spinner;
    public static final int defaultIndex = 0;

    public AssistantRecyclerBinding(Object obj, View view, AssistantAppBarLayout assistantAppBarLayout, AssistantRecyclerViewV2 assistantRecyclerViewV2, Spinner spinner) {
        // 0 local fields means nothing inside this binding is observed, so subclasses need no
        // onFieldChange cases.
        super(obj, view, 0);
        this.appBar = assistantAppBarLayout;
        this.recyclerView = assistantRecyclerViewV2;
        this.spinner = spinner;
    }

    /** Read by callers only to load this class first; no meaning of its own. */
    public static int bindingId;
}
