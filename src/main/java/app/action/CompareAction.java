/*
 * Handles the compare action once the base filter has processed the selected media. It checks that
 * at least two usable items remain and shows dialogs for an empty selection, a selection that is
 * too small, or unsupported items that were removed automatically. It then broadcasts the items to
 * the compare init event and logs the entry point. execute calls super.execute before it reads
 * dataList and unsupportedCount, so validation sees whatever the base step left in those fields.
 */
package app.action;

import app.assistant.action2.CompareInitDataEvent;
import app.assistant.action2.ItemListEvent;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.List;

import app.command.CommandHandler;
import app.broadcast.BroadcastRegistry;
import app.dialog4.AssistantDialogs;
import app.util2.Logger;
import navigation.stack.FragmentHolder;
import analytics.EntryPointLookup;
import androidx.navigation.fragment.NavHostFragment;

public final class CompareAction extends BaseDataFilter {
    public CompareAction() {}

    @Override
    public final ActionItem getItemFilter() {
        return ActionItem.COMPARE;
    }

    @Override
    public final int getMaxCount() {
        // Selection cap of 20 items for this action; it is passed through to validateResult as
        // limitCount.
        return 20;
    }

    /**
     * Returns true only when two or more items remain. For example, 0 items shows only the
     * reselect dialog, and the unsupported count is not reported. 1 item with 3 unsupported shows
     * the minimum-count notice and then the auto-remove notice, and returns false. 5 items with 0
     * unsupported shows nothing and returns true.
     */
    public final boolean validateResult(List result, int unsupportedCount, int limitCount) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.isEmpty()) {
            AssistantDialogs.showUnsupportedReselect();
            return false;
        } else if (result.size() < 2) {
            DialogType type = DialogType.NOTIFY_COMPARE_LIMIT;
            Context context = Logger.appContext;
            Intrinsics.checkNotNull(context);
            // The plural form is chosen with quantity 2 and formatted with 2, so the notice states
            // the two-item minimum that the size check enforces.
            String message = context.getResources().getQuantityString(2131820557, 2, 2);
            Intrinsics.checkNotNullExpressionValue(message, "getQuantityString(...)");
            AssistantDialogs.showNotifyDialog(type, message, null);
            if (unsupportedCount > 0) {
                AssistantDialogs.showUnsupportedAutoRemove(unsupportedCount);
            }
            return false;
        } else {
            if (unsupportedCount > 0) {
                AssistantDialogs.showUnsupportedAutoRemove(unsupportedCount);
            }
            return true;
        }
    }

    @Override
    public final void execute(CommandHandler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        super.execute(handler);
        // The compare screen gets the list only after validation passes, and the analytics event
        // is logged only when the handler has a fragment to find a NavController from.
        if (this.validateResult(this.dataList, this.unsupportedCount, this.getMaxCount())) {
            BroadcastRegistry.INSTANCE.broadcast(CompareInitDataEvent.INSTANCE, new ItemListEvent(this.dataList));
            FragmentHolder holder = handler.fragment;
            if (holder != null) {
                EntryPointLookup.logEvent(NavHostFragment.findNavController(holder),
                        ActionItem.COMPARE.getIconRes());
            }
        }
    }

    /**
     * The variant argument is ignored; this builds the same action as the no-argument constructor.
     */
    public CompareAction(int variant) {}
}
