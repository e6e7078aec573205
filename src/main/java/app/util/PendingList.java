package app.util;

/**
 * A mutable slot for a value a helper hands back to its caller (e.g. the cache path the resize
 * search last wrote). kind tells the users apart and is not used otherwise.
 */
public final class PendingList {
    public final int kind;
    public Object value;

    public PendingList(int kind) {
        this.kind = kind;
    }
}
