package recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The lists' item animator (the default add/remove/move/change animations). */
public class StandardItemAnimator extends DefaultItemAnimator {
}
