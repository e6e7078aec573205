package app.viewer3;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One step of a film strip item's width animation: sets the animated width on the target and lays
 * the strip out again.
 */
public abstract class WidthTransform implements Function1<Integer, Unit> {
    public final View target;
    public final ViewGroup parent;

    protected WidthTransform(View target, ViewGroup parent) {
        this.target = target;
        this.parent = parent;
    }

    protected void applyWidth(int width) {
        ViewGroup.LayoutParams params = this.target.getLayoutParams();
        if (params != null && params.width != width) {
            params.width = width;
            this.target.setLayoutParams(params);
        }
        if (this.parent != null) {
            this.parent.requestLayout();
        }
    }

    @Override
    public Unit invoke(Integer width) {
        if (width != null) {
            applyWidth(width);
        }
        return Unit.INSTANCE;
    }
}
