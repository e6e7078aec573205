package app.model;

import media.MediaItem;

/** A list entry that resolves to a media item. */
public interface IItemProvider {
    MediaItem getMediaItem();
}
