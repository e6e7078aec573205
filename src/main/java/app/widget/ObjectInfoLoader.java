package app.widget;

import android.content.Context;

import media.MediaItem;

/**
 * The input of an object detection: the image's media item and the context to reach the engine
 * with.
 */
public class ObjectInfoLoader {
    public final Context context;
    public final MediaItem mediaItem;

    public ObjectInfoLoader(Context context, MediaItem mediaItem) {
        this.context = context;
        this.mediaItem = mediaItem;
    }
}
