/*
 * Dialog message that carries a StickerAction. The Kotlin null check throws on a null argument,
 * and the field is final, so action is never null.
 */
package dialog;

import kotlin.jvm.internal.Intrinsics;

import com.samsung.android.gallery.assistant.app.model.StickerAction;

public final class StickerMessage extends DialogMessage {
    public final StickerAction action;

    public StickerMessage(StickerAction stickerAction) {
        Intrinsics.checkNotNullParameter(stickerAction, "action");
        this.action = stickerAction;
    }
}
