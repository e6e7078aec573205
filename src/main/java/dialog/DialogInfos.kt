package dialog

/**
 * A dialog text set with a title, a description and the negative (cancel) button text; the other
 * texts stay null (the Kotlin callers name the button text: negativeText = ...).
 */
fun DialogInfo(title: String?, description: String?, negativeText: String?): DialogInfo =
    DialogInfo(title, description, null, null, negativeText, null)
