/*
 * Supplies a ViewModelProvider.Factory for a view model whose store owner is resolved lazily.
 * invoke resolves the LazyHolder and returns the resolved owner's default factory when it offers
 * one; otherwise it returns the default factory of the fragment passed in. The index field selects
 * a switch branch, but every branch from 0 to 6 and the default runs identical code, so the index
 * never changes the result. Because resolution happens inside invoke, the owner is looked up only
 * when a factory is requested.
 */
package app.ixberix;

import core.LazyHolder;

import kotlin.jvm.internal.Lambda;

import functions.OnBackListener;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ViewModelOwnerProvider extends Lambda implements OnBackListener {
    /**
     * Selects the switch branch; since all branches match, any int, including negative or
     * out-of-range values, yields the same factory.
     */
    public final int index;
    /**
     * Fallback source of the default factory, used whenever the resolved owner supplies none.
     */
    public final Fragment owner;
    /**
     * Read on each invoke through getValue; the value must be a ViewModelStoreOwner or null, since
     * anything else fails the cast with ClassCastException.
     */
    public final LazyHolder viewModelLazy;

    /** Any lazily resolved store owner (a Kotlin Lazy). */
    public ViewModelOwnerProvider(Fragment ownerFragment, kotlin.Lazy lazy, int index) {
        // Adapts the Kotlin Lazy through LazyHolder.of and delegates to the main constructor.
        this(ownerFragment, LazyHolder.of(lazy), index);
    }

    public ViewModelOwnerProvider(Fragment ownerFragment, LazyHolder lazyHolder, int index) {
        // Lambda arity 0, matching the argument-free invoke.
        super(0);
        this.index = index;
        this.owner = ownerFragment;
        this.viewModelLazy = lazyHolder;
    }

    // Prefers the lazily resolved store owner's defaults and falls back to the owning fragment's.
    @Override
    public final Object invoke() {
        int caseIndex = this.index;
        LazyHolder lazyHolder = this.viewModelLazy;
        Fragment ownerFragment = this.owner;
        switch (caseIndex) {
            case 0: {
                // A null owner passes the cast and then fails the instanceof check below, so it
                // ends up with the fragment's factory.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyHolder.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (defaultsOwner == null) {
                    // Leaves the switch and reaches the fragment fallback at the end of invoke.
                    break;
                } else {
                    ViewModelProvider.Factory defaults = defaultsOwner.getDefaultViewModelProviderFactory();
                    // Worked cases: an owner with a non-null default factory returns that factory;
                    // an owner whose getDefaultViewModelProviderFactory returns null gets
                    // ownerFragment's factory instead.
                    return defaults == null ? ownerFragment.getDefaultViewModelProviderFactory() : defaults;
                }
            }
            case 1: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyHolder.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    ViewModelProvider.Factory defaults = defaultsOwner.getDefaultViewModelProviderFactory();
                    return defaults == null ? ownerFragment.getDefaultViewModelProviderFactory() : defaults;
                }
            }
            case 2: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyHolder.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    ViewModelProvider.Factory defaults = defaultsOwner.getDefaultViewModelProviderFactory();
                    return defaults == null ? ownerFragment.getDefaultViewModelProviderFactory() : defaults;
                }
            }
            case 3: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyHolder.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    ViewModelProvider.Factory defaults = defaultsOwner.getDefaultViewModelProviderFactory();
                    return defaults == null ? ownerFragment.getDefaultViewModelProviderFactory() : defaults;
                }
            }
            case 4: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyHolder.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    ViewModelProvider.Factory defaults = defaultsOwner.getDefaultViewModelProviderFactory();
                    return defaults == null ? ownerFragment.getDefaultViewModelProviderFactory() : defaults;
                }
            }
            case 5: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyHolder.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    ViewModelProvider.Factory defaults = defaultsOwner.getDefaultViewModelProviderFactory();
                    return defaults == null ? ownerFragment.getDefaultViewModelProviderFactory() : defaults;
                }
            }
            case 6: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyHolder.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    ViewModelProvider.Factory defaults = defaultsOwner.getDefaultViewModelProviderFactory();
                    return defaults == null ? ownerFragment.getDefaultViewModelProviderFactory() : defaults;
                }
            }
            // Indices other than 0 to 6 land here and run the same resolution as every numbered
            // case.
            default: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyHolder.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    ViewModelProvider.Factory defaults = defaultsOwner.getDefaultViewModelProviderFactory();
                    return defaults == null ? ownerFragment.getDefaultViewModelProviderFactory() : defaults;
                }
            }
        }
        // Reached only through a break, when the resolved owner is null or lacks
        // HasDefaultViewModelProviderFactory; every other path returns inside the switch.
        return ownerFragment.getDefaultViewModelProviderFactory();
    }
}
