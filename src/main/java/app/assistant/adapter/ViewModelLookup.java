package app.assistant.adapter;

import androidx.lifecycle.Z_2;

/**
 * Reads the lazy value on every call and returns one of its members, chosen by kind.
 */
public final class ViewModelLookup extends S6.m_2 implements R6.a_2 {

    public final int kind;

    /**
     * For kinds 0 to 11 and 22 upward, the value must be an n0.i_2. For kinds 12 to 21 it must be
     * a Z_2. A kind paired with the wrong type fails with ClassCastException.
     */
    public final D6.e_2 lazyViewModel;

    public ViewModelLookup(D6.e_2 lazyViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.lazyViewModel = lazyViewModel;
    }

    @Override
    public final Object b() {

        D6.e_2 viewModel = this.lazyViewModel;

        // Kinds 0 to 11 cycle u, o, m by kind % 3; kind 7 gives 7 % 3 = 1, so o(). Kinds 22 to 28
        // cycle the same way from 22; kind 26 gives (26 - 22) % 3 = 1, so o().
        switch (this.kind) {
            case 0: {
                return ((n0.i_2)viewModel.getValue()).u();
            }
            case 1: {
                return ((n0.i_2)viewModel.getValue()).o();
            }
            case 2: {
                return ((n0.i_2)viewModel.getValue()).m();
            }
            case 3: {
                return ((n0.i_2)viewModel.getValue()).u();
            }
            case 4: {
                return ((n0.i_2)viewModel.getValue()).o();
            }
            case 5: {
                return ((n0.i_2)viewModel.getValue()).m();
            }
            case 6: {
                return ((n0.i_2)viewModel.getValue()).u();
            }
            case 7: {
                return ((n0.i_2)viewModel.getValue()).o();
            }
            case 8: {
                return ((n0.i_2)viewModel.getValue()).m();
            }
            case 9: {
                return ((n0.i_2)viewModel.getValue()).u();
            }
            case 10: {
                return ((n0.i_2)viewModel.getValue()).o();
            }
            case 11: {
                return ((n0.i_2)viewModel.getValue()).m();
            }
            case 12: {
                // Within 12 to 21, even kinds return u() and odd kinds return o().
                return ((Z_2)viewModel.getValue()).u();
            }
            case 13: {
                Z_2 vm = (Z_2)viewModel.getValue();
                androidx.lifecycle.i_2 vm2 = (vm instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2)vm : null);
                // A value that is not an androidx.lifecycle.i_2 yields i0.a_2.b instead of
                // throwing.
                return (vm2 != null ? vm2.o() : i0.a_2.b);
            }
            case 14: {
                return ((Z_2)viewModel.getValue()).u();
            }
            case 15: {
                Z_2 vm = (Z_2)viewModel.getValue();
                androidx.lifecycle.i_2 vm2 = (vm instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2)vm : null);
                return (vm2 != null ? vm2.o() : i0.a_2.b);
            }
            case 16: {
                return ((Z_2)viewModel.getValue()).u();
            }
            case 17: {
                Z_2 vm = (Z_2)viewModel.getValue();
                androidx.lifecycle.i_2 vm2 = (vm instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2)vm : null);
                return (vm2 != null ? vm2.o() : i0.a_2.b);
            }
            case 18: {
                return ((Z_2)viewModel.getValue()).u();
            }
            case 19: {
                Z_2 vm = (Z_2)viewModel.getValue();
                androidx.lifecycle.i_2 vm2 = (vm instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2)vm : null);
                return (vm2 != null ? vm2.o() : i0.a_2.b);
            }
            case 20: {
                return ((Z_2)viewModel.getValue()).u();
            }
            case 21: {
                Z_2 vm = (Z_2)viewModel.getValue();
                androidx.lifecycle.i_2 vm2 = (vm instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2)vm : null);
                return (vm2 != null ? vm2.o() : i0.a_2.b);
            }
            case 22: {
                return ((n0.i_2)viewModel.getValue()).u();
            }
            case 23: {
                return ((n0.i_2)viewModel.getValue()).o();
            }
            case 24: {
                return ((n0.i_2)viewModel.getValue()).m();
            }
            case 25: {
                return ((n0.i_2)viewModel.getValue()).u();
            }
            case 26: {
                return ((n0.i_2)viewModel.getValue()).o();
            }
            case 27: {
                return ((n0.i_2)viewModel.getValue()).m();
            }
            case 28: {
                return ((n0.i_2)viewModel.getValue()).u();
            }
            // Kinds above 28, and negative kinds, return o().
            default: {
                return ((n0.i_2)viewModel.getValue()).o();
            }
        }

    }
}
