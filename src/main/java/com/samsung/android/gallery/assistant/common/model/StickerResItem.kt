/*
 * Identifies a sticker resource. The mutable uri stays outside equals and hashCode.
 */
package com.samsung.android.gallery.assistant.common.model

import android.net.Uri

data class StickerResItem(
    val itemRes: String,
    val packageName: String,
    val type: String,
) {
    var uri: Uri? = null

    companion object
}
