// Stand-in for Samsung's vision-engine framework SDK session configuration (the streams of a session)
// (com.samsung.android.vexfwk, which drives native on-device engines, not served).
package com.samsung.android.vexfwk.sdk.common.runtime

import com.samsung.android.vexfwk.session.VexFwkStreamType
import com.samsung.android.vexfwk.session.VexFwkStreamUsage
import com.samsung.android.vexfwk.session.VexFwkUsecase

class VexFwkSessionConfigRequest private constructor(
    val usecase: VexFwkUsecase,
    val inputStreams: Map<Int, Pair<VexFwkStreamType, VexFwkStreamUsage>>,
    val outputStreams: Map<Int, Pair<VexFwkStreamType, VexFwkStreamUsage>>,
) {
    class Builder(private val usecase: VexFwkUsecase) {
        private val inputs = LinkedHashMap<Int, Pair<VexFwkStreamType, VexFwkStreamUsage>>()
        private val outputs = LinkedHashMap<Int, Pair<VexFwkStreamType, VexFwkStreamUsage>>()

        fun addInputStream(streamId: Int, type: VexFwkStreamType, usage: VexFwkStreamUsage): Builder {
            inputs[streamId] = type to usage
            return this
        }

        fun addOutputStream(streamId: Int, type: VexFwkStreamType, usage: VexFwkStreamUsage): Builder {
            outputs[streamId] = type to usage
            return this
        }

        fun build(): VexFwkSessionConfigRequest = VexFwkSessionConfigRequest(usecase, inputs.toMap(), outputs.toMap())
    }
}
