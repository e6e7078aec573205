package payload

/** The sticker action a confirm dialog carries until the user answers (see dialog.StickerMessage). */
typealias StickerActionData = dialog.StickerMessage
