package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import A.l_2;

import androidx.databinding.f_2;

/**
 * The header and seven slots are l_2 values, not views; FrameGridBindingImpl reads field e from
 * each.
 */
public abstract class FrameGridBinding extends f_2 {
    /**
     * Always 0, since the static block assigns it once.
     */
    public static final int ROOT_INDEX;

    public final l_2 header;
    public final FrameLayout frame;
    public final l_2 slot1;
    public final l_2 slot2;
    public final l_2 slot3;
    public final l_2 slot4;
    public final l_2 slot5;
    public final l_2 slot6;
    public final l_2 slot7;

    static {
        ROOT_INDEX = 0;
    }

    /**
     * FrameGridBindingImpl passes all eleven arguments positionally, so keep this order in step.
     */
    public FrameGridBinding(Object _bindingComponent, View _root, l_2 header, FrameLayout frame, l_2 slot1, l_2 slot2, l_2 slot3, l_2 slot4, l_2 slot5, l_2 slot6, l_2 slot7) {
        super(0, _root, _bindingComponent);
        this.header = header;
        this.frame = frame;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
    }
}
