package app.assistant3

/**
 * The selectable list data of an edit screen (items, selection, selection filter): the view
 * model's AssistantListAdapter state. T is the element type the caller expects.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseEditListData<T> = AssistantListAdapter
