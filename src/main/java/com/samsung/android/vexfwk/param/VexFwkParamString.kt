/*
 * Encodes a String as its UTF-8 bytes and decodes a buffer back the same way.
 */
package com.samsung.android.vexfwk.param

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

class VexFwkParamString {
    companion object : VexFwkParamBaseBuffer<String>() {
        override fun toBuffer(value: String): ByteBuffer {
            return value.toByteArray(StandardCharsets.UTF_8).run {
                // Sizes by byte count, so "é" needs 2 bytes.
                allocateBuffer(size).put(this)
            }
        }

        override fun fromBuffer(buffer: ByteBuffer): String {
            return StandardCharsets.UTF_8.decode(buffer).toString()
        }
    }
}
