package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.f_2;

/**
 * Holds a Spinner with its title and summary; the spinner comes first in the constructor.
 */
public abstract class SpinnerBinding extends f_2 {
    public final Spinner spinner;
    public final TextView title;
    public final TextView summary;

    public SpinnerBinding(Object _bindingComponent, View _root, Spinner spinner, TextView title, TextView summary) {
        super(0, _root, _bindingComponent);
        this.spinner = spinner;
        this.title = title;
        this.summary = summary;
    }
}
