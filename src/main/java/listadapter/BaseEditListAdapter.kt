package listadapter

/** The adapter of an edit list screen (SavePdfListDelegate and the other edit screens build one). */
typealias BaseEditListAdapter = app.adapter2.BaseListAdapter
