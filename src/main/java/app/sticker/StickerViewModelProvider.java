/*
 * One zero-argument lambda class standing in for nineteen providers chosen by switching_field.
 * Each reads the lazy holder, which resolves it on first use, and returns a ViewModel factory,
 * store or creation extras from the resolved owner. Most types treat the value as a
 * NavBackStackEntry; types 1, 2 and 12 to 15 treat it as any ViewModelStoreOwner.
 */
package app.sticker;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StickerViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int switching_field;
    /**
     * The value it yields must match the type: it must be a NavBackStackEntry for the entry cases,
     * or the casts fail.
     */
    public final kotlin.Lazy viewModelLazy$delegate;

    /**
     * Lambda arity 0 matches invoke, which takes no arguments.
     */
    public StickerViewModelProvider(kotlin.Lazy lazyHolder, int i) {
        super(0);
        this.switching_field = i;
        this.viewModelLazy$delegate = lazyHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            // Types 3 to 11 and 16 upward repeat store, extras and factory in turn for
            // entry-backed owners; 0 alone returns a factory.
            case 0:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getDefaultViewModelProviderFactory();
            // Owner-backed store; types 12 and 14 do the same.
            case 1:
                return ((ViewModelStoreOwner) this.viewModelLazy$delegate.getValue()).getViewModelStore();
            // Creation extras come from the owner only when it also has a default factory;
            // otherwise the empty extras are returned.
            case 2: {
                ViewModelStoreOwner vm = (ViewModelStoreOwner) this.viewModelLazy$delegate.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = vm instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) vm : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                // An owner without a default factory gets no extras, not an error.
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 3:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getViewModelStore();
            case 4:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getDefaultViewModelCreationExtras();
            case 5:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 6:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getViewModelStore();
            case 7:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 9:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getViewModelStore();
            case 10:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getDefaultViewModelCreationExtras();
            case 11:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getDefaultViewModelProviderFactory();
            // Types 12 to 15 pair a store with extras, with no factory type for plain owners.
            case 12:
                return ((ViewModelStoreOwner) this.viewModelLazy$delegate.getValue()).getViewModelStore();
            // Same fallback as type 2: a plain owner yields CreationExtras.Empty.
            case 13: {
                ViewModelStoreOwner vm2 = (ViewModelStoreOwner) this.viewModelLazy$delegate.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner2 = vm2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) vm2 : null;
                if (factoryOwner2 != null) {
                    return factoryOwner2.getDefaultViewModelCreationExtras();
                }
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 14:
                return ((ViewModelStoreOwner) this.viewModelLazy$delegate.getValue()).getViewModelStore();
            // Again the type 2 fallback.
            case 15: {
                ViewModelStoreOwner vm3 = (ViewModelStoreOwner) this.viewModelLazy$delegate.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner3 = vm3 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) vm3 : null;
                if (factoryOwner3 != null) {
                    return factoryOwner3.getDefaultViewModelCreationExtras();
                }
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // Types 16, 17 and the default form the last entry-backed triple.
            case 16:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getViewModelStore();
            case 17:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getDefaultViewModelCreationExtras();
            // Any type above 17, or a negative one, returns the entry's default factory.
            default:
                return ((androidx.navigation.NavBackStackEntry) this.viewModelLazy$delegate.getValue()).getDefaultViewModelProviderFactory();
        }
    }
}
