package app.assistant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

/**
 * Holds the views and the mActionItem that CheckBoxActionBinding reads on each pass.
 */
public abstract class CheckBoxActionBindingBase
extends EditListSelectionInfoBinding {
    /**
     * This field is not final and not set by the constructor, so it starts null. The subclass
     * treats null as "not CLIPPER".
     */
    public ActionItem mActionItem;
    public final AppCompatCheckBox mCheckBox;
    public final FrameLayout mFrame;
    public final LinearLayout mLayout;
    public final TextView mSubtitle;
    public final TextView mTitle;
    public final TextView mDescription;

    public CheckBoxActionBindingBase(Object object, View view, AppCompatCheckBox appCompatCheckBox, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(object, view, 0);
        this.mCheckBox = appCompatCheckBox;
        this.mFrame = frameLayout;
        this.mLayout = linearLayout;
        // The three TextView arguments are title, subtitle and description, in that order.
        this.mTitle = textView;
        this.mSubtitle = textView2;
        this.mDescription = textView3;
        this.checkboxBtn = mFrame;
        this.txtCountSelected = mTitle;
        this.txtSizeSelected = mSubtitle;
        this.txtNoUnrecognized = mDescription;
    }

    /** Sets the action the selection bar is for and asks for a rebind. */
    public void setActionItem(ActionItem actionItem) {
        this.mActionItem = actionItem;
        invalidateAll();
    }

    public ActionItem getActionItem() {
        return this.mActionItem;
    }

    /** The select-all check box. */
    public AppCompatCheckBox getCheckbox() {
        return this.mCheckBox;
    }

    /** The area around the check box that toggles it. */
    public FrameLayout getCheckboxBtn() {
        return this.mFrame;
    }

    /** The "N selected" text. */
    public TextView getCountText() {
        return this.mTitle;
    }

    /** The total size of the selection. */
    public TextView getSizeText() {
        return this.mSubtitle;
    }

    /** mFrame under the name the layout mapper uses. */
    public android.widget.FrameLayout checkboxBtn;

    /** mTitle under the name the layout mapper uses. */
    public android.widget.TextView txtCountSelected;

    /** mSubtitle under the name the layout mapper uses. */
    public android.widget.TextView txtSizeSelected;

    /** mDescription under the name the layout mapper uses. */
    public android.widget.TextView txtNoUnrecognized;
}
