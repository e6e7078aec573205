/*
 * A one-argument callback for an edit fragment, where the variant picks the action. Variant 0
 * takes the old media adapter, removes the adapter from the fragment's recycler view and releases
 * that adapter. Any other variant ignores its argument and refreshes the selection display: item
 * payloads, then the header, then the checkboxes. Both return Unit.
 */
package app.assistant3;

import app.adapter.ItemEventType;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import adapter.MediaItemAdapter;
import kotlin.jvm.internal.Lambda;

import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public final class FragmentCallback extends Lambda implements Function1 {
    public final int variant;
    public final BaseEditFragment fragment;

    public FragmentCallback(BaseEditFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.variant != 0) {
            BaseEditFragment fragment = this.fragment;
            fragment.getAdapter2().notifyChangeWithPayload(ItemEventType.SELECTED_CHANGE);
            fragment.updateHeader();
            fragment.updateCheckboxes();
            return Unit.INSTANCE;
        }

        MediaItemAdapter adapter = (MediaItemAdapter) value;
        AssistantRecyclerView recyclerView = this.fragment.getRecyclerView();
        if (recyclerView != null) {
            // The recycler view is detached from the adapter before the adapter is released;
            // either step is skipped when its object is null.
            recyclerView.setAdapter(null);
        }

        if (adapter != null) {
            adapter.release();
        }

        return Unit.INSTANCE;
    }
}
