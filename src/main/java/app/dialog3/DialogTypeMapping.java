/*
 * Builds a table from each DialogType ordinal to a fixed case number from 1 to 31. Code can then
 * switch on an int rather than on the enum. The array is sized by values().length, so every
 * ordinal is a valid index. Constants not listed keep the value 0, which matches no case. Each
 * store sits in its own try block that swallows NoSuchFieldError. If the runtime enum lacks one of
 * these constants, only that entry is skipped and the rest of the table still loads.
 */
package app.dialog3;

import com.samsung.android.gallery.assistant.app.model.DialogType;

public abstract class DialogTypeMapping {
    /**
     * Callers index this array with type.ordinal() and switch on the number they get back. It is
     * assigned once, when the class initializes.
     */
    public static final int[] $SwitchMap$com$samsung$android$gallery$assistant$app$model$DialogType;

    static {
        // The case number does not depend on the enum's order. For example, if NOTIFY_DEFAULT had
        // ordinal 4, then mapping[4] would be 1.
        int[] mapping = new int[DialogType.values().length];
        try {
            // Case numbers 1 to 12 cover the NOTIFY_ types.
            mapping[DialogType.NOTIFY_DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_UNSUPPORTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_UNSUPPORTED_AUTO_REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_UNSUPPORTED_RESELECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_UNSUPPORTED_PICKER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_COMPARE_LIMIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_COMPARE_INFO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_COMPARE_LIMIT_DELETE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_PDF_DONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_CLIPPER_LIMIT_OVER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_CLIPPER_NO_OBJECT_DETECT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.NOTIFY_WATERMARK_PICK_LOGO.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers 13 to 18 cover the CIRCLE_PROGRESS_ types.
            mapping[DialogType.CIRCLE_PROGRESS_CMD_LOADING.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CIRCLE_PROGRESS_PRINTF_LOADING.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CIRCLE_PROGRESS_RESULT_STICKER_LOADING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CIRCLE_PROGRESS_ACTION_WAITING_PICKER.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CIRCLE_PROGRESS_BLOCK_CANCEL_SERVICE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CIRCLE_PROGRESS_TILT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers 19 to 25 cover the CONFIRM_ types.
            mapping[DialogType.CONFIRM_COMPARE_DELETE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CONFIRM_WATERMARK_RESET_SETTING.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CONFIRM_CLIPPER_REVERT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CONFIRM_CLIPPER_PREVIEW.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CONFIRM_VIEW_RESULT.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CONFIRM_CLIPPER_RESULT_STICKER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.CONFIRM_CLIPPER_RESULT_IMAGE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers 26 to 31 cover the remaining types in the order they are listed.
            mapping[DialogType.ROTATE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.RESIZE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.STICKER.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.WATERMARK.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.SAVE_PDF.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogType.PROGRESS_TILT.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        // The table is published only after it is fully filled, so readers never see a partial
        // table.
        $SwitchMap$com$samsung$android$gallery$assistant$app$model$DialogType = mapping;
    }
}
