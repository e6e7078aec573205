package app.handler;

import app.multitype.n_2;

import android.content.res.Resources;

import com.bumptech.glide.Priority;

/**
 * Each override only narrows the return type of the base call, so chained calls keep this type.
 */
public final class GlideRequestOptions extends p1.g_2 {
    public final GlideRequestOptions applyOptions(p1.g_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final p1.a_2 r(int i, int i2) {
        return (GlideRequestOptions) super.r(i, i2);
    }

    @Override
    public final p1.a_2 s(Priority priority) {
        return (GlideRequestOptions) super.s(priority);
    }

    @Override
    public final p1.a_2 a(p1.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final p1.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final p1.a_2 d_3() {
        return (GlideRequestOptions) super.d_3();
    }

    @Override
    public final p1.a_2 w(Y0.i_2 option, Object obj) {
        return (GlideRequestOptions) super.w(option, obj);
    }

    @Override
    public final p1.a_2 x(Y0.g_2 key) {
        return (GlideRequestOptions) super.x(key);
    }

    @Override
    public final p1.a_2 f(Class cls) {
        return (GlideRequestOptions) super.f(cls);
    }

    @Override
    public final p1.a_2 g(n_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public final p1.a_2 h(h1.n_2 strategy) {
        return (GlideRequestOptions) w(h1.n_2.g, strategy);
    }

    /**
     * Sets u directly and returns this rather than delegating to super.
     */
    @Override
    public final p1.a_2 l() {
        this.u = true;
        return this;
    }

    @Override
    public final p1.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public final p1.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public final p1.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public final Object clone() {
        return (GlideRequestOptions) super.d_3();
    }

    @Override
    public final p1.a_2 y(boolean z) {
        // The argument is ignored; true is always passed.
        return (GlideRequestOptions) super.y(true);
    }

    @Override
    public final p1.a_2 z(Resources.Theme theme) {
        return (GlideRequestOptions) super.z(theme);
    }

    @Override
    public final p1.a_2 B(h1.e_2 transformation) {
        return (GlideRequestOptions) A(transformation, true);
    }

    @Override
    public final p1.a_2 E() {
        return (GlideRequestOptions) super.E();
    }
}
