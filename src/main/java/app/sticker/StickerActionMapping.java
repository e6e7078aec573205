/*
 * Maps StickerAction ordinals to switch cases: SAVE_AS_STICKER to 1, SAVE_AS_IMAGE to 2 and every
 * other action to 0. A missing constant is skipped rather than failing class load.
 */
package app.sticker;

import com.samsung.android.gallery.assistant.app.model.StickerAction;

public abstract class StickerActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[StickerAction.values().length];
        try {
            iArr[StickerAction.SAVE_AS_STICKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StickerAction.SAVE_AS_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
