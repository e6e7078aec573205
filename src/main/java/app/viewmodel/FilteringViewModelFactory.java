package app.viewmodel;

import owner.ViewModelStoreOwner;

import androidx.lifecycle.S_2;
import androidx.lifecycle.V_2;

import extras.CreationExtras;

import java.util.Set;

/**
 * Routes view-model creation by class name. Listed classes go to the owner-backed delegate; all
 * others go to the fallback.
 */
public final class FilteringViewModelFactory implements V_2 {
    public final Set localClassNames;
    public final V_2 fallbackFactory;
    public final ViewModelFactoryDelegate delegateFactory;

    public FilteringViewModelFactory(Set malNames, V_2 fbFactory, ViewModelStoreOwner owner) {
        this.localClassNames = malNames;
        this.fallbackFactory = fbFactory;
        this.delegateFactory = new ViewModelFactoryDelegate(owner);
    }

    @Override
    public final S_2 a(Class modelClass) {
        // Matching uses Class.getName(), so nested classes must be listed in "Outer$Inner" form.
        String name = modelClass.getName();
        return this.localClassNames.contains(name) ? this.delegateFactory.create(modelClass) : this.fallbackFactory.a(modelClass);
    }

    @Override
    public final S_2 b(Class modelClass, CreationExtras extras) {
        // Same routing as a(), with the creation extras passed through.
        String name = modelClass.getName();
        return this.localClassNames.contains(name) ? this.delegateFactory.create(modelClass, extras) : this.fallbackFactory.b(modelClass, extras);
    }
}
