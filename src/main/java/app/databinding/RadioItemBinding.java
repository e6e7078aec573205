/*
 * Holds the views of a radio-choice row: title, subtitle and summary texts, the RadioButton and
 * its container. Each view is set once in the constructor, and the zero passed to the parent
 * constructor means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    public final TextView title;
    public final RadioButton radioButton;
    public final LinearLayout container;
    public final TextView subtitle;
    public final TextView summary;

    public RadioItemBinding(Object _bindingComponent, View _root, TextView title, RadioButton radioButton, LinearLayout container, TextView subtitle, TextView summary) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.radioButton = radioButton;
        this.container = container;
        this.subtitle = subtitle;
        this.summary = summary;
    }
}
