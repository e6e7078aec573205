/*
 * Deferred work for one action item, scheduled by the presenter on the main thread; the
 * constructor used picks the mode. Mode 0 broadcasts a true flag under the item's import type with
 * code 1, then navigates the host's nav controller to the item's icon res. Mode 1 consumes the
 * sticky flag stored under code 3 and either stops or calls handleActionItem, which can queue a
 * mode-0 task in turn.
 */
package app.assistant;

import kotlin.Unit;

import app.assistant.action2.FlagEvent;
import app.assistant.action2.PickerEvent;

import kotlin.jvm.internal.Lambda;

import app.assistant.util.MathUtils;

import kotlin.jvm.functions.Function0;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;

import app.media3.PickerLauncher;
import app.media3.AppHolder;

import app.broadcast.BroadcastRegistry;

import app.navigation.EntryPointLookup;

import navigation.stack.FragmentHolder;

import app.util2.Logger;
import androidx.navigation.fragment.NavHostFragment;

public final class ActionTask extends Lambda implements Function0 {
    public final int mode;
    public final ActionFragmentPresenter fragment;
    public final ActionItem item;

    /**
     * Argument order alone selects the mode: (presenter, item) gives mode 0 and (item, presenter)
     * gives mode 1, so swapping the arguments changes behaviour without a compile error.
     */
    public ActionTask(ActionFragmentPresenter presenter, ActionItem item) {
        super(0);
        this.mode = 0;
        this.fragment = presenter;
        this.item = item;
    }

    public ActionTask(ActionItem item, ActionFragmentPresenter presenter) {
        super(0);
        this.mode = 1;
        this.item = item;
        this.fragment = presenter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActionFragmentPresenter presenter = this.fragment;
        ActionItem item = this.item;
        switch (this.mode) {
            case 0:
                Logger.debug(presenter, MathUtils.concat("gotoActionScreen: ", item.name()));
                BroadcastRegistry.INSTANCE.broadcast(new PickerEvent(item.getImportType().name(), 1), new FlagEvent(true));
                PickerLauncher launcher = AppHolder.instance;
                EntryPointLookup.navigate(NavHostFragment.findNavController((FragmentHolder) ((MainFragment) presenter.getHost())), item.getIconRes());
                break;
            default:
                BroadcastRegistry registry = BroadcastRegistry.INSTANCE;
                FlagEvent flagEvent = (FlagEvent) BroadcastRegistry.consumeStickyEvent(new PickerEvent(item.getImportType().name(), 3));
                // Only an explicit false flag stops here; a missing event is treated like a true
                // flag and proceeds to handleActionItem.
                if (flagEvent != null && !flagEvent.flag) {
                    Logger.info(presenter, "backpress right away#");
                    break;
                } else {
                    presenter.handleActionItem(item);
                    break;
                }
        }
        return unit;
    }
}
