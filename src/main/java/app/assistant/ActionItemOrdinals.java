/*
 * Maps each ActionItem constant's ordinal to a case number from 1 to 7 for the seven listed items,
 * and leaves 0 for every other constant. Each store is wrapped so that a constant missing at run
 * time, which raises NoSuchFieldError, leaves its slot at 0 instead of failing class
 * initialisation.
 */
package app.assistant;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

// Switch map from ActionItem ordinals to case labels
public abstract class ActionItemOrdinals {
    public static final int[] $SwitchMap$com$samsung$android$gallery$assistant$app$model$ActionItem;

    static {
        // Sized to the full constant count so every ordinal indexes in range, including constants
        // with no case number.
        int[] iArr = new int[ActionItem.values().length];
        try {
            iArr[ActionItem.REDUCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionItem.ROTATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ActionItem.CLIPPER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ActionItem.WATERMARK.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ActionItem.COMPARE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ActionItem.PDF.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ActionItem.PRINTF.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$com$samsung$android$gallery$assistant$app$model$ActionItem = iArr;
    }
}
