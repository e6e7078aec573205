/*
 * Pairs a media item with its sticker results for use in diffed lists: sticker data, sticker and
 * image bitmaps, thumbnail, handler and last crop. Readiness and loading depend only on whether an
 * image bitmap or a handler is set. Identity rests on the media item alone.
 */
package com.samsung.android.gallery.assistant.app.model

import android.graphics.Bitmap
import com.samsung.android.gallery.assistant.common.handler.TranscodeError
import com.samsung.android.gallery.assistant.common.model.IDiff
import event.StickerData
import app.assistant.action2.BitmapEvent
import media.MediaItem
import media.MediaItemProvider

class StickerItem(@JvmField val mediaItem: MediaItem) : MediaItemProvider {
    @JvmField
    var sticker: StickerData? = null
    @JvmField
    var stickerBitmap: Bitmap? = null
    @JvmField
    var imageBitmap: Bitmap? = null
    @JvmField
    var thumbnail: Bitmap? = null
    @JvmField
    var stickerHandler: TranscodeError? = null

    /** The crop last applied in the viewer (SwitchCallback kinds 9/10); null once it is reset. */
    @JvmField
    var cropEvent: BitmapEvent? = null

    /** The sticker already cut out for this item (its sticker data), if any. */
    val stickerResult: StickerData?
        get() = sticker

    /** The image result already made for this item (imageBitmap), if any. */
    val imageResult: Bitmap?
        get() = imageBitmap

    /**
     * True only when the media item is ready and an image bitmap or a handler is set, so a new
     * item with neither is never ready.
     */
    override fun isReady(): Boolean {
        return !isLoaded() && getMediaItem().isReady && (imageBitmap != null || stickerHandler != null)
    }

    /**
     * True while neither result is set, which is the state of a new item.
     */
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

    /**
     * Ignores the thumbnail, sticker bitmap, handler and crop, so a change to only those does not
     * count as a content change.
     */
    override fun isSameContent(other: IDiff): Boolean {
        if (other !is StickerItem) return false
        return mediaItem.isSameContent(other.mediaItem) &&
            imageBitmap == other.imageBitmap &&
            sticker == other.sticker
    }

    /**
     * Only the media item is compared, so two items of one media with different results are equal
     * and have the same hash.
     */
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
