/*
 * One layout-change listener serves several screens, and kind chooses what it does. Kind 1 sizes a
 * ResizeSettingsController's bottom sheet once the watched view has been laid out. It sets the
 * sheet's peek height to the view's height plus a dimension resource, and gives a spacer view the
 * same height as the watched view. Any kind other than 0 and 1 makes a BaseEditFragment wait until
 * its list has laid out the item at the host view model's selected index. Both paths remove the
 * listener first.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;

import app.assistant.databinding.ResizeOptionBinding;

import navigation.stack.FragmentHolder;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

import app.assistant3.ActionViewModel;
import app.assistant3.BaseEditFragment;

import app.assistant.resize.ResizeSettingsController;

import util.ViewExtensions;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            case 1:
                // Removing the listener first makes it run only once. Later layout passes,
                // including those caused by the height changes below, do not call it again.
                view.removeOnLayoutChangeListener(this);
                ResizeSettingsController fragment = (ResizeSettingsController) this.target;
                BottomSheetBehavior bottomSheetBehavior = fragment.bottomSheet;
                if (bottomSheetBehavior != null) {
                    // The dimension is a float, and the int cast truncates it. For example, a
                    // dimension of 24.5 px becomes 24, so a view 400 px tall gives a peek height
                    // of 424 px.
                    int offset = (int) app.usecase.BaseUseCase.getDimension(fragment.requireContext(), 2131165421);
                    bottomSheetBehavior.setPeekHeight(view.getHeight() + offset);
                }
                ResizeOptionBinding resizeOptionBinding = fragment.binding;
                // A missing binding or spacer only skips the spacer resize; the peek height above
                // may already have been set.
                if (resizeOptionBinding != null) {
                    View view2 = resizeOptionBinding.spaceView;
                    if (view2 != null) {
                        // The spacer matches the view's height alone, without the extra dimension
                        // added to the peek height.
                        ViewExtensions.setHeight(view2, view.getHeight());
                        return;
                    }
                    return;
                }
                return;
            default:
                // This listener is also removed before doing any work, so the wait is started only
                // once per registration.
                view.removeOnLayoutChangeListener(this);
                BaseEditFragment baseEditFragment = (BaseEditFragment) this.target;
                AssistantRecyclerView recyclerView = baseEditFragment.getRecyclerView();
                // Throws if the fragment has no list at this point, instead of skipping the wait.
                Intrinsics.checkNotNull(recyclerView);
                // The host is cast to FragmentHolder and its view model to ActionViewModel in
                // order to read the selected index.
                BaseEditFragment.waitForItemLayout(baseEditFragment, recyclerView, ((ActionViewModel) ((FragmentHolder) baseEditFragment.getHost()).getViewModel()).selectedIndex);
                return;
        }
    }
}
