package app.tiles;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Individual tile state for region-decoded image rendering.
 * Coordinates loading, recycling, and visibility of sub-regions.
 */
public final class Tile {
    public Rect rect;
    public Bitmap bitmap;
    /**
     * Volatile, so changes to these two flags are seen across threads without locking; the other
     * fields have no such guarantee.
     */
    public volatile boolean visible;
    public volatile boolean loading;
    public boolean recycled;
    public int sampleSize;
    public Rect sourceRect;
    public Rect destRect;

    /** Returns compact debug representation of tile state. */
    @Override
    public final String toString() {
        // Uppercase means set and lowercase unset: V visible, L loading, B bitmap present, e.g.
        // "Tile{VlB,...}".
        return "Tile{" + (this.visible ? 'V' : 'v') + (this.loading ? 'L' : 'l') + (this.bitmap != null ? 'B' : 'b') + "," + this.sampleSize + "," + this.rect + "," + this.destRect + "}";
    }
}
