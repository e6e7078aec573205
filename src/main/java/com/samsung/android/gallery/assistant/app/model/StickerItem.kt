package com.samsung.android.gallery.assistant.app.model

import android.graphics.Bitmap
import com.samsung.android.gallery.assistant.common.handler.TranscodeError
import com.samsung.android.gallery.assistant.common.model.IDiff
import event.StickerData
import media.MediaItem
import media.MediaItemProvider

class StickerItem(@JvmField val mediaItem: MediaItem) : MediaItemProvider {
    var sticker: StickerData? = null
    var stickerBitmap: Bitmap? = null
    var imageBitmap: Bitmap? = null
    var thumbnail: Bitmap? = null
    var stickerHandler: TranscodeError? = null

    override fun isPlaceholder(): Boolean {
        return !isLoaded() && !getMediaItem().isPlaceholder && (imageBitmap != null || stickerHandler != null)
    }

    override fun isLoaded(): Boolean {
        return imageBitmap == null && stickerHandler == null
    }

    override fun getMediaItem(): MediaItem {
        return mediaItem
    }

    override fun isSameItem(other: IDiff): Boolean {
        if (other !is StickerItem) return false
        return mediaItem.isSameItem(other.mediaItem)
    }

    override fun isSameContent(other: IDiff): Boolean {
        if (other !is StickerItem) return false
        return mediaItem.isSameContent(other.mediaItem) &&
            imageBitmap == other.imageBitmap &&
            sticker == other.sticker
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickerItem) return false

        if (mediaItem != other.mediaItem) return false

        return true
    }

    override fun hashCode(): Int {
        return mediaItem.hashCode()
    }

    override fun toString(): String {
        return "StickerItem(mediaItem=$mediaItem)"
    }

    companion object
}
