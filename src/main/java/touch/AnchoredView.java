package touch;

import android.graphics.Rect;
import android.view.View;

import function.TouchAreaConsumer;

/**
 * A child view and the touch area it gets in its container.
 */
public final class AnchoredView implements TouchAreaConsumer {
    public final View view;
    public final Rect area;

    public AnchoredView(View view, Rect area) {
        this.view = view;
        this.area = area;
    }

    @Override
    public void accept(TouchDelegateBuilder builder) {
        builder.add(this.view, this.area);
    }
}
