package recycler

/** Partial-bind payloads sent to the list adapters. */
typealias RecyclerItemEventType = app.adapter.ItemEventType
