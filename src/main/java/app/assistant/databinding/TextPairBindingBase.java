package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TextPairBindingBase
extends androidx.databinding.ViewDataBinding {
    public final LinearLayout mLayout;
    public Boolean mIsVisible;
    public final TextView mSubtitle;
    public final TextView mTitle;

    /**
     * Unlike the other bases, this takes the view first and the tag object last. mIsVisible is not
     * set here and starts null.
     */
    public TextPairBindingBase(View view, LinearLayout linearLayout, TextView textView, TextView textView2, Object object) {
        super(object, view, 0);
        this.mTitle = textView;
        this.mSubtitle = textView2;
        this.mLayout = linearLayout;
        this.stickerOptionLayout = mLayout;
        this.btnEdit = mTitle;
        this.btnRevert = mSubtitle;
    }

    /** mLayout under the name the layout mapper uses. */
    public android.widget.LinearLayout stickerOptionLayout;

    /** mTitle under the name the layout mapper uses. */
    public android.widget.TextView btnEdit;

    /** mSubtitle under the name the layout mapper uses. */
    public android.widget.TextView btnRevert;
}
