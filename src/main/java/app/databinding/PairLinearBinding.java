/*
 * Holds the two LinearLayout references of a two-part layout; the zero passed to the parent means
 * nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PairLinearBinding extends ViewDataBinding {
    public final LinearLayout first;
    public final LinearLayout second;

    public PairLinearBinding(Object _bindingComponent, View _root, LinearLayout first, LinearLayout second) {
        super(_bindingComponent, _root, 0);
        this.first = first;
        this.second = second;
    }
}
