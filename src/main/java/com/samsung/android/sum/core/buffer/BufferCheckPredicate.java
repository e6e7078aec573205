/*
 * Evaluates one of ten yes/no checks on a single object, chosen by the kind fixed at construction.
 * Kinds 0 and 1 are plain null tests, and the others delegate to static checks on MediaBufferGroup
 * and MutableMediaBuffer.
 */
package com.samsung.android.sum.core.buffer;

import java.util.Objects;
import java.util.function.Predicate;

/** Buffer predicates; kind selects which check runs. */
public final class BufferCheckPredicate implements Predicate {
    /**
     * Fixed selector for test. Any value outside 0 to 8, including negatives, falls through to the
     * default check.
     */
    public final int kind;

    public BufferCheckPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        boolean ret;
        switch (kind) {
            // The cast succeeds on null, so a null item yields false here rather than throwing. A
            // non-null item of the wrong type throws ClassCastException.
            case 0: ret = Objects.nonNull((BufferExtension.TransformFunction) obj); break;
            case 1: ret = Objects.nonNull((MediaBuffer) obj); break;
            case 2: ret = MediaBufferGroup.acceptsBuffer((MediaBuffer) obj); break;
            case 3: ret = MediaBufferGroup.matchesBuffer((MediaBuffer) obj); break;
            case 4: ret = MediaBufferGroup.selectsBuffer((MediaBuffer) obj); break;
            case 5: ret = MutableMediaBuffer.isBufferAccepted((MediaBuffer) obj); break;
            case 6: ret = MutableMediaBuffer.isBufferMatched((MediaBuffer) obj); break;
            case 7: ret = MutableMediaBuffer.isBufferSelected((MediaBuffer) obj); break;
            case 8: ret = MutableMediaBuffer.isBufferTargeted((MediaBuffer) obj); break;
            // Reached for kind 9 and every unlisted kind.
            default: ret = MutableMediaBuffer.isBufferIncluded((MediaBuffer) obj);
        }
        return ret;
    }
}
