/*
 * Resize settings for images; these add nothing to InfoEditBase.
 */
package com.samsung.android.gallery.assistant.app.model

class InfoResizeImage(
    mode: ResizeMode,
    size: Int?,
    time: Long
) : InfoEditBase<ResizeMode>(mode, size, time)
