// Stand-in for the Samsung Unified Media (SUM) library's updatable media format (a format whose crop can
// change) (com.samsung.android.sum, a vendor media library with native parts, not served).
package com.samsung.android.sum.core.format;

public interface UpdatableMediaFormat extends MediaFormat {
    Shape getCroppedShape();
}
