/*
 * Adapts a Kotlin one-argument lambda to java.util.function.Predicate: test passes its argument to
 * the stored function and unboxes the Boolean it returns, and every kind value follows this same
 * path.
 */
package assistant.viewer.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Function1 function;

    /**
     * The lambda is cast to Function1, so one that does not implement it fails here with
     * ClassCastException.
     */
    public PredicateAdapter(Lambda lambda, int kind) {
        this.kind = kind;
        this.function = (Function1) lambda;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // A null result would throw NullPointerException when unboxed.
                return ((Boolean) function1.invoke(obj)).booleanValue();
            case 1:
                Function1 function2 = this.function;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                return ((Boolean) function2.invoke(obj)).booleanValue();
            default:
                Function1 function3 = this.function;
                Intrinsics.checkNotNullParameter(function3, "$tmp0");
                return ((Boolean) function3.invoke(obj)).booleanValue();
        }
    }
}
