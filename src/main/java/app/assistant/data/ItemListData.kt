package app.assistant.data

/** A plain list of items with selection (the list data a screen hands to the viewer). */
typealias ItemListData = app.assistant3.AssistantListAdapter
