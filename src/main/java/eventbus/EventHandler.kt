package eventbus

/** A receiver on the event bus: the same thing as app.broadcast.ActionListItem. */
typealias EventHandler = app.broadcast.ActionListItem
