// Stand-in for Samsung's vision-engine framework SDK session requests (synchronous and asynchronous) and
// their builders, with the addInputBuffer/setSettingMetadata builder extensions (com.samsung.android.vexfwk,
// which drives native on-device engines, not served).
package com.samsung.android.vexfwk.sdk.common.runtime

import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative
import java.util.concurrent.atomic.AtomicInteger

abstract class VexFwkSessionRequest internal constructor(
    val inputBuffers: Map<Int, Any?>,
    val settingMetadata: VexFwkMetadataNative,
) : AutoCloseable {
    val requestFrameNumber: Int = NEXT_NUMBER.incrementAndGet()

    override fun close() {}

    abstract class Builder<B : Builder<B>> {
        internal val inputs = LinkedHashMap<Int, Any?>()
        internal val settings = VexFwkMetadataNative()
    }

    class Sync internal constructor(inputs: Map<Int, Any?>, settings: VexFwkMetadataNative) :
        VexFwkSessionRequest(inputs, settings) {
        class Builder : VexFwkSessionRequest.Builder<Builder>() {
            fun build(): Sync = Sync(inputs.toMap(), settings)
        }
    }

    class Async internal constructor(
        inputs: Map<Int, Any?>,
        settings: VexFwkMetadataNative,
        val callback: IVexFwkSessionCallback?,
    ) : VexFwkSessionRequest(inputs, settings) {
        class Builder : VexFwkSessionRequest.Builder<Builder>() {
            private var callback: IVexFwkSessionCallback? = null

            fun setCallback(callback: IVexFwkSessionCallback): Builder {
                this.callback = callback
                return this
            }

            fun build(): Async = Async(inputs.toMap(), settings, callback)
        }
    }

    private companion object {
        val NEXT_NUMBER = AtomicInteger()
    }
}

/** Puts buffer (a Bitmap, an Image...) on input stream streamId. */
fun <B : VexFwkSessionRequest.Builder<B>> B.addInputBuffer(streamId: Int, buffer: Any?): B {
    inputs[streamId] = buffer
    @Suppress("UNCHECKED_CAST")
    return this
}

/** Fills the request's setting metadata with block. */
fun <B : VexFwkSessionRequest.Builder<B>> B.setSettingMetadata(block: (VexFwkMetadataNative) -> Any?): B {
    block(settings)
    return this
}
