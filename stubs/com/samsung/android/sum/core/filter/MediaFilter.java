// Stand-in for the Samsung Unified Media (SUM) library's media filter interface (com.samsung.android.sum, a
// vendor media library with native parts, not served).
package com.samsung.android.sum.core.filter;

import com.samsung.android.sum.core.buffer.MediaBuffer;

public interface MediaFilter {
    void prepare();

    MediaBuffer run(MediaBuffer input);

    void release();
}
