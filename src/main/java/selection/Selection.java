package selection;

import java.util.Collections;
import java.util.Set;

import selection.source.SelectionSource;

/**
 * A selection in a source: the selected keys (none when null) and whether all items and the
 * selection mode are on. defaultsMask records which arguments were left at their defaults.
 */
public final class Selection {
    public final SelectionSource source;
    public final boolean selectAll;
    public final boolean selectionMode;
    public final Set keys;
    public final int defaultsMask;

    public Selection(SelectionSource source, boolean selectAll, boolean selectionMode, Set keys, int defaultsMask) {
        this.source = source;
        this.selectAll = selectAll;
        this.selectionMode = selectionMode;
        this.keys = keys != null ? keys : Collections.emptySet();
        this.defaultsMask = defaultsMask;
    }
}
