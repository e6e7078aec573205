/*
 * Abstract FrameLayout base for app bar views; subclasses must implement updateResource to reapply
 * resources from a Context.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAppBarView extends FrameLayout {
    public BaseAppBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract void updateResource(Context context);
}
