/*
 * Change listener that shows or hides recover-screen views according to how many items the recover
 * store has selected, reading the count fresh on every call. The kind sets the roles of the two
 * slots. For kind 0, the first slot is the recover handler and the second the list binding. For
 * any other kind, the first is the check-box binding and the second the edit action handler.
 */
package app.assistant.action;

import android.view.View;

import navigation.stack.FragmentHolder;

import com.samsung.android.gallery.assistant.app.ui.edit.recover.RecoverFragment;

import app.assistant.databinding.AssistantListBinding2;
import app.assistant.databinding.CheckBoxActionBindingBase;

import event.ChangeListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.recover.RecoverStore;
import app.recover.RecoverViewModel;

public final class SelectionVisibilityUpdater implements ChangeListener {
    public final int kind;
    public final Object owner;
    public final Object view;

    public SelectionVisibilityUpdater(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.view = obj2;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0: {
                // The bottom action bar is shown (0 is View.VISIBLE) when one or more items are
                // selected, and removed from layout (8 is View.GONE) at zero. The selection must
                // be an ArrayList, or the cast throws ClassCastException.
                int size = ((ArrayList) ((RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) ((RecoverActionHandler) this.owner).getFragment()).getViewModel()).store).selectedItems).size();
                View bottomAction = ((AssistantListBinding2) this.view).bottomAction;
                Intrinsics.checkNotNullExpressionValue(bottomAction, "bottomAction");
                bottomAction.setVisibility(size > 0 ? 0 : 8);
                return;
            }
            default: {
                // The same count is used here, taken through the edit action handler's fragment
                // instead of the recover handler's.
                int size = ((ArrayList) ((RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) ((EditFragmentActionHandler) this.view).getFragment()).getViewModel()).store).selectedItems).size();
                CheckBoxActionBindingBase checkBoxActionBindingBase = (CheckBoxActionBindingBase) this.owner;
                View txtSizeSelected = checkBoxActionBindingBase.txtSizeSelected;
                Intrinsics.checkNotNullExpressionValue(txtSizeSelected, "txtSizeSelected");
                txtSizeSelected.setVisibility(size > 0 ? 0 : 8);
                View txtCountSelected = checkBoxActionBindingBase.txtCountSelected;
                Intrinsics.checkNotNullExpressionValue(txtCountSelected, "txtCountSelected");
                txtCountSelected.setVisibility(size > 0 ? 0 : 8);
                View checkboxBtn = checkBoxActionBindingBase.checkboxBtn;
                Intrinsics.checkNotNullExpressionValue(checkboxBtn, "checkboxBtn");
                checkboxBtn.setVisibility(size > 0 ? 0 : 8);
                // The opposite rule applies here. With size 0, only this text shows. With size 3,
                // the size, count and check-box views show and this text is gone.
                View txtNoUnrecognized = checkBoxActionBindingBase.txtNoUnrecognized;
                Intrinsics.checkNotNullExpressionValue(txtNoUnrecognized, "txtNoUnrecognized");
                txtNoUnrecognized.setVisibility(size == 0 ? 0 : 8);
                // The bar itself is made visible on every change, so only its children toggle.
                View root = checkBoxActionBindingBase.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(0);
                return;
            }
        }
    }
}
