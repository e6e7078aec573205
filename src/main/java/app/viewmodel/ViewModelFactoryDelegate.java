/*
 * Builds view models by reflection, choosing a public constructor by its parameter list. It passes
 * the owner's Application and the SavedStateHandle that AbstractSavedStateViewModelFactory
 * supplies for the key. Constructors are tried in three passes: two arguments, then one argument,
 * then none.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import java.lang.reflect.Constructor;

import dagger.hilt.android.internal.Contexts;

/**
 * Makes the listed view models of a screen with their saved state: a view model is built with
 * (Application, SavedStateHandle), (Application), (SavedStateHandle) or no arguments, whichever
 * constructor it has. The owner must be a SavedStateRegistryOwner (an activity or fragment).
 */
public final class ViewModelFactoryDelegate extends AbstractSavedStateViewModelFactory {
    public final ViewModelStoreOwner owner;

    public ViewModelFactoryDelegate(ViewModelStoreOwner owner) {
        // The cast throws ClassCastException here for an owner that is not a
        // SavedStateRegistryOwner. The null means no default arguments are given to the saved
        // state.
        super((SavedStateRegistryOwner) owner, null);
        this.owner = owner;
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // Null for an owner that is neither a Fragment nor an Activity. That null is then passed
        // on to any constructor taking an Application.
        Application application = applicationOf(this.owner);
        try {
            // The two-argument form is searched across all constructors first, so it wins over any
            // one-argument form whatever order getConstructors returns.
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && Application.class.isAssignableFrom(types[0]) && types[1] == SavedStateHandle.class) {
                    return modelClass.cast(constructor.newInstance(application, handle));
                }
            }
            // In this pass the first match in getConstructors order wins. A class with both an
            // (Application) and a (SavedStateHandle) constructor gets whichever the array lists
            // first.
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && Application.class.isAssignableFrom(types[0])) {
                    return modelClass.cast(constructor.newInstance(application));
                }
                if (types.length == 1 && types[0] == SavedStateHandle.class) {
                    return modelClass.cast(constructor.newInstance(handle));
                }
            }
            // A class with no public no-argument constructor throws NoSuchMethodException here,
            // which is wrapped below.
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked exception. These include an exception thrown
            // inside the view model's constructor, which arrives as InvocationTargetException.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    private static Application applicationOf(ViewModelStoreOwner owner) {
        // requireContext throws when the fragment is not attached to a context.
        if (owner instanceof androidx.fragment.app.Fragment) {
            return Contexts.getApplication(((androidx.fragment.app.Fragment) owner).requireContext());
        }
        if (owner instanceof android.app.Activity) {
            return ((android.app.Activity) owner).getApplication();
        }
        return null;
    }
}
