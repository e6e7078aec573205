package predicate;

import assistant.viewer.tasks.PredicateAdapter;

import java.util.function.Predicate;

import kotlin.jvm.internal.Lambda;

/** A Kotlin (Any) -> Boolean lambda used as a java.util.function.Predicate (see PredicateAdapter). */
public final class FunctionPredicate implements Predicate {
    private final PredicateAdapter adapter;

    public FunctionPredicate(Lambda function, int kind) {
        this.adapter = new PredicateAdapter(function, kind);
    }

    @Override
    public boolean test(Object obj) {
        return this.adapter.test(obj);
    }
}
