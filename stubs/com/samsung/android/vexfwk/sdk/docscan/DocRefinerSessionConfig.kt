// Stand-in for Samsung's vision-engine framework SDK session configuration of document refiner
// (com.samsung.android.vexfwk, which drives native on-device engines, not served).: one image input stream
// and one image output stream.
package com.samsung.android.vexfwk.sdk.docscan

import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest
import com.samsung.android.vexfwk.session.VexFwkStreamType
import com.samsung.android.vexfwk.session.VexFwkStreamUsage

object DocRefinerSessionConfig : (VexFwkSessionConfigRequest.Builder) -> Unit {
    override fun invoke(builder: VexFwkSessionConfigRequest.Builder) {
        builder.addInputStream(0, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE)
        builder.addOutputStream(1, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE)
    }
}
