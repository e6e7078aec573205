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
extends androidx.databinding.ViewDataBinding {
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
    }
}
