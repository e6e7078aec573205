/*
 * Choices for a sticker result: copy it, save it as a sticker, or save it as an image.
 */
package com.samsung.android.gallery.assistant.app.model

enum class StickerAction {
    COPY, SAVE_AS_STICKER, SAVE_AS_IMAGE
}
