// Stand-in for Samsung's vision-engine framework SDK frame-rate converter (com.samsung.android.vexfwk, which
// drives native on-device engines, not served). There is no engine here: it reports itself unavailable and
// its requests fail.
package com.samsung.android.vexfwk.sdk.frcrunner

import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase

class VexFwkFrcRunner : VexFwkSdkBase() {
    var rotationDegree: Int = 0
}
