// Stand-in for Samsung's vision-engine framework SDK image tagger (com.samsung.android.vexfwk, which drives
// native on-device engines, not served). There is no engine here: it reports itself unavailable and its
// requests fail.
package com.samsung.android.vexfwk.sdk.imagetagger

import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase

class VexFwkImageTagger : VexFwkSdkBase() {
    companion object {
        /** Factory lambda of the SDK (R8 name). */
        @JvmStatic
        fun a(): VexFwkImageTagger = VexFwkImageTagger()
    }
}
