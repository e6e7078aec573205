package com.samsung.android.gallery.assistant.app.model

import app.media.MediaRepository
import media.MediaItem

/**
 * The item reader of an action (ActionItem.getConcreteInstance): it loads the media items of the
 * action's files, e.g. the output files the result screen lists.
 */
class ActionItemInfo(val actionItem: ActionItem) {
    /** The media items of the given file paths, read from the media provider. */
    fun getItemInfo(pathList: List<String>): List<MediaItem> = MediaRepository(0).loadByPaths(pathList)
}
