// Stand-in for the Samsung Unified Media (SUM) library's operator interface (one processing step from an
// input buffer into an output buffer) (com.samsung.android.sum, a vendor media library with native parts,
// not served).
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.buffer.MutableMediaBuffer;

public interface Operator {
    MutableMediaBuffer run(MediaBuffer input, MutableMediaBuffer output);
}
