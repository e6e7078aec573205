/*
 * Holds one RelativeLayout as a final field for a subclass binding. It passes a zero
 * sDefaultFlags, so ViewDataBinding tracks no observable local fields.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class RelativeBindingBaseAlt
extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final RelativeLayout mLayout;

    public RelativeBindingBaseAlt(Object object, View view, RelativeLayout relativeLayout) {
        super((Object)object, (View)view, (int)sDefaultFlags);
        this.mLayout = relativeLayout;
    }
}
