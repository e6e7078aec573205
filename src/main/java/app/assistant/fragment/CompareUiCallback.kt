package app.assistant.fragment

/** Observer body of the compare settings screen (see CompareOverlayLambda: 0 the split ratio, 1 the items). */
typealias CompareUiCallback = CompareOverlayLambda
