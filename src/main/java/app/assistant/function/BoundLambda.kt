package app.assistant.function

/** One-argument callback bound to a target; kind picks the action (see ViewerCallback). */
typealias BoundLambda = app.viewer.util.ViewerCallback
