/*
 * Holds the views of a drop-down row: a Spinner with title and summary texts. All are set once in
 * the constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {
    public final Spinner spinner;
    public final TextView title;
    public final TextView summary;

    public SpinnerBinding(Object _bindingComponent, View _root, Spinner spinner, TextView title, TextView summary) {
        super(_bindingComponent, _root, 0);
        this.spinner = spinner;
        this.title = title;
        this.summary = summary;
    }
}
