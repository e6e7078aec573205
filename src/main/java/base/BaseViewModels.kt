package base

/** The view-model base of the edit screens that run an action over the item list. */
typealias BaseViewModel = app.assistant3.ActionViewModel
