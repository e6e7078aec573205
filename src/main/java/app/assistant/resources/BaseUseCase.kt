package app.assistant.resources

/** Resource helpers (dimension lookups) of the shared use-case class. */
typealias BaseUseCase = app.usecase.BaseUseCase
