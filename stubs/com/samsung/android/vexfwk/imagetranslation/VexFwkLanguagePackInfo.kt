// Stand-in for Samsung's vision-engine framework SDK language pack info (com.samsung.android.vexfwk, which
// drives native on-device engines, not served).
package com.samsung.android.vexfwk.imagetranslation

class VexFwkLanguagePackInfo(val languagePackCode: String)
