package app.assistant.action2

/** The viewer's last position, posted under ViewerPosition by ViewerPageChangeListener. */
typealias PositionResult = IndexEvent
