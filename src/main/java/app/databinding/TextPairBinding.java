/*
 * Holds the views of a two-line text row: top and bottom LinearLayouts plus title and summary
 * texts. Each is set once in the constructor, and the zero passed to the parent means nothing is
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final LinearLayout top;
    public final LinearLayout bottom;
    public final TextView title;
    public final TextView summary;

    public TextPairBinding(Object _bindingComponent, View _root, LinearLayout top, LinearLayout bottom, TextView title, TextView summary) {
        super(_bindingComponent, _root, 0);
        this.top = top;
        this.bottom = bottom;
        this.title = title;
        this.summary = summary;
    }

}
