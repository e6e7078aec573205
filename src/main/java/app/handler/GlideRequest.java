package app.handler;

import app.multitype.n_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Overrides only cast the base result so chained builder calls keep returning this type.
 */
public final class GlideRequest extends RequestBuilder {
    public GlideRequest(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public RequestBuilder G_4(p1.a_2 options) {
        return (GlideRequest) super.G_4(options);
    }

    @Override
    public RequestBuilder F(p1.f_2 listener) {
        return (GlideRequest) super.F(listener);
    }

    @Override
    public RequestBuilder I_3() {
        return (GlideRequest) super.I_3();
    }

    @Override
    public RequestBuilder K(X0.d_2 source) {
        return (GlideRequest) M(source);
    }

    @Override
    public RequestBuilder L(Uri uri) {
        return (GlideRequest) super.L(uri);
    }

    @Override
    public final p1.a_2 r(int i, int i2) {
        return (GlideRequest) super.r(i, i2);
    }

    @Override
    public final p1.a_2 s(Priority priority) {
        return (GlideRequest) super.s(priority);
    }

    /**
     * Both routes go through G_4, the same path as applyRequestOptions.
     */
    @Override
    public final p1.a_2 a(p1.a_2 options) {
        return (GlideRequest) super.G_4(options);
    }

    @Override
    public final p1.a_2 i() {
        return (GlideRequest) super.i();
    }

    /**
     * d_3 and clone both copy through I_3.
     */
    @Override
    public final p1.a_2 d_3() {
        return (GlideRequest) super.I_3();
    }

    @Override
    public final p1.a_2 w(Y0.i_2 option, Object obj) {
        return (GlideRequest) super.w(option, obj);
    }

    @Override
    public final p1.a_2 x(Y0.g_2 key) {
        return (GlideRequest) super.x(key);
    }

    @Override
    public final p1.a_2 f(Class cls) {
        return (GlideRequest) super.f(cls);
    }

    @Override
    public final p1.a_2 g(n_2 strategy) {
        return (GlideRequest) super.g(strategy);
    }

    @Override
    public final p1.a_2 h(h1.n_2 strategy) {
        return (GlideRequest) w(h1.n_2.g, strategy);
    }

    @Override
    public final p1.a_2 l() {
        this.u = true;
        return this;
    }

    @Override
    public final p1.a_2 m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final p1.a_2 n() {
        return (GlideRequest) super.n();
    }

    @Override
    public final p1.a_2 o() {
        return (GlideRequest) super.o();
    }

    @Override
    public final Object clone() {
        return (GlideRequest) super.I_3();
    }

    @Override
    public final p1.a_2 y(boolean z) {
        // The argument is ignored; true is always passed.
        return (GlideRequest) super.y(true);
    }

    @Override
    public final p1.a_2 z(Resources.Theme theme) {
        return (GlideRequest) super.z(theme);
    }

    @Override
    public final p1.a_2 B(h1.e_2 transformation) {
        return (GlideRequest) A(transformation, true);
    }

    /**
     * One value sets both dimensions: q(200) equals r(200, 200).
     */
    @Override
    public final p1.a_2 q(int i) {
        return (GlideRequest) super.r(i, i);
    }

    @Override
    public final p1.a_2 E() {
        return (GlideRequest) super.E();
    }

    public GlideRequest applyRequestOptions(p1.g_2 options) {
        return (GlideRequest) super.G_4(options);
    }

    public GlideRequest useDefaultDownsample() {
        return (GlideRequest) super.g(n_2.d);
    }

    public GlideRequest applyTransformation(s1.d_2 key) {
        return (GlideRequest) super.x(key);
    }

    /**
     * Calls super directly because this class's y override would force true.
     */
    public GlideRequest disableTransition() {
        return (GlideRequest) super.y(false);
    }
}
