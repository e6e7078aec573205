package app.assistant3

/** The view model of an edit list screen: selected index, list state and the picker wait flag. */
typealias EditListViewModel = ActionViewModel
