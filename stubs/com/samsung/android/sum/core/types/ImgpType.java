// Stand-in for the Samsung Unified Media (SUM) library's image-processing operation type
// (com.samsung.android.sum, a vendor media library with native parts, not served).
package com.samsung.android.sum.core.types;

public enum ImgpType {
    RESIZE,
    CROP,
    ROTATE,
    CVT_COLOR,
    CVT_DATA,
    SPLIT,
    MERGE
}
