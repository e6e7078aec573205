package app.ixberix;

import core.LazyHolder;

import app.assistant.util.Lambda;

import functions.OnBackListener;

import androidx.fragment.app.u_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.i_2;

/**
 * Supplies a V_2 for a lazily obtained store owner. The index only distinguishes call sites,
 * because every branch runs the same steps.
 */
public final class ViewModelOwnerProvider extends Lambda implements OnBackListener {
    public final int index;
    public final u_2 owner;
    public final LazyHolder viewModelLazy;

    public ViewModelOwnerProvider(u_2 ownerFragment, LazyHolder lazyHolder, int index) {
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
        u_2 ownerFragment = this.owner;
        switch (caseIndex) {
            case 0: {
                // The holder is read on every invoke, not cached here.
                Z_2 storeOwner = (Z_2) lazyHolder.getValue();
                // A store owner that is not an i_2 breaks out of the switch and falls back to the
                // fragment's m() at the end.
                i_2 defaultsOwner = storeOwner instanceof i_2 ? (i_2) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    V_2 defaults = defaultsOwner.m();
                    // A null from the store owner's m() also falls back to the fragment. So the
                    // result is null only if both sources return null.
                    return defaults == null ? ownerFragment.m() : defaults;
                }
            }
            case 1: {
                Z_2 storeOwner = (Z_2) lazyHolder.getValue();
                i_2 defaultsOwner = storeOwner instanceof i_2 ? (i_2) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    V_2 defaults = defaultsOwner.m();
                    return defaults == null ? ownerFragment.m() : defaults;
                }
            }
            case 2: {
                Z_2 storeOwner = (Z_2) lazyHolder.getValue();
                i_2 defaultsOwner = storeOwner instanceof i_2 ? (i_2) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    V_2 defaults = defaultsOwner.m();
                    return defaults == null ? ownerFragment.m() : defaults;
                }
            }
            case 3: {
                Z_2 storeOwner = (Z_2) lazyHolder.getValue();
                i_2 defaultsOwner = storeOwner instanceof i_2 ? (i_2) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    V_2 defaults = defaultsOwner.m();
                    return defaults == null ? ownerFragment.m() : defaults;
                }
            }
            case 4: {
                Z_2 storeOwner = (Z_2) lazyHolder.getValue();
                i_2 defaultsOwner = storeOwner instanceof i_2 ? (i_2) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    V_2 defaults = defaultsOwner.m();
                    return defaults == null ? ownerFragment.m() : defaults;
                }
            }
            case 5: {
                Z_2 storeOwner = (Z_2) lazyHolder.getValue();
                i_2 defaultsOwner = storeOwner instanceof i_2 ? (i_2) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    V_2 defaults = defaultsOwner.m();
                    return defaults == null ? ownerFragment.m() : defaults;
                }
            }
            case 6: {
                Z_2 storeOwner = (Z_2) lazyHolder.getValue();
                i_2 defaultsOwner = storeOwner instanceof i_2 ? (i_2) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    V_2 defaults = defaultsOwner.m();
                    return defaults == null ? ownerFragment.m() : defaults;
                }
            }
            // Negative indices and indices above 6 take the same path.
            default: {
                Z_2 storeOwner = (Z_2) lazyHolder.getValue();
                i_2 defaultsOwner = storeOwner instanceof i_2 ? (i_2) storeOwner : null;
                if (defaultsOwner == null) {
                    break;
                } else {
                    V_2 defaults = defaultsOwner.m();
                    return defaults == null ? ownerFragment.m() : defaults;
                }
            }
        }
        // Reached only through a break, when the store owner is not an i_2.
        return ownerFragment.m();
    }
}
