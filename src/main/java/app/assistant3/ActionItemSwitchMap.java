/*
 * Builds a table indexed by ActionItem ordinal that gives REDUCE, ROTATE, CLIPPER and WATERMARK
 * the case numbers 1 to 4 for switch statements; any other constant keeps 0.
 */
package app.assistant3;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

public abstract class ActionItemSwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$gallery$assistant$app$model$ActionItem;

    static {
        int[] ordinals = new int[ActionItem.values().length];
        // Each entry sits in its own try, so a constant that is absent at run time leaves its slot
        // at 0 instead of failing the class initialiser.
        try {
            ordinals[ActionItem.REDUCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionItem.ROTATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionItem.CLIPPER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionItem.WATERMARK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$gallery$assistant$app$model$ActionItem = ordinals;
    }
}
