package thumbnail;

import android.graphics.Bitmap;

import media.MediaItem;

/**
 * An optional first step of a thumbnail load: makes the thumbnail itself (for example from an
 * edited preview), or returns null to let the normal decode run.
 */
public interface VisualLoaderStep {
    Bitmap load(MediaItem item, int size);
}
