package com.samsung.android.gallery.assistant.common.model

import media.MediaItem
import thumbnail.FallbackLoaderStep
import thumbnail.VisualLoaderStep

/**
 * A single thumbnail request: a [MediaItem] together with the requested [ThumbnailKind]
 * and its optional loader steps.
 */
data class ThumbnailItem(
    val item: MediaItem,
    @JvmField
    val thumbnailKind: ThumbnailKind,
    val visualLoader: VisualLoaderStep?,
    val fallbackLoader: FallbackLoaderStep?
) {
    /**
     * Both keys are computed once at construction. toString recomputes the same value that label
     * holds.
     */
    val itemKey: String = item.filePath
    @JvmField
    val label: String = item.getThumbnailKey(thumbnailKind)

    override fun toString(): String = item.getThumbnailKey(thumbnailKind)
}
