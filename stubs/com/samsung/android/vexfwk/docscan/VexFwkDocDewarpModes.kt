// Stand-in for Samsung's vision-engine framework SDK document dewarp modes (com.samsung.android.vexfwk,
// which drives native on-device engines, not served).
package com.samsung.android.vexfwk.docscan

class VexFwkDocDewarpModes {
    companion object {
        enum class DewarpMode(val value: Int) {
            DEFAULT(0),
        }
    }
}
