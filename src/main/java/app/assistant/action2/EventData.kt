package app.assistant.action2

/** Base type of the values kept in the event bus's data map. */
typealias EventData = AppEvent
