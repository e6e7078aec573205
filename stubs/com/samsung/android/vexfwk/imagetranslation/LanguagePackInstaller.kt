// Stand-in for Samsung's vision-engine framework SDK language pack installer (com.samsung.android.vexfwk,
// which drives native on-device engines, not served). The language packs come from a vendor app that is not
// here; the requests are only logged.
package com.samsung.android.vexfwk.imagetranslation

import android.content.Context
import android.util.Log

class LanguagePackInstaller(private val context: Context) {
    fun goToLangPackDownload(languageCodes: ArrayList<String>) {
        Log.w(TAG, "no language pack service: download screen for $languageCodes not shown")
    }

    fun requestLangPackDownload(languageCodes: String, caller: String) {
        Log.w(TAG, "no language pack service: download of $languageCodes for $caller not requested")
    }

    private companion object {
        const val TAG = "LanguagePackInstaller"
    }
}
