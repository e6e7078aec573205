/*
 * Converts a node result code to and from a four-byte buffer holding its integer value, and
 * rejects buffers of any other capacity.
 */
package com.samsung.android.vexfwk.param

import java.nio.ByteBuffer

enum class VexFwkNodeResultCode(val value: Int) {
    OK(1),
    PROCESS_FAIL(2);

    companion object : VexFwkParamBaseBuffer<VexFwkNodeResultCode>() {
        override fun fromBuffer(buffer: ByteBuffer): VexFwkNodeResultCode {
            check(buffer.capacity() == BUFFER_SIZE) { "buffer capacity must be $BUFFER_SIZE. buffer capacity is ${buffer.capacity()}" }
            val value = buffer.int
            // A value matching no entry, such as 0, throws IllegalArgumentException instead of
            // giving a default.
            return entries.find { it.value == value } ?: throw IllegalArgumentException("Unknown value $value")
        }

        override fun toBuffer(value: VexFwkNodeResultCode): ByteBuffer {
            return allocateBuffer(BUFFER_SIZE).also { it.putInt(value.value) }
        }

        private const val BUFFER_SIZE = 4
    }
}
