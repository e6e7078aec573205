/*
 * A one-argument function object whose behaviour depends on the kind given at construction. Kind 0
 * binds an ItemHolder to the stored provider and view at the position read from the config source.
 * Any other kind attaches the holder together with the source itself.
 */
package app.action3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.assistant3.AssistantView;

import app.tilt.ConfigSource;

import assistant.holder.ItemHolder;

import media.MediaItemProvider;

public final class ReceiverBlock extends Lambda implements Function1 {
    public final MediaItemProvider target;
    public final AssistantView registration;
    public final ConfigSource source;

    public ReceiverBlock(MediaItemProvider target, AssistantView registration, ConfigSource source, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.registration = registration;
        this.source = source;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0: {
                ItemHolder holder = (ItemHolder) it;
                Intrinsics.checkNotNullParameter(holder, "it");
                // The position is read on each call rather than captured at construction, so it
                // reflects the source's value at that moment.
                int position = this.source.getPosition();
                holder.bindItem(this.target, this.registration, position);
                return Unit.INSTANCE;
            }
            default: {
                ItemHolder holder = (ItemHolder) it;
                Intrinsics.checkNotNullParameter(holder, "it");
                holder.attach(this.target, this.registration, this.source);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
}
