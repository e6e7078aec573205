package source;

import android.content.Context;

import app.widget.ObjectInfoLoader;

import media.MediaItem;

/**
 * The input of an object detection (the sticker saver's): the image's media item and the context.
 */
public class MediaSource extends ObjectInfoLoader {
    public MediaSource(Context context, MediaItem mediaItem) {
        super(context, mediaItem);
    }
}
