// Stand-in for Samsung's vision-engine framework SDK partial request result (com.samsung.android.vexfwk,
// which drives native on-device engines, not served).
package com.samsung.android.vexfwk.sdk.common.runtime

class VexFwkSessionPartialResult(val requestNumber: Int)
