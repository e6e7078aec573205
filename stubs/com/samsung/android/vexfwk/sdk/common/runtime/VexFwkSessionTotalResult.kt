// Stand-in for Samsung's vision-engine framework SDK final request result (com.samsung.android.vexfwk, which
// drives native on-device engines, not served).
package com.samsung.android.vexfwk.sdk.common.runtime

import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative

class VexFwkSessionTotalResult(
    val requestNumber: Int,
    val resultMetadata: VexFwkMetadataNative,
) : AutoCloseable {
    override fun close() {}
}
