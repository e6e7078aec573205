// Stand-in for the Samsung Unified Media (SUM) library's neural-network framework filter (a device NN
// engine). Without the engine the adapter run leaves the buffers as they are (com.samsung.android.sum, a
// vendor media library with native parts, not served).
package com.samsung.android.sum.core.filter;

import com.samsung.android.sum.core.buffer.MediaBuffer;

public class NNFWFilter {
    public void runAdapter(MediaBuffer input, MediaBuffer output) {
    }
}
