/*
 * Static helpers for holders: a null check on an item and its view holder, and a builder that
 * fills default arguments before making a Selection.
 */
package assistant.holder;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import app.list.ViewHolderCompat;
import app.util.ViewUtils;
import media.MediaItemProvider;
import selection.Selection;
import selection.key.SelectionKey;
import selection.source.SelectionSource;

public abstract class ItemUtils {
    public static void validateItem(MediaItemProvider mediaItemProvider, ViewHolderCompat viewHolderCompat) {
        // Only checks both arguments: a null throws, and otherwise nothing happens.
        Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
        Intrinsics.checkNotNullParameter(viewHolderCompat, "viewHolder");
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static Selection createSelection$default(SelectionSource source, boolean first, boolean second, SelectionKey key, int mask) {
        if ((mask & 1) != 0) {
            first = false;
        }
        if ((mask & 2) != 0) {
            second = false;
        }
        if ((mask & 4) != 0) {
            key = null;
        }
        Intrinsics.checkNotNullParameter(source, "<this>");
        // A key becomes a one-element set, and no key leaves the set null.
        Set keys = key != null ? ViewUtils.singletonSet(key) : null;
        // The flags go in as second, then first. With mask 7 the result is Selection(source,
        // false, false, null, 34).
        return new Selection(source, second, first, keys, 34);
    }
}
