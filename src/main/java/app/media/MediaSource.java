package app.media;

import android.content.ContentUris;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import media.MediaItem;

/**
 * Where an item's image data is read from: its file when it has a path, else its content Uri.
 */
public final class MediaSource {
    public final MediaItem item;

    public MediaSource(MediaItem item) {
        this.item = item;
    }

    /** The image decoder's source of the item. */
    public ImageDecoder.Source toDecoderSource(android.content.ContentResolver resolver) {
        String path = this.item.filePath;
        if (path != null && new File(path).isFile()) {
            return ImageDecoder.createSource(new File(path));
        }
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.item.id);
        return ImageDecoder.createSource(resolver, uri);
    }
}
