package app.assistant.action2

/**
 * The viewer's list data for one action (position, list data, frame info) is the ListItemEvent that
 * BaseEditFragment.createListData stores under ViewerDataEvent; FilmStripPresenter posts the same
 * event type for the viewer.
 */
typealias ActionResult = ListItemEvent
