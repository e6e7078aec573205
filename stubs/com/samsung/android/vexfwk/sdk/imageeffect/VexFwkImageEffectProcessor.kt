// Stand-in for Samsung's vision-engine framework SDK image effect processor (com.samsung.android.vexfwk,
// which drives native on-device engines, not served). There is no engine here: it reports itself unavailable
// and its requests fail.
package com.samsung.android.vexfwk.sdk.imageeffect

import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase

class VexFwkImageEffectProcessor : VexFwkSdkBase() {
    companion object {
        /** Factory lambda of the SDK (R8 name). */
        fun a(): VexFwkImageEffectProcessor = VexFwkImageEffectProcessor()
    }
}
