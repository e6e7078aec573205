/*
 * Resolves on demand one part of the view-model setup from a lazily obtained owner, chosen by
 * kind: its ViewModelStore, its default CreationExtras or its default ViewModelProvider.Factory.
 * Kinds 0–11 and from 22 on treat the Lazy's value as a NavBackStackEntry and cycle through store,
 * extras and factory in threes. Kinds 12–21 treat it as a plain ViewModelStoreOwner and alternate
 * between store and extras. Each invoke calls getValue on the Lazy, so the owner is resolved on
 * first use and reused after that.
 */
package app.assistant.adapter;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLookup extends Lambda implements Function0 {

    /**
     * Examples: 0, 3, 9, 22, 25 and 28 give the store; 1, 7, 23 and 26 give the extras; 2, 5, 11,
     * 24 and 27 give the factory. Kinds 12 and 20 give the store and 13 and 21 the extras, while
     * 29, -1 and any other unlisted kind give the extras of a NavBackStackEntry.
     */
    public final int kind;

    /**
     * Must yield a NavBackStackEntry for kinds outside 12–21, or the cast throws
     * ClassCastException; for 12–21 any ViewModelStoreOwner will do.
     */
    public final Lazy lazyViewModel;

    public ViewModelLookup(Lazy lazyViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.lazyViewModel = lazyViewModel;
    }

    @Override
    public final Object invoke() {

        Lazy viewModel = this.lazyViewModel;

        // The Lazy is read inside each branch, so a failing cast surfaces only when invoke runs,
        // not at construction.
        switch (this.kind) {
            case 0: {
                // A NavBackStackEntry implements both ViewModelStoreOwner and
                // HasDefaultViewModelProviderFactory, so these kinds read all three parts directly
                // without a type check.
                return ((NavBackStackEntry)viewModel.getValue()).getViewModelStore();
            }
            case 1: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelCreationExtras();
            }
            case 2: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelProviderFactory();
            }
            case 3: {
                return ((NavBackStackEntry)viewModel.getValue()).getViewModelStore();
            }
            case 4: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelCreationExtras();
            }
            case 5: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelProviderFactory();
            }
            case 6: {
                return ((NavBackStackEntry)viewModel.getValue()).getViewModelStore();
            }
            case 7: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelCreationExtras();
            }
            case 8: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelProviderFactory();
            }
            case 9: {
                return ((NavBackStackEntry)viewModel.getValue()).getViewModelStore();
            }
            case 10: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelCreationExtras();
            }
            case 11: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelProviderFactory();
            }
            case 12: {
                // This group has no factory kind, so only the store and the extras can be reached
                // for a plain owner.
                return ((ViewModelStoreOwner)viewModel.getValue()).getViewModelStore();
            }
            case 13: {
                ViewModelStoreOwner vm = (ViewModelStoreOwner)viewModel.getValue();
                // An owner that does not also supply defaults gets CreationExtras.Empty.INSTANCE
                // instead of failing, while a Fragment or NavBackStackEntry supplies its own
                // extras.
                HasDefaultViewModelProviderFactory vm2 = (vm instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)vm : null);
                return (vm2 != null ? vm2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
            }
            case 14: {
                return ((ViewModelStoreOwner)viewModel.getValue()).getViewModelStore();
            }
            case 15: {
                ViewModelStoreOwner vm = (ViewModelStoreOwner)viewModel.getValue();
                HasDefaultViewModelProviderFactory vm2 = (vm instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)vm : null);
                return (vm2 != null ? vm2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
            }
            case 16: {
                return ((ViewModelStoreOwner)viewModel.getValue()).getViewModelStore();
            }
            case 17: {
                ViewModelStoreOwner vm = (ViewModelStoreOwner)viewModel.getValue();
                HasDefaultViewModelProviderFactory vm2 = (vm instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)vm : null);
                return (vm2 != null ? vm2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
            }
            case 18: {
                return ((ViewModelStoreOwner)viewModel.getValue()).getViewModelStore();
            }
            case 19: {
                ViewModelStoreOwner vm = (ViewModelStoreOwner)viewModel.getValue();
                HasDefaultViewModelProviderFactory vm2 = (vm instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)vm : null);
                return (vm2 != null ? vm2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
            }
            case 20: {
                return ((ViewModelStoreOwner)viewModel.getValue()).getViewModelStore();
            }
            case 21: {
                ViewModelStoreOwner vm = (ViewModelStoreOwner)viewModel.getValue();
                HasDefaultViewModelProviderFactory vm2 = (vm instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)vm : null);
                return (vm2 != null ? vm2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
            }
            case 22: {
                return ((NavBackStackEntry)viewModel.getValue()).getViewModelStore();
            }
            case 23: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelCreationExtras();
            }
            case 24: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelProviderFactory();
            }
            case 25: {
                return ((NavBackStackEntry)viewModel.getValue()).getViewModelStore();
            }
            case 26: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelCreationExtras();
            }
            case 27: {
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelProviderFactory();
            }
            case 28: {
                return ((NavBackStackEntry)viewModel.getValue()).getViewModelStore();
            }
            default: {
                // Catches every kind from 29 up and every negative kind, and returns the extras
                // just as kind 23 does.
                return ((NavBackStackEntry)viewModel.getValue()).getDefaultViewModelCreationExtras();
            }
        }

    }
}
