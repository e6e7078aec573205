/*
 * A subclass of M_2 whose copy hooks return this same instance instead of building a new object.
 * Its data lookup returns null, p answers false, overridden entries are dropped, and v0 wraps the
 * instance in a MergedLambda tagged 4.
 */
package a8;

import app.lambda.MergedLambda;

import i7.B_2;
import i7.T_2;
import i7.p_2;
import i7.u_2;

import java.util.Collection;

import l7.M_2;
import l7.v_2;

public final class c extends M_2 {
    @Override
    public final M_2 Q0_3(i7.l_2 newOwner, B_2 modality, p_2 visibility, i7.c kind) {
        return this;
    }

    @Override
    public final v_2 R0(H7.g_2 name, i7.c kind, i7.l_2 newOwner, i7.v_2 original, T_2 source, j7.h annotations) {
        return this;
    }

    @Override
    public final Object Y(i7.a_2 key) {
        return null;
    }

    @Override
    public final void m0(Collection overriddenDescriptors) {
        // Overridden descriptors are not tracked.
    }

    @Override
    public final boolean p() {
        return false;
    }

    @Override
    public final u_2 v0() {
        return new MergedLambda(4, this);
    }

    @Override
    public final i7.d_2 z0(i7.l_2 newOwner, B_2 modality, p_2 visibility, i7.c kind) {
        // Q0_3 ignores its arguments and returns this, so the call changes nothing and the result
        // is the same object either way.
        Q0_3(newOwner, modality, visibility, kind);
        return this;
    }

    public c(i7.l_2 owner, M_2 original, j7.h annotations, H7.g_2 name, i7.c kind, T_2 source) {
        super(owner, original, annotations, name, kind, source);
    }
}
