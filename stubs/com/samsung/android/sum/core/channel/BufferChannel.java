// Stand-in for the Samsung Unified Media (SUM) library's buffer channel (passes buffers between filters)
// (com.samsung.android.sum, a vendor media library with native parts, not served).
package com.samsung.android.sum.core.channel;

import com.samsung.android.sum.core.buffer.MediaBuffer;

public interface BufferChannel {
    void send(MediaBuffer buffer);
}
