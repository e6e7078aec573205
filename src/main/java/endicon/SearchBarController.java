/*
 * Holds whether a search bar is expanded and mirrors that flag onto its view's activated state.
 */
package endicon;

import android.view.View;

/**
 * Expands or collapses a search bar view.
 */
public final class SearchBarController {
    public final View view;
    public boolean expanded;

    public SearchBarController(View view) {
        this.view = view;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Writing the public field directly skips this step and leaves the view's activated state
        // out of step.
        this.view.setActivated(expanded);
    }
}
