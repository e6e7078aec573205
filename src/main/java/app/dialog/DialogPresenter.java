/*
 * Holds the dialog state that the DialogAction handlers read and change: the host activity, a weak
 * map from DialogType to the live dialog, and an insertion-ordered map from a type's ordinal to
 * the request it was shown with. Subclasses name the dialog types they serve, and addActions turns
 * those types into registered handlers. clearDialogs tears all of this state down. The MediaLoader
 * roles it inherits get empty or fixed results.
 */
package app.dialog;

import app.assistant.action2.DialogEvent2;
import app.assistant.action2.DialogTypeEvent;
import app.assistant.action2.DialogV2Event;

import kotlin.jvm.internal.Intrinsics;

import app.broadcast.ActionListItem;

import app.media.MediaLoader;

import app.dialog3.AssistantDialog;
import popup.DialogRequest;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

public abstract class DialogPresenter extends MediaLoader {
    /**
     * Must be set before show or dismiss events arrive, since those handlers throw without it; the
     * other handlers skip silently while it is null.
     */
    public androidx.appcompat.app.AppCompatActivity activity;
    /**
     * Keys are DialogType constants, which their enum class keeps reachable, so entries leave only
     * through remove or clear. Show fills the map; the dismiss and type-5 handlers remove from it.
     */
    public final WeakHashMap dialogs = new WeakHashMap();
    /**
     * Keyed by Integer ordinal, holding one request per type; the confirm handlers remove entries.
     */
    public final LinkedHashMap pendingDialogs = new LinkedHashMap();

    public DialogPresenter() {
        super(1);
    }

    /**
     * The types this presenter serves. Show and dismiss ignore any other type, and addActions
     * registers four handlers for each type listed.
     */
    public abstract List getDialogTypes();

    /**
     * Takes popup.DialogRequest, not the app.dialog3 class that DialogAction passes, so the
     * positive confirm handler never reaches this overload.
     */
    public void onPendingDismiss(
            DialogRequest request) {
    }

    /**
     * Called after every dismiss request for a listed type; the default only rejects a null
     * request.
     */
    public void onDismissRequested(DialogEvent2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
    }

    public void clearDialogs() {
        util.ViewUtils.unregister(this);
        // Pending requests are dropped without calling onPendingDismiss. Then every stored dialog
        // is dismissed, and the map is emptied once the loop ends.
        this.pendingDialogs.clear();
        Iterable list = this.dialogs.values();
        Intrinsics.checkNotNullExpressionValue(list, "<get-values>(...)");

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            AssistantDialog dialog = (AssistantDialog) iterator.next();
            dialog.dismiss();
        }

        this.dialogs.clear();
    }

    // Registers the show and dismiss handlers, then the confirm handlers for each dialog type.
    @Override
    public void addActions(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ActionListItem item = new ActionListItem(DialogV2Event.SHOW, new DialogAction(this, 0));
        item.enabled = true;
        list.add(item);
        item = new ActionListItem(DialogV2Event.DISMISS, new DialogAction(this, 1));
        item.enabled = true;
        list.add(item);
        // Two fixed handlers plus four per type, so three types yield 2 + 3 × 4 = 14 items. Event
        // codes 2, 0, 1 and 3 map to handler types 2, 3, 4 and 5.
        Iterator iterator = this.getDialogTypes().iterator();

        while (iterator.hasNext()) {
            DialogType type = (DialogType) iterator.next();
            ActionListItem typeItem = new ActionListItem(new DialogTypeEvent(type, 2), new DialogAction(this, 2));
            typeItem.enabled = true;
            list.add(typeItem);
            typeItem = new ActionListItem(new DialogTypeEvent(type, 0), new DialogAction(this, 3));
            typeItem.enabled = true;
            list.add(typeItem);
            typeItem = new ActionListItem(new DialogTypeEvent(type, 1), new DialogAction(this, 4));
            typeItem.enabled = true;
            list.add(typeItem);
            typeItem = new ActionListItem(new DialogTypeEvent(type, 3), new DialogAction(this, 5));
            typeItem.enabled = true;
            list.add(typeItem);
        }

    }

    // Other roles of app.media.MediaLoader that this class does not take on.
    @Override
    public void fillItems(java.util.ArrayList<?> items, navigation.stack.ContextProvider view) {
    }

    @Override
    public android.content.IntentFilter createIntentFilter() {
        // A new IntentFilter with no actions added.
        return new android.content.IntentFilter();
    }

    @Override
    public int resolveMode() {
        return 0;
    }

    @Override
    public int readWidth() {
        return 0;
    }

    @Override
    public void onStateChanged() {
    }

    @Override
    public app.media.task.TaskRequest createState() {
        // Callers must not ask this class for a task; this method always throws.
        throw new UnsupportedOperationException("not a task factory");
    }

    /** Subclass hook for a positive confirm of a pending dialog request (see DialogAction). */
    public void onPendingDismiss(app.dialog3.DialogRequest request) {
    }
}
