/*
 * Maps StickerAction values to switch indices 1, 2 and 3 by ordinal, built once at class load; an
 * action missing at run time is skipped through NoSuchFieldError and keeps index 0.
 */
package app.assistant2;

import com.samsung.android.gallery.assistant.app.model.StickerAction;

public abstract class StickerActionMapping {
    public static final int[] $SwitchMap$com$samsung$android$gallery$assistant$app$model$StickerAction;

    static {
        int[] iArr = new int[StickerAction.values().length];
        try {
            iArr[StickerAction.SAVE_AS_STICKER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[StickerAction.SAVE_AS_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[StickerAction.COPY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$samsung$android$gallery$assistant$app$model$StickerAction = iArr;
    }
}
