package app.assistant.source;

import android.content.Context;

import media.MediaItem;

/** The image an object detection runs on: the media item and the context to load it with. */
public final class MediaImageSource {
    public final Context context;
    public final MediaItem mediaItem;

    public MediaImageSource(Context context, MediaItem mediaItem) {
        this.context = context;
        this.mediaItem = mediaItem;
    }
}
