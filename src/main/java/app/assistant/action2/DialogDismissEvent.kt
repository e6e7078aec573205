@file:JvmName("DialogDismissEvents")

package app.assistant.action2

/**
 * The dismiss key of the dialog bus: posting it with a DialogTypeRequest dismisses that dialog
 * (the same key ResultStickerFragment posts as DialogV2Event.DISMISS).
 */
@JvmField
val DialogDismissEvent: DialogV2Event = DialogV2Event.DISMISS
