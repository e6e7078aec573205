/*
 * Adapts a Kotlin one-argument function to java.util.function.Consumer, with kind choosing the
 * route. Kind 0 passes both the function and the accepted value to VexFwkImageTranslator.g, while
 * every other kind null-checks the function and invokes it directly with the value.
 */
package app.assistant.bridge;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.samsung.android.vexfwk.sdk.imagetranslator.VexFwkImageTranslator;

import java.util.function.Consumer;

public final class TranslatorCallbackConsumer implements Consumer {
    // selects how accept() forwards the value
    public final int kind;
    public final Function1 callback;

    public TranslatorCallbackConsumer(Lambda lambda, int i) {
        this.kind = i;
        // The cast fails with ClassCastException unless the given Lambda also implements
        // Function1.
        this.callback = (Function1) lambda;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VexFwkImageTranslator.g(this.callback, obj);
                return;
            case 1:
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Function1 function12 = this.callback;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            // Kinds 1, 2 and any unlisted value behave the same, and the function's return value
            // is dropped.
            default:
                Function1 function13 = this.callback;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
        }
    }
}
