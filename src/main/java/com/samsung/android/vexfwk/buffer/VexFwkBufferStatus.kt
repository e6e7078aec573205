/*
 * Maps integer status codes to constants; fromInt throws NoSuchElementException for unknown codes.
 */
package com.samsung.android.vexfwk.buffer

enum class VexFwkBufferStatus(val value: Int) {
    OK(0),
    ERROR(-1);

    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
