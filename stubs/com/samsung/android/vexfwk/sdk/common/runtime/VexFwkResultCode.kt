// Stand-in for Samsung's vision-engine framework SDK request result code (com.samsung.android.vexfwk, which
// drives native on-device engines, not served).
package com.samsung.android.vexfwk.sdk.common.runtime

enum class VexFwkResultCode {
    OK,
    ERROR,
}
