/*
 * Decides for each candidate name whether BufferExtension.isConvertible holds. The extension, the
 * source and target classes, a reference name and two lists are captured at construction, and the
 * candidate is passed last, after all of them.
 */
package com.samsung.android.sum.core.buffer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Tests whether a name fits the captured source and target types. */
public final class TypedNamePredicate implements Predicate {
    public final BufferExtension extension;
    public final Class sourceType;
    public final Class targetType;
    public final String name;
    public final List firstList;
    public final List secondList;

    /**
     * ArrayList arguments are stored as plain List references without copying, so the lists can
     * still change between tests.
     */
    public TypedNamePredicate(BufferExtension extension, Class sourceType, Class targetType, String name,
                              ArrayList firstList, ArrayList secondList) {
        this.extension = extension;
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.name = name;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-String candidate throws ClassCastException before the check runs.
        return BufferExtension.isConvertible(extension, sourceType, targetType, name, firstList, secondList,
                (String) obj);
    }
}
