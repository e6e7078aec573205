/*
 * Holds the views of an on/off row with the same four fields and constructor order as
 * SwitchBinding: a container, a SeslToggleSwitch, and title and summary texts. Nothing observable
 * is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslToggleSwitch;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final SeslToggleSwitch toggle;
    public final TextView title;
    public final TextView summary;

    public ToggleBinding(Object _bindingComponent, View _root, LinearLayout container, SeslToggleSwitch toggle, TextView title, TextView summary) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.toggle = toggle;
        this.title = title;
        this.summary = summary;
    }
}
