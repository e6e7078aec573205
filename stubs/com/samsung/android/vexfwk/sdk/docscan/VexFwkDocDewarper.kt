// Stand-in for Samsung's vision-engine framework SDK document dewarper (com.samsung.android.vexfwk, which
// drives native on-device engines, not served). There is no engine here: it reports itself unavailable and
// its requests fail.
package com.samsung.android.vexfwk.sdk.docscan

import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase

class VexFwkDocDewarper : VexFwkSdkBase() {
    companion object {
        /** Factory lambda of the SDK (R8 name). */
        @JvmStatic
        fun a(): VexFwkDocDewarper = VexFwkDocDewarper()
    }
}
