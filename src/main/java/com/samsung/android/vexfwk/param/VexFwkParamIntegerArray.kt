/*
 * Packs an IntArray four bytes per element and unpacks it through an int view.
 */
package com.samsung.android.vexfwk.param

import java.nio.ByteBuffer

class VexFwkParamIntegerArray {
    companion object : VexFwkParamBaseBuffer<IntArray>() {
        override fun toBuffer(value: IntArray): ByteBuffer {
            return allocateBuffer(value.size * 4).run {
                asIntBuffer().put(value)
                this
            }
        }

        override fun fromBuffer(buffer: ByteBuffer): IntArray {
            return buffer.asIntBuffer().run {
                // Count is remaining bytes divided by four; e.g. 10 bytes yield 2 ints.
                IntArray(capacity()).apply {
                    get(this)
                }
            }
        }
    }
}
