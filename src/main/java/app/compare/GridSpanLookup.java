/*
 * Gives the compare grid a width value taken from the fragment's current selection: 2 when fewer
 * than four items are selected, otherwise 1.
 */
package app.compare;

import app.media.MediaLoader;

public final class GridSpanLookup extends MediaLoader {
    public final CompareFragment2 fragment;

    public GridSpanLookup(CompareFragment2 compareFragment2) {
        super(9);
        this.fragment = compareFragment2;
    }

    @Override // app.media.MediaLoader
    public final int readWidth() {
        // The selection is read on every call. For example, 3 selected items give 2, and 4 or more
        // give 1.
        return this.fragment.getCompareList().getSelectedItems().size() < 4 ? 2 : 1;
    }

    // The roles below belong to other MediaLoader kinds; this one never uses them.
    @Override // app.media.MediaLoader
    public final void fillItems(java.util.ArrayList list, navigation.stack.ContextProvider view) {
        throw new UnsupportedOperationException();
    }

    @Override // app.media.MediaLoader
    public final android.content.IntentFilter createIntentFilter() {
        throw new UnsupportedOperationException();
    }

    @Override // app.media.MediaLoader
    public final int resolveMode() {
        throw new UnsupportedOperationException();
    }

    @Override // app.media.MediaLoader
    public final void onStateChanged() {
        throw new UnsupportedOperationException();
    }

    @Override // app.media.MediaLoader
    public final app.media.task.TaskRequest createState() {
        throw new UnsupportedOperationException();
    }
}
