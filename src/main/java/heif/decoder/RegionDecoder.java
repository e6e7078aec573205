/*
 * Common contract for region decoders: decode a rectangle with given options, report full image
 * size, and release native state through recycle, which isRecycled reports.
 */
package heif.decoder;

import android.graphics.Bitmap;
import android.graphics.Rect;

public interface RegionDecoder {
    Bitmap decodeRegion(Rect rect, BitmapOptions bitmapOptions);

    int getHeight();

    int getWidth();

    boolean isRecycled();

    void recycle();
}
