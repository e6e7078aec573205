// Stand-in for Samsung's vision-engine framework SDK hardware bitmap buffer (com.samsung.android.vexfwk,
// which drives native on-device engines, not served). Holds the pixels in a plain Bitmap.
package com.samsung.android.vexfwk.bitmap

import android.graphics.Bitmap

class VexFwkBitmapHardware(
    val width: Int,
    val height: Int,
    val channels: Int,
    pixels: IntArray,
) : AutoCloseable {
    private var bitmap: Bitmap? = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)

    /** A copy of the rectangle (left, top)-(right, bottom) in the given config. */
    fun toBitmapCropped(left: Int, top: Int, right: Int, bottom: Int, config: Bitmap.Config): Bitmap {
        val source = checkNotNull(bitmap) { "buffer closed" }
        val cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top)
        return if (cropped.config == config) cropped else cropped.copy(config, false)
    }

    override fun close() {
        bitmap?.recycle()
        bitmap = null
    }
}
