/*
 * A stateless C_2 whose shared instance is b: it names itself with the text of b_2.ERROR_MODULE
 * and reports itself as its own a_5 value. It answers lookups with the empty u_2.b collection or
 * with null, and throws on C.
 */
package a8;

import E6.u_2;

import i7.C_2;
import i7.M_2;
import i7.n_2;

import java.util.Collection;
import java.util.List;

public final class d_2 implements C_2 {
    public static final d_2 b = new d_2();
    public static final H7.g_2 c = H7.g_2.g(b_2.ERROR_MODULE.a());
    public static final u_2 d = u_2.b;
    public static final f7.e_2 e = f7.e_2.f;

    @Override
    public final M_2 C(H7.c fqName) {
        // C never yields a result: any caller reaching it gets an IllegalStateException, so code
        // using this instance must not call it.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final boolean I(C_2 targetModule) {
        return false;
    }

    @Override
    public final Object K(n_2 visitor, Object data) {
        return null;
    }

    @Override
    public final i7.l_2 a_5() {
        return this;
    }

    @Override
    public final List b0() {
        return d;
    }

    @Override
    public final H7.g_2 getName() {
        return c;
    }

    @Override
    public final Collection i(H7.c fqName, R6.b_2 nameFilter) {
        return u_2.b;
    }

    @Override
    public final Object j0(S0.d_2 capability) {
        return null;
    }

    @Override
    public final j7.h m() {
        return j7.g_2.a;
    }

    @Override
    public final f7.h o() {
        return e;
    }

    @Override
    public final i7.l_2 r_4() {
        return null;
    }
}
