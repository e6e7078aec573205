package app.handler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void s(p1.g_2 options) {
        // Plain options are wrapped in a new GlideRequestOptions so later casts to that type
        // succeed.
        if (options instanceof GlideRequestOptions) {
            super.s(options);
        } else {
            super.s(new GlideRequestOptions().applyOptions(options));
        }
    }

    @Override
    public final RequestBuilder m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final RequestBuilder n() {
        return (GlideRequest) l(Drawable.class);
    }

    @Override
    public final RequestBuilder p(Uri uri) {
        return (GlideRequest) super.p(uri);
    }

    /**
     * Every builder made by this manager is a GlideRequest; the casts in m, n and p depend on
     * this.
     */
    @Override
    public RequestBuilder l(Class cls) {
        return new GlideRequest(this.b, this, cls, this.c);
    }

    public GlideRequest asDrawable() {
        return (GlideRequest) super.m();
    }
}
