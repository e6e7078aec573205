/*
 * Dialog presenter that claims only the CIRCLE_PROGRESS_PRINTF_LOADING type and inherits all its
 * behavior from DialogPresenter.
 */
package app.dialog;

import kotlin.collections.CollectionsKt;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.List;

public final class PrintfLoadingDialogHandler extends DialogPresenter {

    @Override
    public final List getDialogTypes() {
        return CollectionsKt.listOf(DialogType.CIRCLE_PROGRESS_PRINTF_LOADING);
    }
}
