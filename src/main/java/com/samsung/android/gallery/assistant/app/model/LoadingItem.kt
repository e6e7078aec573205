package com.samsung.android.gallery.assistant.app.model

import com.samsung.android.gallery.assistant.common.handler.TranscodeError
import com.samsung.android.gallery.assistant.common.model.IDiff

data class LoadingItem(
    var mPath: String,
    var mProgress: Int,
    val mPos: Int,
    val countBurst: Int,
    val isImage: Boolean,
    var errorType: TranscodeError?
) : IDiff {
    // bit 0x10 of flag marks the item as an image
    constructor(mPath: String, mPos: Int, flag: Int) : this(mPath, 0, mPos, 0, (flag and 0x10) != 0, null)

    /** The file path, as the processing code reads and writes it. */
    @JvmField
    var path: String = mPath

    /** The result of the finished file (set when its processing completes; null before). */
    @JvmField
    var handler: com.samsung.android.gallery.assistant.common.handler.ResultHandler? = null

    /** The progress in percent, as the processing code reads and writes it. */
    @JvmField
    var progress: Int = mProgress

    /**
     * Identity is the path. Content compares only position, so progress or error changes count as
     * unchanged.
     */
    override fun isSameItem(otherUi: IDiff): Boolean {
        return otherUi is LoadingItem && mPath == otherUi.mPath
    }

    override fun isSameContent(otherUi: IDiff): Boolean {
        return otherUi is LoadingItem && mPos == otherUi.mPos
    }

    /** A loading row is never ready for selection. */
    override fun isReady(): Boolean = false

    /** A row is loaded once its progress reaches 100. */
    override fun isLoaded(): Boolean = progress >= 100
}
