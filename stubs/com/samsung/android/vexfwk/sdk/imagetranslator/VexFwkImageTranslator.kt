// Stand-in for Samsung's vision-engine framework SDK image translator (com.samsung.android.vexfwk, which
// drives native on-device engines, not served). There is no engine here: it reports itself unavailable and
// its requests fail. The static methods are internal lambda bodies of the SDK (R8 names): e() makes a
// translator; the others have no engine to ask and give nothing.
package com.samsung.android.vexfwk.sdk.imagetranslator

import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase

class VexFwkImageTranslator : VexFwkSdkBase() {
    companion object {
        @JvmStatic
        fun e(): VexFwkImageTranslator = VexFwkImageTranslator()

        @JvmStatic
        fun f(translator: VexFwkImageTranslator): Any? = null

        @JvmStatic
        fun d(translator: VexFwkImageTranslator): Any? = null

        @JvmStatic
        fun h(value: String?, translator: VexFwkImageTranslator): Any? = null

        @JvmStatic
        fun a(value: String?, translator: VexFwkImageTranslator): Any? = null

        @JvmStatic
        fun g(callback: Function1<Any?, Any?>, value: Any?) {
        }
    }
}
