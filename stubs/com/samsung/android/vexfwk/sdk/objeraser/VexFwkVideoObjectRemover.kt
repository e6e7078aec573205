// Stand-in for Samsung's vision-engine framework SDK video object remover (com.samsung.android.vexfwk, which
// drives native on-device engines, not served). There is no engine here: it reports itself unavailable and
// its requests fail.
package com.samsung.android.vexfwk.sdk.objeraser

import android.graphics.Rect
import android.util.Size
import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase

class VexFwkVideoObjectRemover : VexFwkSdkBase() {
    /** The object to remove: its mask, the mask size and crop, and the frame the mask was drawn on. */
    class ObjectMask(
        val mask: IntArray,
        val size: Size,
        val cropRect: Rect,
        val maskFrameTimestampMs: Long,
    )
}
