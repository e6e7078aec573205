package app.assistant.action2

/** Payload naming the dialog a dialog event is about (see DialogDismissEvent). */
typealias DialogTypeData = DialogTypeRequest
