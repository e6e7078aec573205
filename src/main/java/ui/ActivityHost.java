package ui;

/**
 * The app's activity base as its screens see it (an app.compat.ActivityHost): initViews is the
 * screens' hook for setting up their views once the layout is set.
 */
public abstract class ActivityHost extends app.compat.ActivityHost {
    /** Called once the layout is inflated and set (from BaseActivity.initialize). */
    public void initViews() {
    }
}
