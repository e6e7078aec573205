// Stand-in for the Samsung Unified Media (SUM) library's neural-network filter (com.samsung.android.sum, a
// vendor media library with native parts, not served). Its static methods are internal lambda bodies of the
// library that the bundled code calls under R8 or renamed names; without the native pipeline they do no work
// (null, false or nothing).
package com.samsung.android.sum.core.filter;

import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.format.MutableMediaFormat;
import com.samsung.android.sum.core.functional.ModelSelector;
import java.util.function.Consumer;

public class NNFilter {
    public static Object d(NNFilter filter, MediaBuffer buffer) {
        return null;
    }

    public static Object c(MutableMediaFormat format, ModelSelector selector) {
        return null;
    }

    public static void g(NNFilter filter, Consumer<?> consumer) {
    }
}
