/*
 * Receives a loaded bitmap, which may be null, with its media item.
 */
package app.viewer;

import android.graphics.Bitmap;

import media.MediaItem;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap, MediaItem item);
}
