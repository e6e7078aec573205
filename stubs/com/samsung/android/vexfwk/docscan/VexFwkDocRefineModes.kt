// Stand-in for Samsung's vision-engine framework SDK document refine modes (com.samsung.android.vexfwk,
// which drives native on-device engines, not served).
package com.samsung.android.vexfwk.docscan

class VexFwkDocRefineModes {
    companion object {
        enum class ColorFilterType(val value: Int) {
            NONE(0),
        }

        enum class EnhancementMode(val value: Int) {
            NONE(0),
        }
    }
}
