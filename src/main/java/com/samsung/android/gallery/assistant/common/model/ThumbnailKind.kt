/*
 * Named thumbnail sizes, each carrying an Int; SMALL_CROP and SMALL share 320.
 */
package com.samsung.android.gallery.assistant.common.model

enum class ThumbnailKind(val size: Int) {
    SMALL_CROP(320),
    SMALL(320),
    WATERMARK_PREVIEW(480),
    MEDIUM(600),
    LARGE(1400),
    PRINT(2500),
    PDF(13000),
    ORIGINAL(99999)
}
