/*
 * Encodes a Boolean as one byte, 1 for true and 0 for false, through the shared base codec.
 */
package com.samsung.android.vexfwk.param

import java.nio.ByteBuffer

class VexFwkParamBoolean {
    companion object : VexFwkParamBaseBuffer<Boolean>() {
        private const val BUFFER_SIZE = 1

        override fun toBuffer(value: Boolean): ByteBuffer {
            return allocateBuffer(BUFFER_SIZE).put(if (value) 1 else 0)
        }

        override fun fromBuffer(buffer: ByteBuffer): Boolean {
            // Checks capacity, not remaining bytes; a mismatch throws IllegalStateException.
            check(buffer.capacity() == BUFFER_SIZE) {
                "buffer capacity must be $BUFFER_SIZE. buffer capacity is ${buffer.capacity()}"
            }
            // Only 0 or 1 decode; any other byte throws.
            return when (val value = buffer.get()) {
                0.toByte() -> false
                1.toByte() -> true
                else -> throw IllegalArgumentException("invalid value $value")
            }
        }
    }
}
