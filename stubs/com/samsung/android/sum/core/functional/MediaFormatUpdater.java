// Stand-in for the Samsung Unified Media (SUM) library's format updater (how an operation changes the output
// format) (com.samsung.android.sum, a vendor media library with native parts, not served).
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.format.MediaFormat;
import com.samsung.android.sum.core.format.MutableMediaFormat;

public interface MediaFormatUpdater {
    void update(MediaFormat input, MutableMediaFormat output);
}
