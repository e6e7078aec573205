package app.scan;

/** Told when a row of an ordered list is moved from one position to another. */
public interface MediaScanListener {
    void onItemMoved(int from, int to);
}
