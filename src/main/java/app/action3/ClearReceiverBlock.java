/*
 * A one-argument Kotlin function object that casts its argument to ItemHolder, rejects null and
 * calls reset on it, returning Unit.
 */
package app.action3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import assistant.holder.ItemHolder;

public final class ClearReceiverBlock extends Lambda implements Function1 {
    /**
     * The arity of 1 passed to Lambda matches the single-argument invoke.
     */
    public static final ClearReceiverBlock INSTANCE = new ClearReceiverBlock(1);

    @Override
    public final Object invoke(Object it) {
        ItemHolder holder = (ItemHolder) it;
        Intrinsics.checkNotNullParameter(holder, "it");
        holder.reset();
        return Unit.INSTANCE;
    }

    public ClearReceiverBlock(int value) {
        super(value);
    }
}
