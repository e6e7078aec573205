package thumbnail;

import android.graphics.Bitmap;

import media.MediaItem;

/**
 * An optional last step of a thumbnail load: gives the bitmap to show when decoding failed, or
 * null for the default placeholder.
 */
public interface FallbackLoaderStep {
    Bitmap fallback(MediaItem item, int size);
}
