package app.listeners;

import S6.k_2;

import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;

import app.assistant.databinding.ResizeOptionBinding;

import navigation.stack.FragmentHolder;

import com.google.android.material.bottomappbar.BottomAppBar$Behavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

import app.assistant3.ActionViewModel;
import app.assistant3.BaseEditFragment;

import app.dispatch.L1_2;

import resize.ResizeOptionFragment;

import util.ViewExtensions;

/**
 * One listener class serves several views. kind picks the branch, and target is cast to the type
 * that branch expects, so each kind must be paired with the matching target type.
 */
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
                ((BottomAppBar$Behavior) this.target).getClass();
                throw null;
            case 1:
                // Removed first, so this sizing runs only on the first layout that reaches this
                // listener.
                view.removeOnLayoutChangeListener(this);
                ResizeOptionFragment fragment = (ResizeOptionFragment) this.target;
                BottomSheetBehavior bottomSheetBehavior = fragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // The sheet behavior gets the view height plus a dimension offset cast to int.
                    // For example, a 400 px view with a 24 px offset passes 424.
                    int offset = (int) B4.e_2.v0(fragment.Y(), 2131165421);
                    bottomSheetBehavior.D(view.getHeight() + offset);
                }
                ResizeOptionBinding resizeOptionBinding = fragment.binding;
                if (resizeOptionBinding != null) {
                    View view2 = resizeOptionBinding.spaceView;
                    if (view2 != null) {
                        ViewExtensions.setHeight(view2, view.getHeight());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                NestedScrollView nestedScrollView = (NestedScrollView) this.target;
                // Posting defers the runnable until after the current layout pass instead of
                // running it inside onLayoutChange.
                nestedScrollView.post(nestedScrollView.d0);
                return;
            case 3:
                SearchView searchView = (SearchView) this.target;
                View view3 = searchView.y;
                // A width of 0 or 1 is treated as not yet laid out, and the drop-down is left
                // unchanged.
                if (view3.getWidth() > 1) {
                    Rect rect = new Rect();
                    boolean z = L1_2.a(searchView);
                    AutoCompleteTextView autoCompleteTextView = searchView.q;
                    if (autoCompleteTextView.getDropDownBackground() != null) {
                        autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    }
                    // Shifts the drop-down left by the background's left padding. For example, 8
                    // px of padding gives an offset of -8.
                    autoCompleteTextView.setDropDownHorizontalOffset(z ? -rect.left : 0 - rect.left);
                    // Adds both paddings back to the width. For example, a 300 px view with 8 px
                    // on each side gives 316.
                    autoCompleteTextView.setDropDownWidth(view3.getWidth() + rect.left + rect.right);
                    if (autoCompleteTextView.isPopupShowing()) {
                        // Showing again while the popup is open applies the new offset and width
                        // to the visible popup.
                        autoCompleteTextView.showDropDown();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Removed first, so only the first layout starts waiting for the selected item.
                view.removeOnLayoutChangeListener(this);
                BaseEditFragment baseEditFragment = (BaseEditFragment) this.target;
                AssistantRecyclerView recyclerView = baseEditFragment.getRecyclerView();
                k_2.b(recyclerView);
                BaseEditFragment.waitForItemLayout(baseEditFragment, recyclerView, ((ActionViewModel) ((FragmentHolder) baseEditFragment.Z()).getViewModel()).selectedIndex);
                return;
        }
    }
}
