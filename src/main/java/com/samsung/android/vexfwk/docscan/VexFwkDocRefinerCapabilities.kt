/*
 * Holds an ordered list of doc refiner capability types and serializes it as a count followed by
 * one int code per entry. The companion writes that layout through allocateBuffer and reads it
 * back, mapping each code through fromInt.
 */
package com.samsung.android.vexfwk.docscan

import com.samsung.android.vexfwk.param.VexFwkParamBaseBuffer
import java.nio.ByteBuffer
import java.util.LinkedList

class VexFwkDocRefinerCapabilities : LinkedList<VexFwkDocRefinerCapabilityType> {
    constructor()

    constructor(capabilities: IntArray) {
        capabilities.forEach {
            add(VexFwkDocRefinerCapabilityType.fromInt(it))
        }
    }

    constructor(capabilities: List<VexFwkDocRefinerCapabilityType>) {
        addAll(capabilities)
    }

    companion object : VexFwkParamBaseBuffer<VexFwkDocRefinerCapabilities>() {
        override fun fromBuffer(buffer: ByteBuffer): VexFwkDocRefinerCapabilities {
            val count = buffer.int
            // Exactly count ints must remain after the count; for example, count 3 needs 12
            // remaining bytes, otherwise an IllegalStateException is thrown.
            check(count * 4 == buffer.remaining())

            return VexFwkDocRefinerCapabilities((0..<count).map {
                VexFwkDocRefinerCapabilityType.fromInt(buffer.int)
            })
        }

        override fun toBuffer(value: VexFwkDocRefinerCapabilities): ByteBuffer {
            // One extra int holds the leading count, so 2 capabilities take 12 bytes.
            val buffer = allocateBuffer((value.size + 1) * Int.SIZE_BYTES)
            buffer
                .putInt(value.size)
            value.forEach {
                buffer.putInt(it.value)
            }
            return buffer
        }
    }
}
