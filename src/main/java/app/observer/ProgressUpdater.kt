package app.observer

/** The progress dialog's refresh on each progress change (DispatchLambda2, default kind). */
typealias ProgressUpdater = app.assistant.adapter.DispatchLambda2
