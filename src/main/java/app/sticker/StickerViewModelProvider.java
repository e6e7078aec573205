package app.sticker;

import androidx.lifecycle.Z_2;

/**
 * b() reads the lazy value on every call and returns a member chosen by switching_field. The value
 * must match the cast type: Z_2 for types 1, 2 and 12 to 15, and n0.i_2 for all other types. A
 * mismatch throws ClassCastException.
 */
public final class StickerViewModelProvider extends S6.m_2 implements R6.a_2 {
    public final int switching_field;
    public final D6.e_2 viewModelLazy$delegate;

    public StickerViewModelProvider(D6.e_2 lazyHolder, int i) {
        super(0);
        this.switching_field = i;
        this.viewModelLazy$delegate = lazyHolder;
    }

    @Override
    public final Object b() {
        switch (this.switching_field) {
            case 0:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).m();
            case 1:
                return ((Z_2) this.viewModelLazy$delegate.getValue()).u();
            case 2: {
                Z_2 vm = (Z_2) this.viewModelLazy$delegate.getValue();
                // Types 2, 13 and 15 fall back to i0.a_2.b when the value is not an
                // androidx.lifecycle.i_2.
                androidx.lifecycle.i_2 factoryOwner = vm instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) vm : null;
                if (factoryOwner != null) {
                    return factoryOwner.o();
                }
                return i0.a_2.b;
            }
            case 3:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).u();
            case 4:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).o();
            case 5:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).m();
            case 6:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).u();
            case 7:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).o();
            case 8:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).m();
            case 9:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).u();
            case 10:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).o();
            case 11:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).m();
            case 12:
                return ((Z_2) this.viewModelLazy$delegate.getValue()).u();
            case 13: {
                Z_2 vm2 = (Z_2) this.viewModelLazy$delegate.getValue();
                androidx.lifecycle.i_2 factoryOwner2 = vm2 instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) vm2 : null;
                if (factoryOwner2 != null) {
                    return factoryOwner2.o();
                }
                return i0.a_2.b;
            }
            case 14:
                return ((Z_2) this.viewModelLazy$delegate.getValue()).u();
            case 15: {
                Z_2 vm3 = (Z_2) this.viewModelLazy$delegate.getValue();
                androidx.lifecycle.i_2 factoryOwner3 = vm3 instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) vm3 : null;
                if (factoryOwner3 != null) {
                    return factoryOwner3.o();
                }
                return i0.a_2.b;
            }
            case 16:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).u();
            case 17:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).o();
            // Every type above 17 takes this branch.
            default:
                return ((n0.i_2) this.viewModelLazy$delegate.getValue()).m();
        }
    }
}
