package compare

/** The compare screen's list state: the items and their selection. */
typealias CompareListState = app.assistant3.AssistantListAdapter
