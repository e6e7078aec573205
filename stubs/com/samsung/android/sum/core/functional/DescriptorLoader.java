// Stand-in for the Samsung Unified Media (SUM) library's descriptor loader (com.samsung.android.sum, a
// vendor media library with native parts, not served).
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.descriptor.MFDescriptor;

public interface DescriptorLoader {
    MFDescriptor load();
}
