// Stand-in for Samsung's vision-engine framework SDK engine session (com.samsung.android.vexfwk, which
// drives native on-device engines, not served). There is no engine here: it reports itself unavailable and
// its requests fail.
package com.samsung.android.vexfwk.sdk.common.runtime

class VexFwkSession(val config: VexFwkSessionConfigRequest) {
    /** Queues an asynchronous request; without the engine it is refused. */
    fun processRequest(request: VexFwkSessionRequest.Async): VexFwkResultCode = VexFwkResultCode.ERROR

    /** Runs a synchronous request; without the engine it fails. */
    fun processRequest(request: VexFwkSessionRequest.Sync): Result<VexFwkSessionTotalResult> =
        Result.failure(UnsupportedOperationException("vision engine for ${config.usecase} is not available"))
}
