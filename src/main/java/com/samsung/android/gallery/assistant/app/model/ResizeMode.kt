/*
 * Resize modes for images and videos, each carrying its scale factor.
 */
package com.samsung.android.gallery.assistant.app.model

sealed class ResizeMode(val scale: Float) : ModeEdit() {
    class CUSTOM_IMAGE(scale: Float): ResizeMode(scale)

    class CUSTOM_VIDEO_V2(scale: Float): ResizeMode(scale)
}
