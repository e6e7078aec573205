package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;

/**
 * Exposes only the two LinearLayouts, though the Impl maps four ids.
 */
public abstract class PairLinearBinding extends f_2 {
    public final LinearLayout first;
    public final LinearLayout second;

    public PairLinearBinding(Object _bindingComponent, View _root, LinearLayout first, LinearLayout second) {
        super(0, _root, _bindingComponent);
        this.first = first;
        this.second = second;
    }
}
