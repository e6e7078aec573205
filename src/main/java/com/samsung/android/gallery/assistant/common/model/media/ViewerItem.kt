package com.samsung.android.gallery.assistant.common.model.media

/** An item the viewer shows. */
typealias ViewerItem = app.video.ViewerItem
