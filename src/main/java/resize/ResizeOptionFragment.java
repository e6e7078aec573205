package resize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.assistant.databinding.ResizeOptionBinding;
import app.listeners.LayoutChangeListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.samsung.android.gallery.assistant.R;

/**
 * The resize options panel (fragment_resize_option) shown as a bottom sheet. After its first
 * layout the sheet's peek height follows the panel's height (LayoutChangeListener kind 1).
 */
public class ResizeOptionFragment extends Fragment {
    public BottomSheetBehavior bottomSheetBehavior;
    public ResizeOptionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resize_option, container, false, null);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bottomSheetBehavior = findSheetBehavior(view);
        view.addOnLayoutChangeListener(new LayoutChangeListener(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The bottom-sheet behavior of the nearest ancestor laid out as a sheet, or null. */
    private static BottomSheetBehavior findSheetBehavior(View view) {
        View child = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                return (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) params).getBehavior();
            }
            child = (View) parent;
            parent = parent.getParent();
        }
        return null;
    }
}
