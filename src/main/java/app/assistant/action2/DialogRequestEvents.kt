package app.assistant.action2

import app.dialog3.DialogRequest

/**
 * The event that carries a built dialog request to the dialog presenter (posted under
 * DialogV2Event.SHOW): a DataEvent. The clipper screen builds its confirm dialog's event under
 * this name.
 */
fun DialogConfirmViewResultEvent(request: DialogRequest): AppEvent = DataEvent(request)
