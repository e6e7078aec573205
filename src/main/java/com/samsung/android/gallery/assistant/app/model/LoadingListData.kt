package com.samsung.android.gallery.assistant.app.model

import app.seeker.SeekerDataSource

class LoadingListData : SeekerDataSource() {
    val items = HashMap<String, LoadingItem>()

    /** The loading items by file path (the same map as items). */
    @JvmField
    val itemMap: HashMap<String, LoadingItem> = items

    /** The loading items by file path (the same map as items). */
    @JvmField
    val itemsByPath: HashMap<String, LoadingItem> = items

    /** The loading items by file path (the same map as items). */
    val map: HashMap<String, LoadingItem>
        get() = items

    /** The loading items by file path (the same map as items). */
    val loadingItems: HashMap<String, LoadingItem>
        get() = items

    init {
        // Builds two maps that nothing keeps; only items holds entries.
        HashMap<Any, Any>()
        HashMap<Any, Any>()
    }
}
