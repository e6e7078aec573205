package com.samsung.android.gallery.assistant.app.model

import android.graphics.Bitmap
import com.samsung.android.gallery.assistant.common.model.IDiff
import media.MediaItem
import media.MediaItemProvider

class RotateItem(
    @JvmField val mediaItem: MediaItem,
    @JvmField var rotation: Int = 0,  // number of 90-degree turns
    @JvmField var degree: Float? = null,  // free rotation angle in degrees
    @JvmField var flipHorizontal: Boolean = false,
    @JvmField var flipVertical: Boolean = false,
    @JvmField
    var enableDegree: Boolean = false
) : MediaItemProvider {

    @JvmField
    var rotatedBitmap: Bitmap? = null

    /** The number of quarter turns (rotation). */
    var rotate: Int
        get() = rotation
        set(value) {
            rotation = value
        }

    /** Whether the item is mirrored left to right (flipHorizontal). */
    var isFlipHorizontal: Boolean
        get() = flipHorizontal
        set(value) {
            flipHorizontal = value
        }

    /** Whether the item is mirrored top to bottom (flipVertical). */
    var isFlipVertical: Boolean
        get() = flipVertical
        set(value) {
            flipVertical = value
        }

    /** The auto-tilt result for the item (its angle in degrees), or null before one is found. */
    @JvmField
    var tilt: Float? = null

    /** An item of the media item with no turn, tilt or flip (the form the Java list code uses). */
    constructor(mediaItem: MediaItem) : this(mediaItem, 0)

    /** Whether the free rotation (degree) is applied (enableDegree). */
    var tiltEnabled: Boolean
        get() = enableDegree
        set(value) {
            enableDegree = value
        }

    /** The auto-tilt angle in degrees, 0 without a result or while it is switched off. */
    fun getTiltAngle(): Float = getDegree()

    override fun isReady(): Boolean {
        return getMediaItem().isReady
    }

    override fun isLoaded(): Boolean = false

    fun getDegree(): Float {
        return if (degree == null || !enableDegree) 0f else degree!!
    }

    fun getAngle(): Float {
        return rotate.toFloat() * 90
    }

    fun getFlipScale(): FloatArray {
        return floatArrayOf(if (isFlipHorizontal) -1f else 1f, if (isFlipVertical) -1f else 1f)
    }

    fun getRotatedBitmap(): Bitmap? {
        return if (rotatedBitmap == null || !enableDegree) null else rotatedBitmap!!
    }

    /** Same as getRotatedBitmap (the name the rotate thumbnails use). */
    fun getRotateBitmap(): Bitmap? = getRotatedBitmap()

    override fun getMediaItem(): MediaItem {
        return mediaItem
    }

    override fun isSameItem(other: IDiff): Boolean {
        if (other !is RotateItem) return false
        return mediaItem.isSameItem(other.mediaItem)
    }

    override fun isSameContent(other: IDiff): Boolean {
        if (other !is RotateItem) return false

        val thisDegree = degree
        val otherDegree = other.degree
        return mediaItem.isSameContent(other.mediaItem) && rotate == other.rotate &&
                isFlipHorizontal == other.isFlipHorizontal && isFlipVertical == other.isFlipVertical &&
                (if (thisDegree == null) otherDegree == null else otherDegree != null && thisDegree == otherDegree)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RotateItem) return false

        return mediaItem == other.mediaItem && rotate == other.rotate && degree == other.degree &&
                isFlipHorizontal == other.isFlipHorizontal && isFlipVertical == other.isFlipVertical &&
                enableDegree == other.enableDegree
    }

    override fun hashCode(): Int {
        var result = mediaItem.hashCode()
        result = 31 * result + rotate
        result = 31 * result + (degree?.hashCode() ?: 0)
        result = 31 * result + isFlipHorizontal.hashCode()
        result = 31 * result + isFlipVertical.hashCode()
        result = 31 * result + enableDegree.hashCode()
        return result
    }

    override fun toString(): String {
        return "RotateItem(mediaItem=$mediaItem, rotate=$rotate, degree=$degree, isFlipHorizontal=$isFlipHorizontal, isFlipVertical=$isFlipVertical, enableDegree=$enableDegree)"
    }
}
