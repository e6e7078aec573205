package resultui

/** The sticker result screen's view model. */
typealias ResultStickerViewModel = app.sticker.result.StickerViewModel
