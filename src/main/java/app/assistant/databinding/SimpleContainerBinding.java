/*
 * Abstract binding that exposes one container view group from its layout and declares no
 * observable fields to ViewDataBinding.
 */
package app.assistant.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleContainerBinding extends ViewDataBinding {
    public final ViewGroup container;

    public SimpleContainerBinding(Object bindingComponent, View root, ViewGroup container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
