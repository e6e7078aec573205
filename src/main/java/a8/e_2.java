/*
 * Wraps one J_2 built in the constructor and forwards nearly every P_2 method to it, reading
 * either its accessors or its fields directly. The wrapped object is made by J_2.R0 with owner
 * k_2.c, OPEN modality, visibility q_2.e, the name text of b_2.ERROR_PROPERTY and DECLARATION
 * kind, then given the type k_2.e through X0. Only V and Y answer on their own, with false and
 * null.
 */
package a8;

import E6.u_2;

import Y7.a0_2;
import Y7.x_2;

import i7.B_2;
import i7.P_2;
import i7.T_2;
import i7.n_2;
import i7.p_2;
import i7.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import l7.J_2;
import l7.K_2;
import l7.L_2;
import l7.t_2;
import l7.w_2;

public final class e_2 implements P_2 {
    /**
     * Assigned once in the constructor, after X0 has run, and read by every delegating method.
     */
    public final J_2 b;

    @Override
    public final P_2 c(a0_2 substitutor) {
        return b.c(substitutor);
    }

    @Override
    public final i7.l_2 a_5() {
        // a_5 answers with b.a(), the same value a() returns, not with b.a_5().
        return b.a();
    }

    @Override
    public final P_2 a() {
        return b.a();
    }

    public e_2() {
        // The object is created first and gets its type only from the X0 call below, which runs
        // before b is assigned, so no method here sees it without a type.
        J_2 property = J_2.R0(k_2.c, B_2.OPEN, q_2.e, true, H7.g_2.g(b_2.ERROR_PROPERTY.a()), i7.c.DECLARATION, T_2.a);
        h type = k_2.e;
        u_2 emptyList = u_2.b;
        // X0 gets the type k_2.e, the same empty list for both list arguments, and null for the
        // two middle ones.
        property.X0(type, emptyList, null, null, emptyList);
        b = property;
    }

    @Override
    public final boolean D() {
        return b.D();
    }

    @Override
    public final List D0() {
        return b.D0();
    }

    @Override
    public final w_2 E() {
        return b.v;
    }

    @Override
    public final boolean J() {
        return b.p;
    }

    @Override
    public final Object K(n_2 visitor, Object data) {
        J_2 delegate = b;
        // The visitor is handed the wrapped J_2, not this wrapper, so its z method sees the
        // delegate.
        return visitor.z(delegate, data);
    }

    @Override
    public final boolean L() {
        return b.g;
    }

    @Override
    public final w_2 P() {
        return b.w;
    }

    @Override
    public final t_2 R() {
        return b.B;
    }

    @Override
    public final boolean V() {
        // V is fixed to false here rather than read from the delegate.
        return false;
    }

    @Override
    public final t_2 W() {
        return b.A;
    }

    @Override
    public final List X() {
        return b.X();
    }

    @Override
    public final Object Y(i7.a_2 key) {
        return null;
    }

    @Override
    public final boolean a0() {
        return b.o;
    }

    @Override
    public final x_2 b() {
        return b.b();
    }

    @Override
    public final p_2 d() {
        return b.d();
    }

    @Override
    public final L_2 f() {
        return b.z;
    }

    @Override
    public final boolean f0() {
        return b.q;
    }

    @Override
    public final B_2 g() {
        return b.g();
    }

    @Override
    public final H7.g_2 getName() {
        return b.getName();
    }

    @Override
    public final i7.c j() {
        return b.j();
    }

    @Override
    public final boolean k0() {
        return b.t;
    }

    @Override
    public final K_2 l() {
        return b.y;
    }

    @Override
    public final j7.h m() {
        j7.h annotations = b.m();
        return annotations;
    }

    @Override
    public final void m0(Collection collection) {
        b.m0(collection);
    }

    @Override
    public final i7.l_2 r_4() {
        return b.r_4();
    }

    @Override
    public final T_2 s() {
        return b.s();
    }

    @Override
    public final x_2 t() {
        return b.t();
    }

    @Override
    public final Collection u() {
        return b.u();
    }

    @Override
    public final List w() {
        return b.w();
    }

    @Override
    public final M7.g_2 x0() {
        return b.x0();
    }

    @Override
    public final ArrayList y() {
        return b.y();
    }

    @Override
    public final boolean y0() {
        return b.r;
    }

    @Override
    public final i7.d_2 z0(i7.l_2 newOwner, B_2 modality, p_2 visibility, i7.c kind) {
        // Copying is left to the delegate, so the result is whatever J_2.z0 returns, not a new e_2
        // wrapper.
        return b.z0(newOwner, modality, visibility, kind);
    }
}
