package com.samsung.android.gallery.assistant.common.model

/**
 * Items are compared by identity through isSameItem and by content through isSameContent.
 */
interface IDiff {
    fun isPlaceholder(): Boolean
    fun isLoaded(): Boolean
    fun isSameItem(other: IDiff): Boolean
    fun isSameContent(other: IDiff): Boolean

    /** True for section headers of a list (not media items); items are not headers. */
    fun isHeader(): Boolean = false
}
