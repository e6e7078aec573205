package app.compare

/** Observer of the compare list (kind 0) and of the enabled flag (kind 1). */
typealias CompareObserver = ListChangeHandler

/** Drag-to-reorder callback of the compare list (mode 0). */
typealias ItemDragItemTouch = SwipeCallback

/** Span size lookup of the side-by-side compare layout. */
typealias SideBySideListener = GridSpanLookup
