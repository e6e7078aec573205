/*
 * Encodes an Int as four bytes and decodes it back in the buffer's byte order.
 */
package com.samsung.android.vexfwk.param

import java.nio.ByteBuffer

class VexFwkParamInteger {
    companion object : VexFwkParamBaseBuffer<Int>() {
        private const val BUFFER_SIZE = 4

        override fun toBuffer(value: Int): ByteBuffer {
            return allocateBuffer(BUFFER_SIZE).putInt(value)
        }

        override fun fromBuffer(buffer: ByteBuffer): Int {
            check(buffer.capacity() == BUFFER_SIZE) {
                "buffer capacity must be $BUFFER_SIZE. buffer capacity is ${buffer.capacity()}"
            }
            // Reads from the current position; with capacity 4, any nonzero position underflows.
            return buffer.int
        }
    }
}
