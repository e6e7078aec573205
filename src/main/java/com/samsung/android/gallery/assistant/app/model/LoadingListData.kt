package com.samsung.android.gallery.assistant.app.model

import app.seeker.SeekerDataSource

class LoadingListData : SeekerDataSource() {
    val items = HashMap<Any, Any>()

    /** The loading items by file path (the same map as items). */
    @JvmField
    val itemMap: HashMap<Any, Any> = items

    /** The loading items by file path (the same map as items). */
    @JvmField
    val itemsByPath: HashMap<Any, Any> = items

    /** The loading items by file path (the same map as items). */
    val map: HashMap<Any, Any>
        get() = items

    /** The loading items by file path (the same map as items). */
    val loadingItems: HashMap<Any, Any>
        get() = items

    init {
        // Builds two maps that nothing keeps; only items holds entries.
        HashMap<Any, Any>()
        HashMap<Any, Any>()
    }
}
