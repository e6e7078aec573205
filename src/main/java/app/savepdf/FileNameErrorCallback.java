/*
 * Validation filter for the PDF name field that turns flags set on PdfNameController into error
 * text on its input layout. PdfNameController.onResumed installs it after FileNameInputFilter and
 * passes the file_name_max_length integer resource to the base class.
 */
package app.savepdf;

import com.google.android.material.textfield.TextInputLayout;
import com.samsung.android.gallery.assistant.app.R;

import filter.ValidationCallback;

public final class FileNameErrorCallback extends ValidationCallback {
    public final PdfNameController controller;

    public FileNameErrorCallback(PdfNameController pdfNameController, int i) {
        super(i);
        this.controller = pdfNameController;
    }

    @Override
    public final void showPendingError() {
        PdfNameController pdfNameController = this.controller;
        TextInputLayout nameLayout = pdfNameController.getNameLayout();
        if (nameLayout != null) {
            nameLayout.setError(pdfNameController.requireContext().getString(R.string.invalid_input_type_character));
        }
    }

    @Override
    public final void validate() {
        PdfNameController pdfNameController = this.controller;
        // hasLeadingDot is set by FileNameInputFilter on a rejection; when it is clear, any error
        // text is removed.
        if (pdfNameController.hasLeadingDot) {
            TextInputLayout nameLayout = pdfNameController.getNameLayout();
            if (nameLayout != null) {
                nameLayout.setError(pdfNameController.requireContext().getString(R.string.invalid_input_start_dot));
            }
        } else {
            TextInputLayout nameLayout2 = pdfNameController.getNameLayout();
            if (nameLayout2 != null) {
                nameLayout2.setError(null);
            }
        }
        // Clearing the flag afterwards lets a later accepted input clear the error instead of
        // showing the invalid-character text again.
        pdfNameController.hasPendingError = false;
    }
}
