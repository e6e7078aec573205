// Stand-in for the Samsung Unified Media (SUM) library's execution delegator (com.samsung.android.sum, a
// vendor media library with native parts, not served).
package com.samsung.android.sum.core.functional;

public interface ExecuteDelegator {
}
