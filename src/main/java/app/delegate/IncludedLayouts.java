package app.delegate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A property of a presenter that is released with it: when the value is replaced, and when the
 * owner's lifecycle is destroyed, the close action runs on the old value (e.g. an adapter's
 * release(), a dialog's dismiss()).
 */
public final class IncludedLayouts implements ReadWriteProperty<Object, Object> {
    public final LifecycleOwner owner;
    public final Function1 closeAction;
    private Object value;
    private Lifecycle observed;
    private final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onOwnerDestroyed();
        }
    };

    public IncludedLayouts(LifecycleOwner owner, Function1 closeAction) {
        this.owner = owner;
        this.closeAction = closeAction;
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object newValue) {
        Object old = this.value;
        this.value = newValue;
        if (old != null && old != newValue) {
            this.closeAction.invoke(old);
        }
        if (newValue != null) {
            observeOwner();
        }
    }

    private void observeOwner() {
        if (this.observed != null) {
            return;
        }
        try {
            Lifecycle lifecycle = this.owner.getLifecycle();
            lifecycle.addObserver(this.destroyObserver);
            this.observed = lifecycle;
        } catch (RuntimeException notReady) {
            // the owner has no lifecycle yet: the value is released when replaced
        }
    }

    private void onOwnerDestroyed() {
        Lifecycle lifecycle = this.observed;
        this.observed = null;
        if (lifecycle != null) {
            lifecycle.removeObserver(this.destroyObserver);
        }
        Object old = this.value;
        this.value = null;
        if (old != null) {
            this.closeAction.invoke(old);
        }
    }

    @Override
    public String toString() {
        return "IncludedLayouts{" + this.value + "}";
    }
}
