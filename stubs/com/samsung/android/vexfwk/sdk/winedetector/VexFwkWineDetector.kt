// Stand-in for Samsung's vision-engine framework SDK wine-label detector (com.samsung.android.vexfwk, which
// drives native on-device engines, not served). There is no engine here: it reports itself unavailable and
// its requests fail.
package com.samsung.android.vexfwk.sdk.winedetector

import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase

class VexFwkWineDetector : VexFwkSdkBase() {
    companion object {
        /** Factory lambda of the SDK (R8 name). */
        @JvmStatic
        fun a(): VexFwkWineDetector = VexFwkWineDetector()
    }
}
