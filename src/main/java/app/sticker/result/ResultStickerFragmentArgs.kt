/*
 * Rebuilds the result sticker screen's arguments from a Bundle, reading its resultPath entry as an
 * array of Uris, or null when the entry is absent.
 */
package app.sticker.result

import android.net.Uri
import android.os.Bundle

data class ResultStickerFragmentArgs(
    val resultPath: Array<Uri>?
) {
    /** The sticker Uris passed to the screen (resultPath). */
    val stickerUris: Array<Uri>?
        get() = resultPath

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultStickerFragmentArgs {
            bundle.classLoader = ResultStickerFragmentArgs::class.java.classLoader
            val __resultPath : Array<Uri>?
            if (bundle.containsKey("resultPath")) {
                val array = bundle.getParcelableArray("resultPath")
                // A null array stays null, and any element that is not a Uri throws
                // ClassCastException.
                __resultPath = array?.map { it as Uri }?.toTypedArray()
            } else {
                __resultPath = null
            }
            return ResultStickerFragmentArgs(__resultPath)
        }
    }
}
