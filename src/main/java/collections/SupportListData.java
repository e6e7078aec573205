package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The Kotlin collection helpers the app's code calls under this name (kotlin.collections).
 */
public final class SupportListData {
    private SupportListData() {
    }

    /**
     * CollectionsKt.arrayListOf: a list of the given elements (callers keep it as an ArrayList,
     * e.g. ShareContentRegistry.shareUris).
     */
    @SafeVarargs
    public static <T> ArrayList<T> asList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** CollectionsKt.throwIndexOverflow: an index counted in an int passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
