// Stand-in for Samsung's vision-engine framework SDK asynchronous request callback
// (com.samsung.android.vexfwk, which drives native on-device engines, not served).
package com.samsung.android.vexfwk.sdk.common.runtime

interface IVexFwkSessionCallback {
    fun onRequestCompleted(totalResult: VexFwkSessionTotalResult) {}

    fun onRequestProgressed(result: VexFwkSessionPartialResult?) {}
}
