package state;

import app.assistant3.AssistantListAdapter;

import java.util.ArrayList;

/**
 * List state of a screen: the items with their selection (lists.type is the live selection), a
 * current value for state observers, and item removal.
 */
public class ViewState extends AssistantListAdapter {
    public final Lists lists = new Lists(this.listState.listData);
    public Object value;

    /** Removes every occurrence of the item and publishes the shorter list. */
    public void removeItem(Object item) {
        ArrayList copy = new ArrayList(this.items);
        if (copy.remove(item)) {
            while (copy.remove(item)) {
            }
            submitData(copy, true);
        }
    }

    /** The live lists of the state. */
    public static final class Lists {
        /** The live list of selected items. */
        public final Object type;

        public Lists(Object type) {
            this.type = type;
        }
    }
}
