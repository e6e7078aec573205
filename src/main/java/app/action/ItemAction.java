/*
 * Runs a row's delete request later, as a Kotlin Function0: invoke tells the sortable view to
 * apply DELETE to the item at the captured position, with no view.
 */
package app.action;

import app.reorder.SortableAssistantView;

import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import media.MediaItem;

/**
 * Click on a sortable row's more button (kind 4): the screen removes the item at that position.
 */
public final class ItemAction extends Lambda implements Function0 {
    public final SortableAssistantView view;
    public final int position;
    public final MediaItem item;
    public final int kind;

    public ItemAction(SortableAssistantView view, int position, MediaItem item, int kind) {
        super(0);
        this.view = view;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Position and item are the ones captured at construction, not read again from the list at
        // call time.
        this.view.onItemAction(this.position, this.item, RecyclerItemAction.DELETE, null);
        return Unit.INSTANCE;
    }
}
