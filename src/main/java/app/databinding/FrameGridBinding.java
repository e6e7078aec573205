/*
 * Declares the typed view references of a grid-frame layout: a header stub, a FrameLayout and
 * seven slot stubs. Each is held final once the constructor runs, and the subclass supplies the
 * bind cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewStubProxy;

import androidx.databinding.ViewDataBinding;

public abstract class FrameGridBinding extends ViewDataBinding {
    /**
     * Fixed at zero in the static block and never reassigned.
     */
    public static final int ROOT_INDEX;

    public final ViewStubProxy header;
    public final FrameLayout frame;
    public final ViewStubProxy slot1;
    public final ViewStubProxy slot2;
    public final ViewStubProxy slot3;
    public final ViewStubProxy slot4;
    public final ViewStubProxy slot5;
    public final ViewStubProxy slot6;
    public final ViewStubProxy slot7;

    static {
        ROOT_INDEX = 0;
    }

    public FrameGridBinding(Object _bindingComponent, View _root, ViewStubProxy header, FrameLayout frame, ViewStubProxy slot1, ViewStubProxy slot2, ViewStubProxy slot3, ViewStubProxy slot4, ViewStubProxy slot5, ViewStubProxy slot6, ViewStubProxy slot7) {
        // Passing zero as the local field count means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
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
