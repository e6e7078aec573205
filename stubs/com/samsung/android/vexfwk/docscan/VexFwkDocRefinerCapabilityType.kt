// Stand-in for Samsung's vision-engine framework SDK document refiner capability
// (com.samsung.android.vexfwk, which drives native on-device engines, not served).
package com.samsung.android.vexfwk.docscan

enum class VexFwkDocRefinerCapabilityType(val value: Int) {
    NONE(0);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): VexFwkDocRefinerCapabilityType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown capability $value")
    }
}
