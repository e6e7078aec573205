package action

/** A screen's presenter (its media loader), as screens return it from createPresenter. */
typealias ActionMap = app.media.MediaLoader
