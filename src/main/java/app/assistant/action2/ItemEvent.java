/*
 * An AppEvent wrapping one MediaItem in a final field.
 */
package app.assistant.action2;

import media.MediaItem;

public final class ItemEvent extends AppEvent {
    public final MediaItem item;

    public ItemEvent(MediaItem item) {
        this.item = item;
    }
}
