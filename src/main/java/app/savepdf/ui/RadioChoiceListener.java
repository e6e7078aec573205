/*
 * Forwards a check change in the save-PDF dialog's radio group to the dialog. The checked id
 * selects one of five buttons from the dialog's view binding, and that button is passed to
 * onRadioTagSelected. The binding must be set before any change arrives.
 */
package app.savepdf.ui;

import kotlin.jvm.internal.Intrinsics;

import app.assistant.databinding.DialogSavePdfBinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Holds only the dialog; everything it reads when a change arrives comes from the dialog's binding
 * at that moment.
 */
public final class RadioChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final SavePdfDialog dialog;

    public RadioChoiceListener(SavePdfDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SavePdfDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Matching is by resource id, so a button without a case here is ignored. A group clear,
        // which reports -1, also falls to the default branch.
        switch (i) {
            case R.id.radioButton1 /* 2131362505 */:
                DialogSavePdfBinding dialogSavePdfBinding = dialog.binding;
                // A binding that is not yet set raises UninitializedPropertyAccessException, so
                // the throw null after it is never reached.
                if (dialogSavePdfBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RadioButton radioButton = dialogSavePdfBinding.radioButton1;
                Intrinsics.checkNotNullExpressionValue(radioButton, "radioButton1");
                // Each case returns right after forwarding, so exactly one button is handled per
                // change.
                dialog.onRadioTagSelected(radioButton);
                return;
            case R.id.radioButton2 /* 2131362506 */:
                DialogSavePdfBinding dialogSavePdfBinding2 = dialog.binding;
                if (dialogSavePdfBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RadioButton radioButton2 = dialogSavePdfBinding2.radioButton2;
                Intrinsics.checkNotNullExpressionValue(radioButton2, "radioButton2");
                dialog.onRadioTagSelected(radioButton2);
                return;
            case R.id.radioButton3 /* 2131362507 */:
                DialogSavePdfBinding dialogSavePdfBinding3 = dialog.binding;
                if (dialogSavePdfBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RadioButton radioButton3 = dialogSavePdfBinding3.radioButton3;
                Intrinsics.checkNotNullExpressionValue(radioButton3, "radioButton3");
                dialog.onRadioTagSelected(radioButton3);
                return;
            case R.id.radioButton4 /* 2131362508 */:
                DialogSavePdfBinding dialogSavePdfBinding4 = dialog.binding;
                if (dialogSavePdfBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RadioButton radioButton4 = dialogSavePdfBinding4.radioButton4;
                Intrinsics.checkNotNullExpressionValue(radioButton4, "radioButton4");
                dialog.onRadioTagSelected(radioButton4);
                return;
            case R.id.radioButton5 /* 2131362509 */:
                DialogSavePdfBinding dialogSavePdfBinding5 = dialog.binding;
                if (dialogSavePdfBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RadioButton radioButton5 = dialogSavePdfBinding5.radioButton5;
                Intrinsics.checkNotNullExpressionValue(radioButton5, "radioButton5");
                dialog.onRadioTagSelected(radioButton5);
                return;
            default:
                return;
        }
    }
}
