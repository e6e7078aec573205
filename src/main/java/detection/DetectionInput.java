package detection;

import android.content.Context;

import app.widget.ObjectInfoLoader;

import media.MediaItem;

/**
 * The input of an object detection (the lasso edit's): the image's media item and the context.
 */
public class DetectionInput extends ObjectInfoLoader {
    public DetectionInput(Context context, MediaItem mediaItem) {
        super(context, mediaItem);
    }
}
