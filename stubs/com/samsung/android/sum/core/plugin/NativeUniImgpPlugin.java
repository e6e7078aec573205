// Stand-in for the Samsung Unified Media (SUM) library's native UniImgp plugin (the native image-processing
// library) (com.samsung.android.sum, a vendor media library with native parts, not served).
package com.samsung.android.sum.core.plugin;

public class NativeUniImgpPlugin {
}
