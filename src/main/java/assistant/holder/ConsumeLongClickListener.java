/*
 * Long-click listener that returns true, so it consumes each long press and does nothing else.
 */
package assistant.holder;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(final View view) {
        return true;
    }
}
