package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Frame bitmaps of an animated image and a canvas drawing into each.
 */
public final class FrameBuffer {
    public Bitmap[] bitmaps;
    public Canvas[] canvases;

    /** Frees the frame bitmaps. */
    public void recycle() {
        if (this.bitmaps != null) {
            for (Bitmap bitmap : this.bitmaps) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }
        this.bitmaps = null;
        this.canvases = null;
    }
}
