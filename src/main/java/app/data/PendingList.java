package app.data;

/**
 * A list of actions waiting to run (items: an ArrayList of PendingAction), run in order by
 * ViewerTask kind 0.
 */
public final class PendingList {
    public Object items;

    public PendingList(Object items) {
        this.items = items;
    }
}
