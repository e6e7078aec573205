// Stand-in for the androidx view-binding runtime (androidx.viewbinding), written from this app's callers.
package androidx.viewbinding;

import android.view.View;

/** A generated binding of a layout: gives its root view. */
public interface ViewBinding {
    View getRoot();
}
