package com.samsung.android.gallery.assistant.app.model

import app.seeker.SeekerDataSource

class LoadingListData : SeekerDataSource() {
    val items = HashMap<Any, Any>()

    init {
        // Builds two maps that nothing keeps; only items holds entries.
        HashMap<Any, Any>()
        HashMap<Any, Any>()
    }
}
