package com.samsung.android.gallery.assistant.common.model

/**
 * Items are compared by identity through isSameItem and by content through isSameContent.
 */
interface IDiff {
    /** Whether the item is complete and in sync (a media item not unsynced, a clip with its cut-out), so a list may select it. */
    fun isReady(): Boolean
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

    /** Whether a list may select the item (AssistantListAdapter.toggleSelection's rule: isReady). */
    fun isSelectable(): Boolean = isReady()
}
