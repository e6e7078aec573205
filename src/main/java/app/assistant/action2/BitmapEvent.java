package app.assistant.action2;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Holds the bitmap reference, not a copy, along with its bounds.
 */
public final class BitmapEvent extends AppEvent {
    public final Bitmap bitmap;
    public final RectF bounds;
    /** The same bounds: the crop rectangle of the bitmap in the source image. */
    public final RectF cropRect;

    public BitmapEvent(Bitmap bitmap, RectF bounds) {
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.cropRect = bounds;
    }
}
