// Stand-in for the Samsung Unified Media (SUM) library's media type (com.samsung.android.sum, a vendor media
// library with native parts, not served).
package com.samsung.android.sum.core.types;

public enum MediaType {
    IMAGE
}
