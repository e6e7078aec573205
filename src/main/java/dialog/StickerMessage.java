package dialog;

import app.assistant.util.Intrinsics;

import com.samsung.android.gallery.assistant.app.model.StickerAction;

public final class StickerMessage extends com.bumptech.glide.c {
    public final StickerAction action;

    public StickerMessage(StickerAction stickerAction) {
        Intrinsics.checkNotNullParameter(stickerAction, "action");
        // Rejects a null action before the base constructor runs.
        super(20);
        this.action = stickerAction;
    }
}
