/*
 * An AppEvent carrying one StickerAction, set once by the constructor.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.StickerAction;

public final class StickerActionEvent extends AppEvent {
    public final StickerAction action;

    public StickerActionEvent(StickerAction action) {
        this.action = action;
    }

}
