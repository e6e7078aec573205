package stickerui

/** The clipper screen's view model. */
typealias StickerViewModel = app.sticker.StickerViewModel
