/*
 * Singleton one-argument function that null-checks a ProcessCallback, calls its onReleaseCancelled
 * and returns Unit.
 */
package app.transcode;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.assistant.process.ProcessCallback;

public final class CompleteHandler extends Lambda implements Function1 {
    /**
     * The 1 given to Lambda is the function's arity, since it takes one argument.
     */
    public static final CompleteHandler INSTANCE = new CompleteHandler(1);

    public CompleteHandler(int type) {
        super(type);
    }

    @Override
    public final Object invoke(Object obj) {
        ProcessCallback it = (ProcessCallback) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.onReleaseCancelled();
        return Unit.INSTANCE;
    }
}
