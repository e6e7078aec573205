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
        // Until set here, the codec the resize settings chose (videoCodec) is the one used.
        get() = field ?: videoCodec

    /** The output codec chosen on the resize screen (set by the Java settings controller). */
    @JvmField
    var videoCodec: CodecFormat? = null

    /** The output size limit in KB; 0 or less means none. */
    var outputLimit: Int? = 0
}
