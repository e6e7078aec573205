package check

/**
 * The compare screen's item check: filters the picked items to those COMPARE supports (at most
 * 20) and reports the outcome to the user.
 */
typealias CompareItemChecker = app.action.CompareAction
