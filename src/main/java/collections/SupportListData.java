package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The Kotlin collection helpers the app's code calls under this name (kotlin.collections).
 */
public final class SupportListData {
    private SupportListData() {
    }

    /** CollectionsKt.listOf: a read-only list of the given elements. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.throwIndexOverflow: an index counted in an int passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
