package dialog;

import app.assistant.util.Intrinsics;

import media.MediaItem;

public final class ItemMessage extends com.bumptech.glide.c {
    public final MediaItem item;

    public ItemMessage(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        // Rejects a null item before the base constructor runs.
        super(20);
        this.item = mediaItem;
    }
}
