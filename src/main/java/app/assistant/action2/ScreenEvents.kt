package app.assistant.action2

import event.NamedEvent

/** Dialog receivers' key for "the dialog was dismissed" (the shared DialogV2Event.DISMISS). */
@JvmField
val DISMISS: DialogV2Event = DialogV2Event.DISMISS

/**
 * Key of the "item list became empty" event that the compare screen dispatches
 * (ListViewEmptyDataEvent, LIST_VIEW_EMPTY_DATA); MainActivity then returns to home.
 */
@JvmField
val GetListViewEmptyDataEvent: ListViewEmptyDataEvent = ListViewEmptyDataEvent.INSTANCE

/**
 * Key under which a screen asks MainActivity to show home because its list was emptied.
 */
object SetListViewEmptyDataEvent : NamedEvent("SET_LIST_VIEW_EMPTY_DATA") {
    override fun toString(): String = "SET_LIST_VIEW_EMPTY_DATA"
}
