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

    /**
     * Whether the item itself is marked selected; items keep no selection of their own (the
     * list's selection, AssistantListAdapter.isSelected, holds it).
     */
    fun isSelected(): Boolean = false

    /** Whether a list may select the item (AssistantListAdapter.toggleSelection's rule: isPlaceholder). */
    fun isSelectable(): Boolean = isPlaceholder()
}
