// Stand-in for Samsung's vision-engine framework SDK base of the engine SDK objects (sessions and their
// configuration) (com.samsung.android.vexfwk, which drives native on-device engines, not served). There is
// no engine here: it reports itself unavailable and its requests fail.
package com.samsung.android.vexfwk.sdk.common

import android.util.Log
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSession
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest
import com.samsung.android.vexfwk.session.VexFwkUsecase
import java.util.concurrent.ConcurrentHashMap

open class VexFwkSdkBase {
    enum class State {
        IDLE,
        CONFIGURING,
        CONFIGURE_SUCCEEDED,
        CONFIGURE_FAILED,
    }

    @Volatile
    var state: State = State.IDLE

    private val sessions = ConcurrentHashMap<VexFwkUsecase, VexFwkSession>()

    /** Creates the session of usecase with the streams configure adds. */
    fun createSession(usecase: VexFwkUsecase, configure: (VexFwkSessionConfigRequest.Builder) -> Any?) {
        val builder = VexFwkSessionConfigRequest.Builder(usecase)
        configure(builder)
        sessions[usecase] = VexFwkSession(builder.build())
    }

    fun getSession(usecase: VexFwkUsecase): VexFwkSession =
        sessions[usecase] ?: throw IllegalStateException("no session for $usecase; configure first")

    /** Runs block on this object as its configuration step and records how it went. */
    fun <T : VexFwkSdkBase> configureWith(block: (T) -> Any?): T {
        @Suppress("UNCHECKED_CAST")
        return configureWith(this as T, block)
    }

    fun <T : VexFwkSdkBase> configureWith(target: T, block: (T) -> Any?): T {
        state = State.CONFIGURING
        try {
            block(target)
            if (state == State.CONFIGURING) {
                state = State.CONFIGURE_SUCCEEDED
            }
        } catch (t: Throwable) {
            Log.e(TAG, "configure failed", t)
            state = State.CONFIGURE_FAILED
        }
        return target
    }

    open fun release() {
        sessions.clear()
        state = State.IDLE
    }

    companion object {
        const val TAG = "VexFwkSdkBase"

        /** Whether the device has the engine for usecase: never here. */
        @JvmStatic
        fun isAvailable(usecase: VexFwkUsecase): Boolean = false
    }
}
