/*
 * View binding for a list row whose root is a ViewGroup. bind and bindAlternate check that three
 * required children exist, looking them up by id in a fixed order, and wrap the root with variant
 * 0 or 1; getRoot uses the variant to choose the type it casts the root to. The five-argument
 * constructor takes child views but stores only the root, with variant 2.
 */
package app.assistant.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
    // selects the root view type returned by b()
    public final int variant;

    public final ViewGroup rootView;

    public ListItemBinding(ViewGroup paramIntegerView, int variant) {
        this.variant = variant;
        this.rootView = paramIntegerView;
    }

    /**
     * The four text views are not stored; only the root is kept.
     */
    public ListItemBinding(LinearLayout rootView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 2;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        // Variants 0, 1 and 2 return the root as a LinearLayout and any other value as a
        // RelativeLayout; a root of another type makes the cast throw ClassCastException.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (LinearLayout) this.rootView;
            case 2:
                return (LinearLayout) this.rootView;
            default:
                return (RelativeLayout) this.rootView;
        }
    }

    public static ListItemBinding bind(View paramView) {
        // id of the first required child view that is checked; reported if missing
        int id = 2131362053;
        // Each lookup sets id first, so when a child is missing the exception names that child: if
        // the first text is found but the image is not, id holds the image id.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(paramView, 2131362053);
        if (textView != null) {
            id = 2131362472;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(paramView, 2131362472);
            if (imageView != null) {
                id = 2131362852;
                textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(paramView, 2131362852);
                if (textView != null)
                    return new ListItemBinding((LinearLayout) paramView, 0);
            }
        }
        // Reached when any of the three lookups returns null; the resource name of the missing id
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(id)));
    }

    public static ListItemBinding bindAlternate(View paramView) {
        // Same checks in the same order as bind; only the variant stored in the result differs.
        int id = 2131362053;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(paramView, 2131362053);
        if (textView != null) {
            id = 2131362472;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(paramView, 2131362472);
            if (imageView != null) {
                id = 2131362852;
                textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(paramView, 2131362852);
                if (textView != null)
                    return new ListItemBinding((LinearLayout) paramView, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(id)));
    }
}
