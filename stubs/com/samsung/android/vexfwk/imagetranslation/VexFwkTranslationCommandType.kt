// Stand-in for Samsung's vision-engine framework SDK translation command types (com.samsung.android.vexfwk,
// which drives native on-device engines, not served).
package com.samsung.android.vexfwk.imagetranslation

enum class VexFwkTranslationCommandType(val value: Int) {
    COMMAND_TYPE_LANGUAGE_LIST(0),
    COMMAND_TYPE_STRING_RESOURCE(1),
}
