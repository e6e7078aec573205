package com.samsung.android.gallery.assistant.app.model

import com.samsung.android.gallery.assistant.common.handler.CodecFormat

class InfoResizeVideo(
    mode: ResizeMode,
    size: Int?,
    time: Long
) : InfoEditBase<ResizeMode>(mode, size, time) {
    /**
     * Stays null until set and is ignored by isSameContent.
     */
    var handler: CodecFormat? = null

    /** The output size limit in KB; 0 or less means none. */
    var outputLimit: Int? = 0
}
