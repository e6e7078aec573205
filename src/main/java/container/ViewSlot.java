package container;

import android.view.View;

/** A place in the layout that holds one view at a time. */
public interface ViewSlot {
    void attachView(View view);

    View currentView();
}
