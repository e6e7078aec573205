/*
 * Holds the views of one action row (a frame, a container, a title and subtitle, two icons)
 * together with the ActionItem and selection flag that a subclass binds into them. The constructor
 * stores the views it is handed and observes no fields. setSelectable records the flag and then
 * asks for the binding to run again, so the change shows on a later pass. inflate builds a binding
 * from a layout resource.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

public abstract class ActionItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex;
    public ActionItem actionItem;
    public final FrameLayout frame;
    public final TextView titleView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public Boolean selected;
    public final LinearLayout container;
    public final TextView subtitleView;

    static {
        defaultIndex = 0;
    }

    /**
     * Arguments are stored in the order given, so callers must pass the title before the subtitle
     * and the first icon before the second.
     */
    public ActionItemBinding(Object obj, View view, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2) {
        // Zero observed fields: nothing here is watched for changes, so updates reach the views
        // only through setters that call requestRebind.
        super(obj, view, 0);
        this.frame = frameLayout;
        this.container = linearLayout;
        this.titleView = textView;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.subtitleView = textView2;
    }

    public ImageView getIcon() {
        return this.firstIcon;
    }

    public TextView getTitle() {
        return this.titleView;
    }

    public Boolean getSelectable() {
        return this.selected;
    }

    /** Sets the selection and asks for a rebind of the selection-dependent views. */
    public void setSelectable(Boolean selectable) {
        this.selected = selectable;
        // The dirty bit is set before requestRebind because the rebind reads the flags to decide
        // which views to update.
        markDirty(2);
        requestRebind();
    }

    /** Marks binding bits dirty; the generated subclass keeps the flags. */
    protected void markDirty(long bits) {
    }

    /** Inflates fragment_main_action_item and binds it. */
    public static ActionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the resource and returns the binding it maps to, adding the
        // root to parent only when attachToParent is true; null selects the default component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558483, parent, attachToParent, null);
    }
}
