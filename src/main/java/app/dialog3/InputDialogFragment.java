/*
 * Builds an alert dialog with one text field, prefilled with initialText, where the user enters a
 * name. The field is bound through a data binding, limited by a length filter that reports errors
 * through InputErrorCallback, and watched by a FileNameTextWatcher. The buttons are created with
 * no listeners; DialogShowListener replaces their handlers when the dialog is shown. A runnable is
 * posted to the field 500 ms later. Without an activity the method throws instead of returning a
 * dialog.
 */
package app.dialog3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.assistant.databinding.TextInputBinding;
import app.assistant.databinding.TextInputFrameBinding;
import app.savepdf.FileNameTextWatcher;
import app.ui.util.DispatchRunnable;
import app.util2.Logger;
import app.watermark.WatermarkOptionSelector;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;

public final class InputDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Set by DialogShowListener when the dialog is shown. It is null before that, or if the dialog
     * has no positive button.
     */
    public Button positiveButton;

    public final java.lang.String initialText;

    public final Function1 configHolder;

    public InputDialogFragment(final java.lang.String initialText, final WatermarkOptionSelector configHolder) {
        super();
        this.initialText = initialText;
        this.configHolder = configHolder;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final FragmentActivity activity = this.getActivity();
        AlertDialog dialog = null;
        String string = null;
        if (activity != null) {
            final LayoutInflater inflater = this.getLayoutInflater();
            final LayoutInflater layoutInflater = inflater == null ? this.getLayoutInflater() : inflater;
            final int staticState = TextInputBinding.u;
            final DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
            final TextInputBinding binding = (TextInputBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558440, null, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            final java.lang.String value = this.initialText;
            final TextInputFrameBinding frameBinding = (TextInputFrameBinding) binding;
            // The text is written straight into the binding and then marked dirty under the
            // binding's lock. requestRebind then pushes the text into the field on the next
            // binding pass.
            frameBinding.text = value;
            synchronized (frameBinding) {
                frameBinding.dirtyFlags |= 1L;
            }
            frameBinding.notifyPropertyChanged(11);
            frameBinding.requestRebind();
            // The null button listeners are placeholders. The real handlers are attached in
            // DialogShowListener, once the buttons exist.
            dialog = (new AlertDialog.Builder(this.getActivity())).setView(binding.getRoot()).setPositiveButton(2131952105, null).setNegativeButton(2131951774, null).create();
            dialog.setOnShowListener(new DialogShowListener(this, dialog, binding));
            final TextView hintView = binding.editText;
            // The hint is read through Logger.appContext. If that context or its resources are
            // null, the hint is empty.
            final Context appContext = Logger.appContext;
            if (appContext != null) {
                final Resources resources = appContext.getResources();
                if (resources != null) {
                    string = resources.getString(2131951804);
                }
            }
            hintView.setHint(string == null ? "" : string);
            final TextView filterView = binding.editText;
            final TextInputLayout inputLayout = binding.textInputLayout;
            Intrinsics.checkNotNullExpressionValue(inputLayout, "textInputLayout");
            // The limit comes from an integer resource. setFilters takes only InputFilter
            // instances, so InputErrorCallback also acts as the filter that enforces this limit.
            final int limit = activity.getResources().getInteger(2131427436);
            filterView.setFilters(new InputFilter[]{new InputErrorCallback(inputLayout, activity, limit)});
            final TextView editText = binding.editText;
            Intrinsics.checkNotNullExpressionValue(editText, "editText");
            editText.addTextChangedListener(new FileNameTextWatcher(2, this));
            // The runnable runs 500 ms after posting, on the field's message queue.
            binding.editText.postDelayed(new DispatchRunnable(binding, 6, this), 500L);
        }

        // The dialog is null only when getActivity() returned null. In that case the method throws
        // IllegalStateException instead of returning a dialog.
        if (dialog == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        return dialog;
    }
}
