/*
 * A ViewModel factory that routes by class name. Classes whose names are in the given set are
 * built by a ViewModelFactoryDelegate tied to the store owner, and every other class goes to the
 * fallback factory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

public final class FilteringViewModelFactory implements ViewModelProvider.Factory {
    public final Set localClassNames;
    public final ViewModelProvider.Factory fallbackFactory;
    public final ViewModelFactoryDelegate delegateFactory;

    public FilteringViewModelFactory(Set malNames, ViewModelProvider.Factory fbFactory, ViewModelStoreOwner owner) {
        this.localClassNames = malNames;
        this.fallbackFactory = fbFactory;
        this.delegateFactory = new ViewModelFactoryDelegate(owner);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // This uses getName, so the set must hold binary names, for example Outer$Inner for a
        // nested class.
        String name = modelClass.getName();
        return this.localClassNames.contains(name) ? this.delegateFactory.create(modelClass) : this.fallbackFactory.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        String name = modelClass.getName();
        // Applies the same routing as the one-argument create and passes the extras through to
        // whichever factory is chosen.
        return this.localClassNames.contains(name) ? this.delegateFactory.create(modelClass, extras) : this.fallbackFactory.create(modelClass, extras);
    }
}
