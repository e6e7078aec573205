package app.dispatch;

/**
 * Whoever hears a click on a page indicator's dot (a MultiTargetListener whose target is the pager
 * app bar, which then shows that page).
 */
public interface IndicatorListener {
}
