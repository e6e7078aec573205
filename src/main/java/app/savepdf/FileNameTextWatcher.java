/*
 * Text watcher shared by two inputs and chosen by kind: kind 0 drives the PDF name field of
 * PdfNameController, and kind 2 an InputDialogFragment's text. For the name field,
 * afterTextChanged turns save on or off and makes sure the shared AssistantSession exists. It then
 * checks whether a PDF of that name already exists in a fixed output folder before storing the
 * name in the save-PDF view model. The dialog case only enables its positive button for non-empty
 * text. beforeTextChanged and onTextChanged do nothing for any kind.
 */
package app.savepdf;

import kotlin.collections.EmptyList;

import app.assistant2.AssistantSession;

import app.media.task.MediaTaskType;

import pdf.CompressionPdfType;
import pdf.LayoutPdfType;
import pdf.PageSize;

import app.assistant.pdf.SavePdfViewModel;

import navigation.stack.FragmentHolder;

import app.dialog3.InputDialogFragment;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;
import com.samsung.android.gallery.assistant.app.R;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileNameTextWatcher implements TextWatcher {
    /**
     * 0 selects the name-field behaviour and 2 the dialog behaviour; any other value makes every
     * callback a no-op.
     */
    public final int kind;
    public final Object target;

    public FileNameTextWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                String valueOf = String.valueOf(editable);
                PdfNameController pdfNameController = (PdfNameController) this.target;
                // Whitespace-only text counts as empty, so "   " disables save.
                if (StringsKt.trim(valueOf).toString().length() == 0) {
                    pdfNameController.setSaveEnabled(false);
                } else {
                    pdfNameController.setSaveEnabled(true);
                    // Create the shared session on first use
                    if (AssistantSession.instance == null) {
                        // Defaults are an empty title, path and output name, no items, A4 portrait
                        // pages and original compression quality.
                        AssistantSession assistantSession = new AssistantSession(MediaTaskType.SAVE_PDF);
                        assistantSession.title = "";
                        assistantSession.path = "";
                        assistantSession.cancelled = new AtomicBoolean(false);
                        assistantSession.items = EmptyList.INSTANCE;
                        assistantSession.outputName = "";
                        assistantSession.pageSize = PageSize.A4;
                        assistantSession.pageLayout = LayoutPdfType.PORTRAIT;
                        assistantSession.compressionQuality = CompressionPdfType.ORIGINAL;
                        AssistantSession.instance = assistantSession;
                    }
                    // The untrimmed text is used, so "Trip" is checked as Trip.pdf in that folder,
                    // and a name with a trailing space maps to a different file.
                    String sb = "/storage/emulated/0/DCIM/GalleryAssistant/" + valueOf + ".pdf";
                    if (!TextUtils.isEmpty(sb) && new File(sb).exists()) {
                        // An existing file disables save again and shows the name-used error. The
                        // name is not written to the view model in that case.
                        pdfNameController.setSaveEnabled(false);
                        TextInputLayout nameLayout = pdfNameController.getNameLayout();
                        if (nameLayout != null) {
                            nameLayout.setError(pdfNameController.requireContext().getString(R.string.name_already_used));
                        }
                    } else {
                        pdfNameController.setSaveEnabled(true);
                        SavePdfViewModel savePdfViewModel = (SavePdfViewModel) ((FragmentHolder) ((SavePdfFragment) pdfNameController.getHost())).getViewModel();
                        // Only a name with no existing file reaches the view model, from which
                        // PdfNameController.onResumed later restores the field.
                        savePdfViewModel.fileName = valueOf;
                    }
                }
                return;
            case 2:
                InputDialogFragment inputDialogFragment = (InputDialogFragment) this.target;
                // Unlike kind 0, no trimming is done, so a single space enables the button.
                if (String.valueOf(editable).length() == 0) {
                    View view = inputDialogFragment.positiveButton;
                    if (view != null) {
                        view.setEnabled(false);
                        return;
                    }
                    return;
                }
                View view2 = inputDialogFragment.positiveButton;
                if (view2 != null) {
                    view2.setEnabled(true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        boolean z;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                break;
        }
    }
}
