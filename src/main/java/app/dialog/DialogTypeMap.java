/*
 * Builds, once when the class loads, an array indexed by DialogType ordinal that gives three types
 * the values 1 to 3 and leaves every other slot at 0.
 */
package app.dialog;

import com.samsung.android.gallery.assistant.app.model.DialogType;

// Lookup table from DialogType ordinals to switch case indices.
public abstract class DialogTypeMap {
    public static final int[] $SwitchMap$com$samsung$android$gallery$assistant$app$model$DialogType;

    static {
        // Sized from the enum as loaded at run time. Each store is wrapped, so a constant missing
        // then leaves its slot at 0 instead of failing class initialization.
        int[] map = new int[DialogType.values().length];
        try {
            map[DialogType.CONFIRM_VIEW_RESULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DialogType.CONFIRM_CLIPPER_PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DialogType.CONFIRM_COMPARE_DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$gallery$assistant$app$model$DialogType = map;
    }
}
