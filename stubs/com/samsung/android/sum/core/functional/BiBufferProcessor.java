// Stand-in for the Samsung Unified Media (SUM) library's two-buffer processor callback
// (com.samsung.android.sum, a vendor media library with native parts, not served).
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.buffer.MediaBuffer;

public interface BiBufferProcessor {
    void process(MediaBuffer first, MediaBuffer second);
}
