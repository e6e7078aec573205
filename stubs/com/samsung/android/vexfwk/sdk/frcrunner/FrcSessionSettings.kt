// Stand-in for Samsung's vision-engine framework SDK frame-rate-conversion session settings: the input and
// output streams of the conversion (com.samsung.android.vexfwk, which drives native on-device engines, not
// served).
package com.samsung.android.vexfwk.sdk.frcrunner

import android.view.Surface
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest
import com.samsung.android.vexfwk.session.VexFwkStreamType
import com.samsung.android.vexfwk.session.VexFwkStreamUsage

class FrcSessionSettings(
    val width: Int,
    val height: Int,
    val surface: Surface?,
    val upsampleFactor: Int,
    val rotationDegree: Int,
) : (VexFwkSessionConfigRequest.Builder) -> Unit {
    override fun invoke(builder: VexFwkSessionConfigRequest.Builder) {
        builder.addInputStream(0, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE)
        builder.addOutputStream(1, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE)
    }
}
