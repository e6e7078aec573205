/*
 * Reacts to each loadingState value on the IxbeRix fragment: the progress bar is shown only while
 * Loading, and Done or Error also pop a short toast.
 */
package app.ixberix;

import kotlin.Unit;

import app.assistant.databinding.FragmentIxbeRixBinding;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.Toast;

import com.samsung.android.gallery.assistant.app.model.LoadingState;
import com.samsung.android.gallery.assistant.app.ui.edit.find_compare.IxbeRixFragment;

public final class LoadingStateObserver extends Lambda implements Function1 {
    public final IxbeRixFragment fragment;

    public LoadingStateObserver(IxbeRixFragment ixbeRixFragment) {
        super(1);
        this.fragment = ixbeRixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadingState loadingState = (LoadingState) obj;
        FragmentIxbeRixBinding ixbeRixBinding = (FragmentIxbeRixBinding) this.fragment.binding;
        // binding is null when the fragment has no view; the progress bar step is then skipped,
        // but the toasts below still show.
        View progressBar = ixbeRixBinding != null ? ixbeRixBinding.progressBar : null;
        if (progressBar != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so Available, Done and Error all hide the bar.
            progressBar.setVisibility(loadingState instanceof LoadingState.Loading ? 0 : 8);
        }
        if (loadingState instanceof LoadingState.Done) {
            // requireContext throws if the fragment is not attached; duration 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(this.fragment.requireContext(), "Compare done", 0).show();
        } else if (loadingState instanceof LoadingState.Error) {
            Toast.makeText(this.fragment.requireContext(), ((LoadingState.Error) loadingState).message, 0).show();
        }
        return Unit.INSTANCE;
    }
}
