package listeners;

import app.adapter.ItemEventType;
import app.assistant3.AssistantView;
import app.tilt.ConfigSource;

import assistant.holder.ItemHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import media.MediaItemProvider;

/**
 * Partial rebind of one list row, run for each item holder of the row: the holder handles the
 * event (selection change, rotation, ...) in place; if any holder handled it, `handled` is set.
 * kind is the creator's tag.
 */
public final class ListenerHolder extends Lambda implements Function1 {
    public final Ref.BooleanRef handled;
    public final MediaItemProvider item;
    public final AssistantView view;
    public final ConfigSource source;
    public final ItemEventType type;
    public final int kind;

    public ListenerHolder(Ref.BooleanRef handled, MediaItemProvider item, AssistantView view, ConfigSource source, ItemEventType type, int kind) {
        super(1);
        this.handled = handled;
        this.item = item;
        this.view = view;
        this.source = source;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        ItemHolder holder = (ItemHolder) it;
        Intrinsics.checkNotNullParameter(holder, "it");
        if (holder.handleAction(this.item, this.view, this.source.getPosition(), this.type)) {
            this.handled.element = true;
        }
        return Unit.INSTANCE;
    }
}
