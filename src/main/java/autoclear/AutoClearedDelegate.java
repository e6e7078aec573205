/*
 * Backs a fragment property that can be read only while it holds a value. When the fragment
 * reaches onCreate, its lifecycle observer starts watching the view lifecycle owner LiveData,
 * through a FunctionAdapter wrapping DispatchLambda2 kind 27. getValue throws while the value is
 * null.
 */
package autoclear;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.assistant.adapter.DispatchLambda2;
import app.assistant.adapter.FunctionAdapter;

import com.samsung.android.gallery.assistant.app.utils.AutoClearedValue$observer$1;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A fragment property whose value lives as long as the fragment's view: each new view lifecycle
 * gets `observer` (DispatchLambda2 kind 27), which clears the value when that view is destroyed.
 */
public class AutoClearedDelegate implements ReadWriteProperty<Fragment, Object> {
    public Object value;
    public final AutoClearedValue$observer$1 observer = new AutoClearedValue$observer$1(this);

    public AutoClearedDelegate(final Fragment fragment) {
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // The fragment itself is the LiveData owner, so this observation lasts for the
                // fragment's lifetime rather than for one view.
                fragment.getViewLifecycleOwnerLiveData().observe(fragment, new FunctionAdapter(new DispatchLambda2(27, AutoClearedDelegate.this), 0));
            }
        });
    }

    @Override
    public Object getValue(Fragment thisRef, KProperty<?> property) {
        Object current = this.value;
        // Null means the value was never set, was cleared, or was set to null through setValue.
        // Each of these makes the read fail at once.
        if (current == null) {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        }
        return current;
    }

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, Object value) {
        this.value = value;
    }
}
