/*
 * Lists the import kinds; ActionItem.getImportType maps actions onto them.
 */
package com.samsung.android.gallery.assistant.app.model

enum class ImportType {
    UN_SUPPORT,
    NONE,
    LOCK,
    EXIF,
    RESIZE,
    CONVERT,
    ROTATE,
    SENSITIVE,
    METADATA_SINGLE,
    COMPARE,
    CLIPPER,
    WATERMARK,
    PDF,
    PRINTF,
    MAIN3,
    WATERMARK_LOGO;
}
