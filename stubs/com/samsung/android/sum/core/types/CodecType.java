// Stand-in for the Samsung Unified Media (SUM) library's codec type (com.samsung.android.sum, a vendor media
// library with native parts, not served).
package com.samsung.android.sum.core.types;

public enum CodecType {
    HEIF,
    JPEG_QURAM
}
