/*
 * Holds a container with title and summary texts. Unlike the sibling bindings, the constructor
 * takes the root view first and the binding component last, then passes them to the parent in the
 * usual order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextStackBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView title;
    public final TextView summary;

    public TextStackBinding(View _root, LinearLayout container, TextView title, TextView summary, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.title = title;
        this.summary = summary;
    }
}
