package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslToggleSwitch;
import androidx.databinding.f_2;

/**
 * Has the same fields and constructor order as SwitchBinding, and both Impls map the same three
 * ids.
 */
public abstract class ToggleBinding extends f_2 {
    public final LinearLayout container;
    public final SeslToggleSwitch toggle;
    public final TextView title;
    public final TextView summary;

    /**
     * ToggleBindingImpl forwards these in this order.
     */
    public ToggleBinding(Object _bindingComponent, View _root, LinearLayout container, SeslToggleSwitch toggle, TextView title, TextView summary) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.toggle = toggle;
        this.title = title;
        this.summary = summary;
    }
}
