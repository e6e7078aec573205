/*
 * Base for edit settings compared by list diffing. key, start and end are fixed fields that no
 * subclass can change, so in practice isSameItem matches on mode alone, and isSameContent adds
 * size and time.
 */
package com.samsung.android.gallery.assistant.app.model

import com.samsung.android.gallery.assistant.common.model.IDiff

abstract class InfoEditBase<MODE : ModeEdit>(
    val mode: MODE,
    val size: Int?,
    val time: Long
) : IDiff {
    val key = ""
    val start: Int? = 0
    val end: Int? = 0

    override fun isSameItem(other: IDiff): Boolean {
        if (other !is InfoEditBase<*>) return false
        return key == other.key && mode == other.mode
    }

    override fun isSameContent(other: IDiff): Boolean {
        if (other !is InfoEditBase<*>) return false
        return key == other.key && mode == other.mode &&
                start == other.start && end == other.end &&
                size == other.size && time == other.time
    }

    /** An edit setting is never ready for selection. */
    override fun isReady(): Boolean = false

    /** An edit setting is always complete. */
    override fun isLoaded(): Boolean = true
}
