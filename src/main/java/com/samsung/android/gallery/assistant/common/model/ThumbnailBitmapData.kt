/*
 * Immutable record of a path, an optional key and bitmap, and an error flag.
 */
package com.samsung.android.gallery.assistant.common.model

import android.graphics.Bitmap

data class ThumbnailBitmapData(
    val path: String,
    @JvmField
    val thumbKey: String?,
    @JvmField
    val bitmap: Bitmap?,
    val isError: Boolean
)
