/*
 * Dialog message that carries one media item; the Kotlin parameter check rejects a null item in
 * the constructor.
 */
package dialog;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

public final class ItemMessage extends DialogMessage {
    public final MediaItem item;

    public ItemMessage(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        this.item = mediaItem;
    }
}
