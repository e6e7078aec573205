/*
 * Presenter for the save-PDF name field in the app-bar text input. On each resume it restores the
 * name from the view model and installs FileNameInputFilter and FileNameErrorCallback as the
 * field's filters. It also attaches one FileNameTextWatcher and an analytics click listener. The
 * filter and watcher call back into setSaveEnabled and getNameLayout. The two flags are state
 * shared between the filter and the validation callback. All view access goes through the host's
 * binding, so each getter returns null when there is no binding.
 */
package app.savepdf;

import app.assistant.databinding.TextInputAppBarBinding;

import app.adapter.RecyclerItemCallback;

import navigation.stack.BaseStackPresenter;
import navigation.stack.ContextProvider;
import navigation.stack.FragmentHolder;

import app.assistant.pdf.SavePdfViewModel;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.samsung.android.gallery.assistant.app.R;
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;

import media.MediaItem;

public final class PdfNameController extends BaseStackPresenter implements RecyclerItemCallback {
    /**
     * Read by FileNameInputFilter to keep the invalid-character message, and cleared by
     * FileNameErrorCallback.validate.
     */
    public boolean hasPendingError;
    /**
     * Set by FileNameInputFilter on any rejection and cleared on accepted input.
     * FileNameErrorCallback.validate shows the start-dot message while it is true.
     */
    public boolean hasLeadingDot;
    /**
     * Kept so the previous watcher can be removed before a new one is added; without this, each
     * resume would stack another watcher on the same field.
     */
    private FileNameTextWatcher nameWatcher;

    public PdfNameController(ContextProvider contextProvider) {
        super(contextProvider);
    }

    @Override
    public final void onItemAction(int i, Object obj, RecyclerItemAction recyclerItemAction, View view) {
        throw null;
    }

    @Override
    public final void onItemClick(int i, View view, Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
    }

    @Override
    public final void onCreated() {
    }

    @Override
    public final void onResumed() {
        TextView nameField = getNameField();
        if (nameField != null) {
            // The name is restored from the view model before this call installs its filters and
            // watcher.
            nameField.setText(((SavePdfViewModel) ((FragmentHolder) ((SavePdfFragment) getHost())).getViewModel()).fileName);
        }
        TextView nameField2 = getNameField();
        if (nameField2 != null) {
            // setFilters replaces any earlier filters. The character filter runs first, and the
            // error callback receives the file_name_max_length integer resource.
            nameField2.setFilters(new InputFilter[]{new FileNameInputFilter(this), new FileNameErrorCallback(this, requireContext().getResources().getInteger(R.integer.file_name_max_length))});
        }
        TextView nameField3 = getNameField();
        if (nameField3 != null) {
            nameField3.removeTextChangedListener(nameWatcher);
            nameWatcher = new FileNameTextWatcher(0, this);
            nameField3.addTextChangedListener(nameWatcher);
        }
        View nameField4 = getNameField();
        if (nameField4 != null) {
            nameField4.setOnClickListener(new SavePdfLogClickListener());
        }
    }

    /**
     * Enables or disables both the title and subtitle views, which SavePdfController wires as the
     * save and share actions. They are dimmed to alpha 0.4 when disabled and set to 1.0 when
     * enabled.
     */
    public final void setSaveEnabled(boolean z) {
        TextView textView;
        View textView2;
        TextView textView3;
        // The binding is read again before each view, so a missing binding skips that step instead
        // of failing.
        TextInputAppBarBinding textInputAppBarBinding = (TextInputAppBarBinding) ((FragmentHolder) ((SavePdfFragment) getHost())).binding;
        View textView4 = null;
        if (textInputAppBarBinding != null) {
            textView = textInputAppBarBinding.titleView;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setEnabled(z);
        }
        TextInputAppBarBinding textInputAppBarBinding2 = (TextInputAppBarBinding) ((FragmentHolder) ((SavePdfFragment) getHost())).binding;
        if (textInputAppBarBinding2 != null) {
            textView2 = textInputAppBarBinding2.titleView;
        } else {
            textView2 = null;
        }
        float disabledAlpha = 0.4f;
        if (textView2 != null) {
            textView2.setAlpha(z ? 1.0f : 0.4f);
        }
        TextInputAppBarBinding textInputAppBarBinding3 = (TextInputAppBarBinding) ((FragmentHolder) ((SavePdfFragment) getHost())).binding;
        if (textInputAppBarBinding3 != null) {
            textView3 = textInputAppBarBinding3.subtitleView;
        } else {
            textView3 = null;
        }
        if (textView3 != null) {
            textView3.setEnabled(z);
        }
        TextInputAppBarBinding textInputAppBarBinding4 = (TextInputAppBarBinding) ((FragmentHolder) ((SavePdfFragment) getHost())).binding;
        if (textInputAppBarBinding4 != null) {
            textView4 = textInputAppBarBinding4.subtitleView;
        }
        if (textView4 != null) {
            textView4.setAlpha(z ? 1.0f : disabledAlpha);
        }
    }

    /**
     * Returns the inputEdit view, or null while the host has no binding; getNameLayout below does
     * the same for inputLayout.
     */
    public final TextInputEditText getNameField() {
        TextInputEditText textInputEditText;
        TextInputAppBarBinding textInputAppBarBinding = (TextInputAppBarBinding) ((FragmentHolder) ((SavePdfFragment) getHost())).binding;
        if (textInputAppBarBinding != null) {
            textInputEditText = textInputAppBarBinding.inputEdit;
        } else {
            textInputEditText = null;
        }
        return textInputEditText;
    }

    public final TextInputLayout getNameLayout() {
        TextInputLayout textInputLayout;
        TextInputAppBarBinding textInputAppBarBinding = (TextInputAppBarBinding) ((FragmentHolder) ((SavePdfFragment) getHost())).binding;
        if (textInputAppBarBinding != null) {
            textInputLayout = textInputAppBarBinding.inputLayout;
        } else {
            textInputLayout = null;
        }
        return textInputLayout;
    }
}
