package app.dialog;

import app.drag.DragCallback;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.List;

/**
 * Handles only the printf circle-progress loading dialog.
 */
public final class PrintfLoadingDialogHandler extends DialogPresenter {

    @Override
    public final List getDialogTypes() {
        return DragCallback.listOfSingle(DialogType.CIRCLE_PROGRESS_PRINTF_LOADING);
    }
}
