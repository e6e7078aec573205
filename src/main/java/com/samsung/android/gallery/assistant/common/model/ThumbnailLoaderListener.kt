/*
 * Callbacks to check cancellation and to receive a loaded bitmap.
 */
package com.samsung.android.gallery.assistant.common.model

import android.graphics.Bitmap

interface ThumbnailLoaderListener {
    fun isCancelled(): Boolean
    fun onBitmapLoaded(bitmap: Bitmap)
}
