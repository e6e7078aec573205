package app.viewer.page

/** Holder of one viewer page; its players are the page's playback controllers. */
typealias ViewerPageHolder = ViewerRecyclerAdapter
